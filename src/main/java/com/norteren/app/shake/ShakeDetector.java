/*
 * Recognises a shake as a sequence of ShakeSteps. The constructor registers a ShakeListener on the
 * accelerometer. That listener advances stepIndex and lastStepTime on this object and calls every
 * ShakeCallback once all steps are complete. On an emulator nothing is registered and the other
 * methods do nothing. stop unregisters the sensor and drops every callback.
 */
package com.norteren.app.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.norteren.app.JKApp;
import com.norteren.app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public final class ShakeDetector {

	/**
	 * Source of per-instance ids, incremented only when a sensor listener is registered.
	 */
	private static int nextId = 0; 

	/** 晃动回调函数列表 */
	List listeners;

	private SensorManager sensorManager = null;

	/** 晃动动作步骤列表 */
	List steps;

	/** 当前晃动步骤的startTime*/
	long lastStepTime = 0L;

	int id  = 0;
	/** 当前晃动步骤 */
	int stepIndex = 0;

	/**
	 * Owns the step-matching logic and writes stepIndex and lastStepTime directly.
	 */
	private SensorEventListener listener = new ShakeListener(this);

	public ShakeDetector(List steps) {
		if(!DeviceUtils.isEmulator()) {
			if (DeviceUtils.isEmulator() == false) {
				sensorManager = (SensorManager) JKApp.instance.getSystemService(Context.SENSOR_SERVICE);
				sensorManager.registerListener(listener, sensorManager
						.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
						SensorManager.SENSOR_DELAY_UI);
				id = nextId++;
			}

			// A null or empty list is replaced by a one-step list, so a single strong reading
			// completes a shake.
			if (steps == null || steps.size() == 0) {
				steps = new StepList();
				((StepList) steps).appendStep();
			}
			this.steps = steps;
		}
	}

	public final void addListener(ShakeCallback callback) {
		if(!DeviceUtils.isEmulator()) {
			if (listeners == null) {
				listeners = new ArrayList();
			}
			if (callback != null) {
				listeners.add(callback);
			}
		}
	}

	public final void removeListener(ShakeCallback callback) {
		if(!DeviceUtils.isEmulator()) {
			if (listeners != null) {
				listeners.remove(callback);
			}
		}
	}

	public final void stop() {
		if(!DeviceUtils.isEmulator()) {
			sensorManager.unregisterListener(listener);
			if (listeners != null) {
				listeners.clear();
			}
		}
	}
}
