/*
 * Popup whose content is a scrollable LinearLayout, laid out as a row or a column. setContent
 * replaces all its children with the given views, each in a cell of the configured column width.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

/**
 * 弹出视图
 */
public class PopupView extends BetterPopupWindow {

	/**
	 * Inner layout that lives inside the ScrollView; setContent only ever changes this layout.
	 */
	private LinearLayout contentLayout = null;
	private int columnWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

	public PopupView(Context context, boolean row,int columnWidth) {
		super(context);
		this.columnWidth = columnWidth;

		ScrollView scrollView = new ScrollView(context);
		scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(scrollView);

		contentLayout = new LinearLayout(context);
		contentLayout.setHorizontalFadingEdgeEnabled(false);
		contentLayout.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		scrollView.addView(contentLayout);
	}
	
	@SuppressWarnings("rawtypes")
	public void setContent(List views) {

		contentLayout.removeAllViews();
		if (views == null || views.size() == 0) {
			return;
		}

		// One shared params object: every view gets columnWidth and weight 1, so a row of views
		// shares any spare width equally.
		LinearLayout.LayoutParams prms = new LinearLayout.LayoutParams(columnWidth,ViewGroup.LayoutParams.WRAP_CONTENT,1);

		for (Object o:views) {
			// Each element must be a View, or the cast throws ClassCastException.
			contentLayout.addView((View) o, prms);
		}
	}
}
