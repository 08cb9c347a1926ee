/*
 * Renders recommended apps in the search page's grid, showing each AppPOJO's icon and name.
 */
package com.norteren.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.R;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.util.BitmapLoader;

final class SearchGridAdapter extends AbstractAdapter {
	final SearchPage owner;

	SearchGridAdapter(SearchPage page) {
		owner = page;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as they are and only a missing row is inflated, so every row
		// must come from recommend_item and hold both image and title.
		if (convertView == null) {
			convertView = LayoutInflater.from(owner.rootView.getContext()).inflate(
					R.layout.recommend_item, null);
		}
		ImageView iconView = (ImageView) convertView.findViewById(R.id.image);
		TextView titleView = (TextView) convertView.findViewById(R.id.title);
		AppPOJO app = (AppPOJO) getItem(position);
		String iconPath = app.getIconPath();
		// Icon loading is handed to BitmapLoader with both the remote URL and the local icon path.
		BitmapLoader.loadInto(app.mIconURL, iconPath, iconView);
		titleView.setText(app.mName);
		return convertView;
	}
}
