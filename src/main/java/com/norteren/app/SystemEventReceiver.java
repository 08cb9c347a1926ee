/*
 * Routes system broadcasts to the app: connectivity changes become an app event, and any other
 * action delivered here re-prepares the cache directories.
 */
package com.norteren.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Registered by JKApp: a connectivity change is sent on as AppEvent.onConnChanged, and a media
 * change prepares the cache directories again so cacheDir follows the card.
 */
final class SystemEventReceiver extends BroadcastReceiver {
	final JKApp app;

	SystemEventReceiver(JKApp app) {
		this.app = app;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			EventHandler.notifyEvent(AppEvent.onConnChanged);
		} else {
			// Every action other than connectivity is treated as a media change, so the filter
			// this is registered with must hold only those.
			app.prepareCacheDirs();
		}
	}
}
