/*
 * Receives the result of the banner's data request. It reports the item count, and on a nonzero
 * code it stores a pager and list on the banner, builds the banner's view, and starts flipping
 * when two or more items arrived.
 */
package com.umeng.xp.view;

import com.umeng.common.Log;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.FlipTimer;
import com.umeng.xp.controller.PromoterPager;
import com.umeng.xp.controller.XpListenersCenter;

import java.util.List;

class AdDataListener implements
		XpListenersCenter.ExchangeDataRequestListener {
	final BannerAdView owner;

	AdDataListener(BannerAdView ad) {
		this.owner = ad;
	}

	@Override
	public void dataReceived(int code, List list) {
		// The count is reported before the code is checked, and a null list reports 0.
		if (this.owner.dataService.initializeListener != null) {
			this.owner.dataService.initializeListener
					.onReceived(list != null ? list.size() : 0);
		}

		if (code == 0) {
			Log.warn(ExchangeConstants.LOG_TAG, "failed to get request data");
		} else {
			this.owner.adController = new PromoterPager(list);
			this.owner.ads = list;

			if ((this.owner.ads == null) || (this.owner.ads.size() == 0))
				return;
			this.owner.initView();

			if (list.size() <= 1)
				return;

			FlipTimer flipIntervalTask = new FlipTimer(this.owner);

			flipIntervalTask.start();
		}
	}
}
