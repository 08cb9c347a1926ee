package com.norteren.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.ui.AppBtnLayout;

/**
 * Cache item view to boost list view performance.
 */
final class ViewHolder
{
	ImageView appIcon;
	ImageView stateIcon;
	TextView nameText;
	TextView detailText;
	TextView statusText;
	AppBtnLayout actionLayout;
}
