/*
 * Receives the data requested by TextLinkFlipper's constructor. Status 0 only logs a warning.
 * Otherwise the list is filtered to displayable text links and wrapped in a new PromoterPager, and
 * views are attached only if at least one link remains.
 */
package com.umeng.xp.view;

import com.umeng.common.Log;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.PromoterPager;
import com.umeng.xp.controller.XpListenersCenter;

import java.util.List;

class TextLinkDataListener implements
        XpListenersCenter.ExchangeDataRequestListener{
	final TextLinkFlipper owner;

	TextLinkDataListener(TextLinkFlipper flipper) {
		owner = flipper;
	}

	@Override
	public void dataReceived(int status, List rawData) {
		if (status == 0) {
			Log.warn(ExchangeConstants.LOG_TAG, "failed to get request data");
		} else {
			// rawData must be non-null here, because filterTextLinks iterates it directly.
			owner.promoters = TextLinkFlipper.filterTextLinks(rawData);
			owner.rotator = new PromoterPager(owner.promoters);
			if (owner.promoters != null && owner.promoters.size() != 0)
				owner.attachViews(owner.container);
		}
	}
}
