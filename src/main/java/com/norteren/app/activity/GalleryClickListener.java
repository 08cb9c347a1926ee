/*
 * Item click handler for the screenshot gallery that passes the clicked position to the page's
 * showScreenshot.
 */
package com.norteren.app.activity;

import android.view.View;
import android.widget.AdapterView;

final class GalleryClickListener implements AdapterView.OnItemClickListener
{
	final AppDetailPage	owner;

	GalleryClickListener(AppDetailPage owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
	    int position, long id)
	{
		this.owner.showScreenshot(position);
	}

}
