/*
 * Reacts to app events for RecommendPage: it redraws a recommendation slot when that slot's icon
 * finishes downloading, and scrolls the list to the top when the page's own tab is tapped again.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.EventHandler;
import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.pojo.RecommPOJO;

final class RecommendEventHandler extends EventHandler {

    RecommendEventHandler(RecommendPage owner) {
        this.page = owner;
    }

    final RecommendPage page;

    @Override
    public final void onDownloadOK(DownloadInfoPOJO info, Object caller) {
        //图标下载完成后刷新对应的推荐图片
        if (page.recommendations == null) return;
        // Only the first recommendation with the downloaded URL is redrawn; refreshImages ignores
        // positions past the fourth.
        for (int i = 0; i < page.recommendations.size(); i++) {
            RecommPOJO recomm = (RecommPOJO) page.recommendations.get(i);
            if (info.mURL.equals(recomm.mIconURL)) {
                page.refreshImages(i); break;
            }
        }
    }

    @Override
    public void onTabClickedAgain(int idx) {
        // getId is 1, so only repeated taps on that tab scroll the list.
        if (idx == page.getId()) {
            if(page.listView.getVisibility() == View.VISIBLE) page.listView.getRefreshableView().setSelection(0);
        }
    }
}
