/*
 * Gives BaseAdapter its count, items and ids from one List, so a subclass only writes getView.
 */
package com.norteren.app.ui;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * List-backed adapter: subclasses supply getView. The count and items come from getData(), so a
 * subclass that overrides getData() changes them too.
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractAdapter extends BaseAdapter {

	protected List data;

	public List getData() {
		return data;
	}

	/**
	 * null is allowed and means no items.
	 */
	public void setData(List data) {
		this.data = data;
		// Redraws every attached list view right after the swap.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		List list = getData();
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		List list = getData();
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when items move.
		return position;
	}
}
