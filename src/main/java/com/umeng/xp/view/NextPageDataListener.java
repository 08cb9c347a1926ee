/*
 * Handles one page fetched by NextPageRunnable. With a non-zero code, the page is appended and, if
 * non-empty, the next page is requested. In every case the template is notified.
 */
package com.umeng.xp.view;

import com.umeng.xp.controller.XpListenersCenter;

import java.util.List;

class NextPageDataListener implements
        XpListenersCenter.ExchangeDataRequestListener{

	final NextPageRunnable loader;

	NextPageDataListener(NextPageRunnable loader) {
		this.loader = loader;
	}

	@Override
	public void dataReceived(int code, List list) {
		if (code != 0 && list != null) {
			loader.template.promoters.addAll(list);
			if(list.size() > 0){
				loader.template.requestNextPage();
			}
		}
		loader.template.notifyTotalDataChanged();
	}
}
