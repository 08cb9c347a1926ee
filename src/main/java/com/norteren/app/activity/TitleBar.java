/*
 * Inflates the base title bar and wires its left and right icons to the owning activity as their
 * click listener. The title is set through setTitle with either a string or a string resource id,
 * and the three views are exposed for further changes.
 */
package com.norteren.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.R;

final class TitleBar {
	private ImageView leftIcon;
	private TextView titleView;
	private ImageView rightIcon;
	View rootView;

	public TitleBar(BaseActivity context) {
		rootView = LayoutInflater.from(context).inflate(R.layout.base_title, null);
		leftIcon = (ImageView) rootView.findViewById(R.id.title_bar_left_icon);
		titleView = (TextView) rootView.findViewById(R.id.tv_title);
		rightIcon = (ImageView) rootView.findViewById(R.id.btn_right);
		// The activity handles both icon clicks, so it has to tell them apart by the clicked view.
		leftIcon.setOnClickListener(context);
		rightIcon.setOnClickListener(context);
	}

	public final TextView getTitleView() {
		return titleView;
	}

	public final ImageView getLeftIcon() {
		return leftIcon;
	}

	public final ImageView getRightIcon() {
		return rightIcon;
	}

	public final void setTitle(String title) {
		titleView.setText(title);
	}

	public final void setTitle(int title) {
		titleView.setText(title);
	}
}
