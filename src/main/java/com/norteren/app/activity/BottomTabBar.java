/*
 * Builds a five-tab bar from the title_bar layout and switches its look. The selected tab gets its
 * highlighted icon, a background and a light blue label; every other tab gets the plain icon, no
 * background and a light gray label. The activity receives the tab clicks, and selectTab only
 * changes visuals. The icon tables and the three id arrays line up by position, so index i in each
 * refers to the same tab.
 */
package com.norteren.app.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.R;

final class BottomTabBar {
	/**
	 * Indexed by tab position; selectTab reads it with the same index as tabBackgrounds, so it
	 * needs one entry per tab.
	 */
	private static final int normalIcons[] = new int[] {
		R.drawable.ic_recommend,
		R.drawable.ic_catalog,	
		R.drawable.ic_latest,
		R.drawable.ic_personal,
		R.drawable.ic_feedback,
	};
	
	private static final int selectedIcons[] = new int[] {
		R.drawable.ic_recommend_sel,
		R.drawable.ic_catalog_sel,
		R.drawable.ic_latest_sel,
		R.drawable.ic_personal_sel,
		R.drawable.ic_feedback_sel,
	};		

	View view;
	private TextView[] labels;
	private ImageView[] icons;
	private View[] tabBackgrounds;

	BottomTabBar(BaseActivity activity) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		view = inflater.inflate(R.layout.title_bar, null);

		int[] tabIds = {
				R.id.tab_home,
				R.id.tab_recommend,
		        R.id.tab_catalog,
				R.id.tab_search,
				R.id.tab_more};

		tabBackgrounds = new View[tabIds.length];

		for (int i = 0; i < tabIds.length; ++i) {
			tabBackgrounds[i] = this.view.findViewById(tabIds[i]);
			// The activity is the click listener for each tab and decides what a tap does.
			tabBackgrounds[i].setOnClickListener(activity);
		}

		int[] labelIds = {
				R.id.tab_1_icon_label,
				R.id.tab_2_icon_label,
				R.id.tab_3_icon_label,
				R.id.tab_4_icon_label,
				R.id.tab_5_icon_label,
		};

		labels = new TextView[labelIds.length];
		for (int i = 0; i < labelIds.length; ++i) {
			labels[i] = (TextView) view.findViewById(labelIds[i]);
		}

		int[] tabIconIds = {
				R.id.tab_1_icon,
				R.id.tab_2_icon,
				R.id.tab_3_icon,
				R.id.tab_4_icon,
				R.id.tab_5_icon,
		};

		icons = new ImageView[tabIconIds.length];
		for (int i = 0; i < tabIconIds.length; ++i) {
			icons[i] = (ImageView) view.findViewById(tabIconIds[i]);
		}
	}
	
	/**
	 * current is a zero-based tab index; a value outside 0 to 4 leaves every tab unselected.
	 */
	final void selectTab(int current) {
		for (int i = 0; i < tabBackgrounds.length; ++i) {
			if (i != current) {
				icons[i].setImageResource(normalIcons[i]);
				tabBackgrounds[i].setBackgroundResource(0);
				labels[i].setTextColor(Color.LTGRAY);
				

			} else {
				icons[i].setImageResource(selectedIcons[i]);
				tabBackgrounds[i].setBackgroundResource(R.drawable.bg_shortcut_bar_item_current);
				// Selected label colour as opaque ARGB.
				labels[i].setTextColor(0xff85d3ff);
			}
		}
	}

}
