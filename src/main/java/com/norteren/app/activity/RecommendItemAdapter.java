/*
 * Builds each row of a recommendation list from a RecommPOJO, showing its icon, like count, title
 * and description. It reuses a recycled row view when one is passed in.
 */
package com.norteren.app.activity;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.R;
import com.norteren.app.pojo.RecommPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.util.BitmapLoader;

final class RecommendItemAdapter extends AbstractAdapter {

	final DownloadListPage owner;

	RecommendItemAdapter(DownloadListPage page) {
		this.owner = page;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(owner.listView
					.getContext());
			convertView = inflater.inflate(R.layout.topic_item, null);
		}
		RecommPOJO topic = (RecommPOJO) getItem(position);

		ImageView iconView = (ImageView) convertView
				.findViewById(R.id.imageIcon);
		// When load returns null a placeholder is set instead; an image is set in both branches
		// because a recycled convertView still holds the icon of the row it last showed.
		Bitmap loaded = BitmapLoader
				.load(topic.mIconURL, topic.getIconPath());
		if (loaded != null) {
			iconView.setImageBitmap(loaded);
		} else {
			iconView.setImageResource(R.drawable.item_icon_ph);
		}
		((TextView) convertView.findViewById(R.id.text_like_count))
				.setText(String.valueOf(topic.mLikeNumber));
		((TextView) convertView.findViewById(R.id.textTitle))
				.setText(topic.mName);
		((TextView) convertView.findViewById(R.id.textTopicDescription))
				.setText(topic.mDesp);

		return convertView;
	}

}
