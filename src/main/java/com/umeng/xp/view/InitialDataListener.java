/*
 * Builds the owner's list only after its first async data request returns something to show.
 */
package com.umeng.xp.view;

import com.umeng.xp.controller.XpListenersCenter;

import java.util.List;

class InitialDataListener implements XpListenersCenter.ExchangeDataRequestListener {
	final ExchangeListView owner;

	InitialDataListener(ExchangeListView owner) {
		this.owner = owner;
	}

	@Override
	public void dataReceived(int errCode, List promoters) {
		// A null or empty result does nothing, so the list is left without an adapter, footer or
		// scroll listener.
		if (promoters != null && promoters.size() > 0) {
			this.owner.promoters = promoters;
			this.owner.setupList();
		}
	}

}
