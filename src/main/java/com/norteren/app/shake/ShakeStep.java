/*
 * Settings for one step: threshold, minimum interval, and a reset timeout 500 ms longer.
 */
package com.norteren.app.shake;

/**
 * 晃动步骤，表示在限定时间内完成一次晃动/停顿动作
 */
final class ShakeStep {

	/**
	 * 晃动合速度阀值
	 */
	double threshold = 384.6815495792689;

	/**
	 * 该步骤正常需花费时间
	 */
	long intervalMillis = 1000;

	/**
	 * 该步骤最长的容忍时间
	 */
	long timeoutMillis = intervalMillis + 500;

	public ShakeStep() {
	}
}
