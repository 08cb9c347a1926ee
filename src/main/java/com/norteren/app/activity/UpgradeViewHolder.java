/*
 * Holds one list_upgrade_item row's views, found once at inflation and kept as the row's tag for
 * reuse by UpgradeListAdapter.
 */
package com.norteren.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.ui.DownProgressView;

final class UpgradeViewHolder
{
	ImageView		selectBox;
	ImageView		icon;
	TextView		name;
	TextView		version;
	TextView		size;
	TextView		verName;
	TextView		updateTime;
	View			buttonArea;
	DownProgressView progress;
}
