/*
 * Accelerometer callback that matches readings against the detector's step list, shares the
 * detector's stepIndex and lastStepTime, and reports completed shakes.
 */
package com.norteren.app.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;
import android.util.Log;

import com.norteren.app.util.DeviceUtils;

import java.util.List;

final class ShakeListener implements SensorEventListener {
	final ShakeDetector detector;

	ShakeListener(ShakeDetector detector) {
		this.detector = detector;
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		if(!DeviceUtils.isEmulator()) {
			int sensorType = event.sensor.getType();

			if (sensorType == Sensor.TYPE_ACCELEROMETER) {
				// The squared magnitude of acceleration, compared directly with the threshold
				// without taking a root.
				double value = (double) (event.values[0] * event.values[0])
						+ event.values[1] * event.values[1] + event.values[2]
						* event.values[2];
				if (((ShakeStep) detector.steps.get(detector.stepIndex)).threshold < value) {
					if(!DeviceUtils.isEmulator()) {
						long currentTime = SystemClock.uptimeMillis();
						Log.d("Shaking", "shaking step " + detector.stepIndex);
						// The first strong reading advances at once. Later ones advance only if
						// more than intervalMillis passed since the previous strong reading, and
						// every strong reading refreshes lastStepTime.
						if (detector.lastStepTime > 0) {
							long interval = ((ShakeStep) detector.steps.get(detector.stepIndex)).intervalMillis;
							// valid shaking step
							if (currentTime - detector.lastStepTime > interval) {
								detector.stepIndex++;
							}
						} else {
							detector.stepIndex++;
						}
						detector.lastStepTime = currentTime;

						// complete
						if (detector.stepIndex >= detector.steps.size()) {
							// With the default single step, the first strong reading moves
							// stepIndex to 1, which equals size 1, so the state resets and
							// callbacks fire.
							detector.stepIndex = 0;
							detector.lastStepTime = 0;

							// shaking caught, report
							if (detector.listeners != null) {
								for (ShakeCallback listener : (List<ShakeCallback>) detector.listeners) {
									listener.onShake();
								}
							}
						}
					}
				} else {
					if(!DeviceUtils.isEmulator()) {
						long currentTime = SystemClock.uptimeMillis();
						if (detector.lastStepTime > 0) {
							long timeout = ((ShakeStep) detector.steps.get(detector.stepIndex)).timeoutMillis;
							// invalid shaking step, reset
							if (currentTime - detector.lastStepTime > timeout) {
								detector.lastStepTime = 0;
								detector.stepIndex = 0;
							}
						}
					}
				}
			}
		}
	}
}
