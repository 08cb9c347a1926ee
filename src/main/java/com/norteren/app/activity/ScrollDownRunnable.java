/*
 * Scrolls the app_view scroll view down by the current height of the screenshots layout. It falls
 * back to 20 pixels when that height is zero or not yet measured.
 */
package com.norteren.app.activity;

import android.widget.ScrollView;

import com.norteren.app.R;

final class ScrollDownRunnable implements Runnable
{
	final AppDetailPage	owner;

	ScrollDownRunnable(AppDetailPage owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		int h = this.owner.rootView.findViewById(R.id.screenshotsLayout)
		    .getHeight();
		if (h <= 0)
		{
			h = 20;
		}

		ScrollView panel = (ScrollView) this.owner.rootView
		    .findViewById(R.id.app_view);
		panel.scrollBy(0, h);
	}
}
