/*
 * Holds the views of one list row so that updateProgress can redraw its progress bar, percentage
 * and size text.
 */
package com.norteren.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.ui.DownProgressView;

final class AppItemHolder {
	ImageView icon;
	TextView nameView;
	TextView sizeView;
	View container;
	DownProgressView progressBar;
	TextView percentView;
}
