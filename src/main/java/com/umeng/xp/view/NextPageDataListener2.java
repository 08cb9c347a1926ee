/*
 * Handles each next-page response for an EmbededContainer list. New promoters are appended to the
 * container and adapter, reported, and the footer is reset shortly afterwards. If there is nothing
 * new, paging stops and the footer becomes an end-of-list link or is removed.
 */
package com.umeng.xp.view;

import android.os.Handler;
import android.view.View;

import com.umeng.common.Log;
import com.umeng.xp.Promoter;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.common.ListUtils;
import com.umeng.xp.controller.XpListenersCenter;
import com.umeng.xp.net.XpReport;
import com.umeng.xp.net.XpReportClient;
import com.umeng.xp.res.Strings;

import java.util.List;

class NextPageDataListener2 implements XpListenersCenter.ExchangeDataRequestListener {
	final EmbededContainer.ListPager holder;

	NextPageDataListener2(EmbededContainer.ListPager holder) {
		this.holder = holder;
	}

	@Override
	public void dataReceived(int errCode, List promoters) {
		// difference stays null when errCode is 0, so that case always takes the end-of-list
		// branch below.
		List difference = null;
		if (errCode != 0) {
			// keep only the promoters that are not in the list yet
			difference = ListUtils.difference(holder.container.promoters, promoters);
		}
		if (difference != null && difference.size() > 0) {
			holder.container.promoters.addAll(difference);
			holder.adapter.addPromoters(difference);
			// position is the index of the first new promoter. For example, 10 old plus 5 new
			// gives 15 - 5 = 10. page is page_index shifted by the container's pageOffset.
			XpReport templateReport = new XpReport.Builder(holder.container.context)
			.setAction(0)
			.setTimeConsuming(holder.container.dataService.getTimeConsuming())
			.setPosition(holder.container.promoters.size() - difference.size())
			.setPage(holder.container.dataService.page_index + holder.container.pageOffset)
			.setLayoutType(holder.container.mType)
			.setPromoters((Promoter[]) difference.toArray(new Promoter[0]))
			.setSlotId(holder.container.dataService.slot_id)
			.setSessionId(holder.container.dataService.sessionId)
			.build();
			XpReportClient client = new XpReportClient(holder.container.context);
			client.sendAsync(templateReport, null);

			int lastVisiblePosition = holder.container.listView.getLastVisiblePosition() - holder.container.listView.getHeaderViewsCount();
			// new Handler() binds to the calling thread's Looper, so this callback must run on a
			// thread that has one.
			Handler handler = new Handler();
			handler.postDelayed(new ScrollRestoreRunnable(this, lastVisiblePosition), 150L);
		} else {
			Log.info(ExchangeConstants.LOG_TAG, "Failed to request next page.");
			// Removing the scroll listener stops any further next-page requests for this list.
			holder.container.listView.setOnScrollListener(null);
			holder.loadingIcon.clearAnimation();
			holder.loadingIcon.setVisibility(View.GONE);
			// The footer becomes a scroll-to-top link only when the list is scrolled down or does
			// not fully fit. Otherwise the footer is simply removed.
			if (holder.footerText != null
					&& (holder.container.listView.getFirstVisiblePosition() > 0 || holder.container.listView.getLastVisiblePosition() < holder.container.listView.getCount() - 1)) {
				holder.footerText.setText(Strings.endOfList(holder.container.context));
				holder.footerView.setClickable(true);
				holder.footerView.setOnClickListener(new ScrollToTopClickListener(this));
			} else {
				holder.container.listView.removeFooterView(holder.footerView);
			}
		}
	}
}
