/*
 * Gives the service a Handler bound to this thread's own Looper, then loops forever handling
 * posted messages; service.handler stays null until run starts.
 */
package com.norteren.app;

import android.os.Handler;
import android.os.Looper;

final class ServiceLooperThread extends Thread {
final AppService service;
	private ServiceLooperThread(AppService service) {
		this.service = service;
	}

	public final void run() {
		Looper.prepare();
		service.handler = new Handler(Looper.myLooper());
		Looper.loop();
	}
	
	ServiceLooperThread(AppService service, byte unused) {
		this(service);
	}
}
