/*
 * Adapter feeding the large gallery: it reports a near-endless item count and maps each gallery
 * position onto one of the prebuilt item views. On first use it loads the promoter image into that
 * view, and it starts the slide animation while the gallery is animating.
 */
package com.umeng.xp.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.umeng.common.net.ImageLoader;
import com.umeng.xp.Promoter;

class GalleryAdapter extends BaseAdapter {
	
	final LargeGalleryView gallery;
	
	GalleryAdapter(LargeGalleryView holder) {
		this.gallery = holder;
	}
	
	@Override
	public int getCount() {
		/*
		 * Effectively endless so the gallery can keep scrolling in either
		 * direction.
		 */
		return Integer.MAX_VALUE; 
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Positions wrap around the promoter list, so several positions share one item view; with
		// 3 promoters, positions 500 and 503 both return item 0.
		int index = LargeGalleryView.filterIndex(gallery, position);
		final ViewGroup itemView = (ViewGroup) gallery.items.get(index);
		final ImageView imageView = (ImageView) itemView
				.findViewById(com.umeng.common.ResourceHelper.getInstance(gallery.context)
						.getId("umeng_xp_large_gallery_item_imv"));
		// load bitmap if was not loaded
		Promoter promoter = gallery.promoters.get(index);
		// The image is fetched only while the view has no drawable, so a reused item view is not
		// loaded again.
		if (imageView.getDrawable() == null) {
			ImageLoader.loadImage(gallery.context, imageView, promoter.img, false,
					new GalleryImageCallback(this, itemView));
		}
		if (gallery.animating) { // set animation
			imageView.startAnimation(gallery.slideAnimation);
		}
		itemView.setLayoutParams(new Gallery.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		return itemView;
	}

}
