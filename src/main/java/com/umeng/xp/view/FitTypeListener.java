/*
 * Restyles a list row's button area to match the action type the adapter reports for it.
 */
package com.umeng.xp.view;

import android.view.View;

import com.umeng.xp.controller.XpListenersCenter;
import com.umeng.xp.res.Drawables;
import com.umeng.xp.res.Ids;

class FitTypeListener implements XpListenersCenter.AdapterListener {
	final ExchangeListView owner;

	FitTypeListener(ExchangeListView owner) {
		this.owner = owner;
	}

	@Override
	public void onFitType(View anchor, XpListenersCenter.FitType type) {
		// The anchor row must contain a view with the buttonsSection id. Otherwise buttonsSection
		// is null and setting its background throws.
		View buttonsSection = anchor.findViewById(Ids.buttonsSection(this.owner.context));

		// A type with no matching case leaves the background unchanged.
		switch (type) {
		case BROWSE:
			buttonsSection.setBackgroundResource(Drawables.browseButton(this.owner.context));
			break;
		case DOWNLOAD:
			buttonsSection.setBackgroundResource(Drawables.downloadButton(this.owner.context));
			break;
		case OPEN:
			buttonsSection.setBackgroundResource(Drawables.openButton(this.owner.context));
			break;
		case PHONE:
			buttonsSection.setBackgroundResource(Drawables.phoneButton(this.owner.context));
			break;
		}
	}

}
