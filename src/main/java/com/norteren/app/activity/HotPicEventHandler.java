/*
 * Reacts to app-wide events for the recommend page. Tapping its tab again scrolls the list back to
 * the top. A finished download whose URL belongs to a hot picture refreshes the picture adapter.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.EventHandler;
import com.norteren.app.pojo.DownloadInfoPOJO;
import com.norteren.app.pojo.HotPicPOJO;

final class HotPicEventHandler extends EventHandler {
    
    HotPicEventHandler(RecommendPageView page) {
        this.page = page;
    }

    private final RecommendPageView page;

    @Override
    public final void onTabClickedAgain(int index) {
        // Scrolls only when the tapped tab is this page and its list is currently showing.
        if (index == page.getId() && page.listView.getVisibility() == View.VISIBLE ) {
            page.listView.getRefreshableView().setSelection(0);
        }
    }

    @Override
    public final void onDownloadOK(DownloadInfoPOJO downInfo, Object caller){
        if (page.hotPics != null) {
            // Stops at the first matching URL, since one notifyDataSetChanged redraws every
            // picture.
            for (Object item : page.hotPics) {
                HotPicPOJO hotPic = (HotPicPOJO) item;
                if (downInfo.mURL.equals(hotPic.mURL)) {
                    page.picAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
    
    @Override
    public final void onDownloadFailed(DownloadInfoPOJO downInfo){
        
    }
}
