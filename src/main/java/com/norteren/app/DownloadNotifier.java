/*
 * Shows or removes one download-progress notification under id 1000. showProgress cancels it at
 * 100 percent or when the download is not in the downing state, and ignores values outside 0 to
 * 100. Otherwise it rebuilds a custom progress view whose tap opens HomeActivity, with extras
 * choosing a main tab and a sub-tab.
 */
package com.norteren.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.norteren.app.activity.HomeActivity;
import com.norteren.app.pojo.DownloadAPKPOJO;

public final class DownloadNotifier {

	private DownloadNotifier() {
	}

	public static DownloadNotifier getInstance() {
		if (instance == null) {
			instance = new DownloadNotifier();
		}
		return instance;
	}

	public static void showProgress(final DownloadAPKPOJO app, final int progress) {
		final Context context = JKApp.instance;
		final NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// 100 is checked before the range and null tests, so completion removes the notification
		// even when app is null.
		if (progress == 100) {
			nm.cancel(1000);
			return;
		}
		if (progress > 100 || progress < 0) {
			return;
		}
		if (app == null || app.mStatus != DownloadAPKPOJO.DownloadStatus.downing) {
			nm.cancel(1000);
			return;
		}

		Notification notification = new Notification();
		notification.icon = R.drawable.small_icon;
		notification.defaults = 0;
		notification.flags = 0;
		notification.contentView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.copoot_notification_download);
		Intent intent = new Intent(context, HomeActivity.class);
		intent.putExtra("showMainTab", 4);
		intent.putExtra("subTab", 0);
		intent.putExtra("welcome", false);
		notification.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// Ticker text is set only for progress 0 to 4, so the start is announced once rather than
		// on every update.
		if (progress < 5) {
			notification.tickerText = String.format(context.getString(R.string.cpoot_begin_download_app), app.mName);
		}
		else {
			notification.tickerText = null;
		}
		notification.when = System.currentTimeMillis();
	    notification.contentView.setProgressBar(R.id.notification_progress, 100, progress, false);
        notification.contentView.setTextViewText(R.id.tv_notification_message, 
        		String.format(context.getString(R.string.cpoot_notification_downing), app.mName, progress));
	    // Reusing id 1000 replaces the previous notification instead of adding another.
	    nm.notify(1000, notification);
	}

	private static DownloadNotifier instance;
}
