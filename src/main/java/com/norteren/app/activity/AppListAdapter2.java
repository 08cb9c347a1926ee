/*
 * List adapter that keeps no rows of its own: each refresh re-reads the page's filtered list and
 * each row view is built by the page.
 */
package com.norteren.app.activity;

import android.view.View;
import android.view.ViewGroup;

import com.norteren.app.ui.AbstractAdapter;

import java.util.List;

final class AppListAdapter2 extends AbstractAdapter {
	final AppListPage page;

	AppListAdapter2(AppListPage page) {
		this.page = page;
	}

	@Override
	public final void notifyDataSetChanged() {
		this.data = page.getAppList();
		super.notifyDataSetChanged();
	}

	@Override
	public final void setData(List data) {
		// Replacing the data zeroes and drops the tracked progress view so progress events stop
		// drawing into a recycled row; bindAppView sets it again for whichever row is downloading.
		if (page.downingImageView != null) {
			page.downingImageView.setProgress(0);
		}
		page.downingImageView = null;

		page.appList = data;

		notifyDataSetChanged();
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return page.getView(position, convertView);
	}
}
