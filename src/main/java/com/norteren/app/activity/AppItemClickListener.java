/*
 * Item click handler for the app list. It reads the clicked AppPOJO from the page's listAdapter,
 * clears the loaded detail, points the page's args.appId at that app and calls loadDetail.
 */
package com.norteren.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.norteren.app.pojo.AppPOJO;

final class AppItemClickListener implements AdapterView.OnItemClickListener
{
	final AppDetailLoadTask	owner;

	AppItemClickListener(AppDetailLoadTask owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
	    int position, long id)
	{
		AppPOJO appPOJO = (AppPOJO) owner.owner.listAdapter
		    .getItem(position);

		owner.owner.detail = null;
		owner.owner.args.appId = appPOJO.mId;
		owner.owner.loadDetail();
	}
}
