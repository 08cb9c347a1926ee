package com.norteren.app.shake;

/**
 * 晃动回调函数
 */
public interface ShakeCallback {

	/**
	 * 晃动成功
	 */
	public void onShake();
}
