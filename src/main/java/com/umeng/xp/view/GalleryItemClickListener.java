/*
 * Turns a click on a gallery item into a promoter click: filterIndex maps the endless gallery
 * position back to a promoter index, and the gallery's context and data service are passed along.
 */
package com.umeng.xp.view;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.xp.controller.PromoterClickHandler;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	
	final LargeGalleryView gallery;

	GalleryItemClickListener(LargeGalleryView holder) {
		this.gallery = holder;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int index = LargeGalleryView.filterIndex(gallery, position);
		PromoterClickHandler.onPromoterClick(gallery.promoters.get(index), gallery.context,
				gallery.dataService, 43, false);
	}

}
