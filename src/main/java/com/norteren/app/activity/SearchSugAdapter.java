/*
 * Renders the suggestion list, where each entry is either an AppPOJO or a plain suggested word. An
 * AppPOJO is shown as an app card with rating, size, download count and an install or download
 * button. SearchPage is the click listener for every control, and it uses the tags set here, plus
 * itemView and lastApp, to decide what a click means.
 */
package com.norteren.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.AppManager2;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.AppBtnLayout;
import com.norteren.app.ui.DownloadingImageView;
import com.norteren.app.ui.StarView;
import com.norteren.app.util.BitmapLoader;

final class SearchSugAdapter extends AbstractAdapter {
	/**
	 * The app card built by the latest getView call for an AppPOJO. SearchPage.onClick compares
	 * clicked views with it.
	 */
	View itemView;
	final SearchPage owner;
/**
 * The app shown in that card, which SearchPage reads to open its detail page.
 */
AppPOJO lastApp;
	SearchSugAdapter(SearchPage page) {
		owner = page;
	}

	@Override
public final View getView(int position, View convertView, ViewGroup parent) {
		Object item = getItem(position);
		if(item instanceof AppPOJO){
			// App cards are inflated fresh on each call and never reused, so itemView and lastApp
			// always follow the last such call.
			itemView = LayoutInflater.from(owner.rootView.getContext()).inflate(R.layout.item_sug, null);
			itemView.setOnClickListener(owner);
			View btnLayout = itemView.findViewById(R.id.sug_first_item);
			btnLayout.setOnClickListener(owner);
			TextView btnText = (TextView) btnLayout.findViewById(R.id.sug_first_button_text);
			DownloadingImageView btnIcon = (DownloadingImageView)btnLayout.findViewById(R.id.sug_first_button_icon);
			ImageView iconView = (ImageView) itemView.findViewById(R.id.sug_first_icon);
			TextView nameView = (TextView) itemView.findViewById(R.id.sug_first_title);
			TextView infoTat = (TextView)itemView.findViewById(R.id.sug_first_tat);
			StarView star = (StarView) itemView.findViewById(R.id.first_rating);
			lastApp = (AppPOJO) item;
			
			star.setEnabled(false);
			star.setStar(lastApp.mRating);
			nameView.setText(lastApp.mName);
			infoTat.setText(String.format(JKApp.instance.getString(R.string.list_item_detail_tat), lastApp.mSize, lastApp.mDownCountString));
			String iconPath = lastApp.getIconPath();
			// Falls back to the default icon when BitmapLoader returns null.
			if (BitmapLoader.loadInto(lastApp.mIconURL, iconPath, iconView) == null) {
				iconView.setImageResource(R.drawable.default_app_icon);
			}
			// SearchPage.onClick reads this tag on sug_first_item to start the download.
			btnLayout.setTag(lastApp);
				
				AppManager2 appMgr = AppManager2.getInstance();
				// Installed apps get the already-installed text and show icons, and other apps get
				// the download text and icons. The progress is reset to 0 in both cases.
				boolean installed = appMgr.isInstalled(lastApp.mPkgId);
				AppBtnLayout layout = (AppBtnLayout)btnLayout;
				
					if(installed){
						btnText.setText(R.string.already_install);
						layout.setImageResource(R.drawable.cloud_button_show_icon, R.drawable.cloud_button_show_icon_press);
					}else{
						layout.setImageResource(R.drawable.cloud_button_download_icon, R.drawable.cloud_button_download_icon_press);
						
						btnText.setText(R.string.download);
					}
					btnIcon.setProgress(0);
			convertView = itemView;
		}else{
			// A recycled view is reused only if it is a word row. A null view, the app card or any
			// view lacking search_sug_item gets a newly inflated word row.
			if (convertView == null || convertView == itemView || convertView.findViewById(R.id.search_sug_item)==null) {
				convertView = LayoutInflater.from(owner.rootView.getContext()).inflate(R.layout.search_sug_item, null);
			}
			final String word = (String) item;
			TextView wordText = (TextView) convertView.findViewById(R.id.search_sug_item);
			wordText.setText(word);
			ImageView editView = (ImageView) convertView.findViewById(R.id.sug_input);
			View searchBtn = convertView.findViewById(R.id.sug_search);
			editView.setOnClickListener(owner);
			searchBtn.setOnClickListener(owner);
			// Both controls carry the word, so SearchPage can either search it or copy it into the
			// field.
			editView.setTag(word);
			searchBtn.setTag(word);
		}
		return convertView;
	}
}
