/*
 * Handles the gallery's data request result: it stores the promoter list, keeps only displayable
 * promoters, caps them at ten, and builds the gallery. It starts auto-scrolling when more than one
 * promoter remains, and shows the error page instead for a missing or empty result.
 */
package com.umeng.xp.view;

import com.umeng.common.Log;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.TimeUpThread;
import com.umeng.xp.controller.XpListenersCenter;

import java.util.List;

/**
 * Get data listener
 */
class GalleryDataListener implements XpListenersCenter.ExchangeDataRequestListener {

	final LargeGalleryView gallery;	
	
	GalleryDataListener(LargeGalleryView gallery) {
		this.gallery = gallery;
	}
	
	@Override
	public void dataReceived(int errorCode, List promoters) {
		if (errorCode == 0) {
			Log.info(ExchangeConstants.LOG_TAG,
					"failed to get request data");
			gallery.showView(gallery.errorView);
			return;
		}
		gallery.promoters = promoters;
		if (gallery.promoters == null) {
			gallery.showView(gallery.errorView);
			return;
		}
		LargeGalleryView.filterPromoters(gallery.promoters);
		if (gallery.promoters.size() == 0) {
			gallery.showView(gallery.errorView);
		} else {
			/* Drop surplus promoters. */
			if (gallery.promoters.size() > 10) {
				// Removing from the end keeps the earlier indices valid; 13 promoters drop indices
				// 12, 11 and 10, which leaves 10.
				for (int i = gallery.promoters.size() - 1; i >= 10; i--) {
					gallery.promoters.remove(i);
				}
			}
			gallery.setupGallery();
			if (gallery.promoters.size() > 1 && gallery.autoScroll) {
				gallery.scrollThread = new TimeUpThread(gallery);
				gallery.scrollThread.start();
			}
		}
	}

}
