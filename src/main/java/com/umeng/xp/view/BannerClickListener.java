/*
 * Handles taps on the banner. The caller's listener runs first, then the entry in the shown child
 * is launched: child 0 maps to primaryAd and child 1 to secondaryAd.
 */
package com.umeng.xp.view;

import android.view.View;

import com.umeng.common.Log;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.PromoterLauncher;

class BannerClickListener implements View.OnClickListener {
	final BannerAdView owner;

	BannerClickListener(BannerAdView adRender) {
		this.owner = adRender;
	}

	@Override
	public void onClick(View v) {
		if (owner.clickListener != null) {
			this.owner.clickListener.onClick(v);
		}

		// A null entry skips the launch, and any child index other than 0 or 1 does nothing.
		switch (owner.switcher.getDisplayedChild()) {
		case 0:
			if (this.owner.primaryAd != null) {
				Log.warn(ExchangeConstants.LOG_TAG, "package name:"
						+ owner.primaryAd.promoter.app_package_name
						+ "  adName:" + owner.primaryAd.promoter.title);
				PromoterLauncher.launch(owner.primaryAd, owner.context,
						this.owner.dataService, owner.slotType, false, 0);
			}
			break;
		case 1:
			if (owner.secondaryAd != null) {
				Log.warn(ExchangeConstants.LOG_TAG, "package name:"
						+ owner.secondaryAd.promoter.app_package_name
						+ "  adName:" + owner.secondaryAd.promoter.title);
				PromoterLauncher.launch(owner.secondaryAd, owner.context,
						this.owner.dataService, owner.slotType, false, 0);
			}
			break;
		}
	}
}
