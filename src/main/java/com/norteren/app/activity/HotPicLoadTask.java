/*
 * Fetches the recommended pictures for the recommend page in two phases. runBack downloads and
 * parses the list into this task's field. runFront hands a non-null result to the page, sizes the
 * dot indicator and refreshes the picture adapter.
 */
package com.norteren.app.activity;

import com.norteren.app.ApiUrls;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.Logger;
import com.norteren.app.pojo.HotPicPOJO;
import com.norteren.app.util.HttpDownloader;

import java.io.IOException;
import java.util.List;

final class HotPicLoadTask implements DualPhaseTask {
    
    private final RecommendPageView page;

    private List hotPics = null;
    
    HotPicLoadTask(RecommendPageView page){
        this.page = page;
    }

    @Override
    public final void runFront() {
        // A failed download leaves the field null, so the page keeps its previous pictures.
        if (this.hotPics != null) {
            page.hotPics = hotPics;
            // One indicator dot per loaded picture.
            page.dotIndicator.setMaxCount(page.hotPics.size());

            page.picAdapter.notifyDataSetChanged();
        }
    }

    
    
    @Override
    public final void runBack() {
        try {
            // The downloaded text is parsed by HotPicPOJO.parse with 5 as its second argument.
            this.hotPics = HotPicPOJO.parse(HttpDownloader.downloadString(ApiUrls.recommendedItemsUrl, null), 5);
        } catch (IOException e) {
            Logger.logWarning(e.toString());
            this.hotPics = null;
        }
    }
}
