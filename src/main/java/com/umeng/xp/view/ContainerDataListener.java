/*
 * Relays the result of a promoter data request to an EmbededContainer, along with the
 * LoadingOverlay that the request was made for.
 */
package com.umeng.xp.view;

import com.umeng.xp.controller.XpListenersCenter;

import java.util.List;

class ContainerDataListener implements XpListenersCenter.ExchangeDataRequestListener {
	final EmbededContainer container;

	final LoadingOverlay adSlot;

	ContainerDataListener(EmbededContainer container, LoadingOverlay adSlot) {
		this.container = container;
		this.adSlot = adSlot;
	}

	@Override
	public void dataReceived(int errCode, List promoters) {
		// Passing adSlot along lets the container tell which overlay this response belongs to.
		// More than one request may be in flight.
		this.container.onDataReceived(adSlot, errCode, promoters);
	}

}
