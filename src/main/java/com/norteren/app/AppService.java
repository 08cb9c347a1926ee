/*
 * Background service that keeps a package-change receiver registered from onCreate to onDestroy
 * and starts a looper thread on creation; it offers no binding.
 */
package com.norteren.app;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

/**
 * Started by JKApp. Runs ServiceLooperThread for handler and keeps PackageReceiver registered for
 * package changes while it lives.
 */
public class AppService extends Service {
	/**
	 * Set in onCreate so other classes can reach the running service.
	 */
	static AppService instance;
	Handler handler;
	private PackageReceiver packageReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		new ServiceLooperThread(this, (byte) 0).start();

		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		filter.addAction(Intent.ACTION_PACKAGE_DATA_CLEARED);
		// Package broadcasts carry a package: data URI, so without this scheme the filter would
		// match none of them.
		filter.addDataScheme("package");
		packageReceiver = new PackageReceiver(this);
		registerReceiver(packageReceiver, filter);
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate; the same receiver object must be passed.
		unregisterReceiver(packageReceiver);
		super.onDestroy();
	}
}
