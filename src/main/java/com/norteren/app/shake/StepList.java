package com.norteren.app.shake;

import java.util.ArrayList;

/**
 * 晃动步骤列表
 */
public final class StepList extends ArrayList {

	/**
	 * 添加一个默认的晃动步骤
	 * 
	 * @return 方便链式调用
	 */
	public final StepList appendStep() {
		// Each appended step adds one more peak the user must produce before onShake fires.
		add(new ShakeStep());
		return this;
	}

	/**
	 * 添加一个默认的晃动步骤
	 * 
	 * @return 方便链式调用
	 */
	public final StepList appendStepChained() {
		return appendStep();
	}
}
