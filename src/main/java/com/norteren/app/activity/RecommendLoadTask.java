/*
 * Fetches the page's recommendation set from the surprise URL in runBack. In runFront it stores
 * that set and redraws all four header slots.
 */
package com.norteren.app.activity;

import com.norteren.app.ApiUrls;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.Logger;
import com.norteren.app.pojo.RecommPOJO;
import com.norteren.app.util.HttpDownloader;

import java.io.IOException;
import java.util.List;

final class RecommendLoadTask implements DualPhaseTask {
    final RecommendPage page;
    private List result;

    RecommendLoadTask(RecommendPage page) {
        this.page = page;
        result = null;
    }

    @Override
    public final void runFront() {
        // Cleared even on failure, so the next onAttach may start a new load.
        page.loading = false;
        // A failed fetch leaves the previous recommendations in place.
        if (result != null) {
            page.recommendations = result;
            page.refreshImages(-1);
        }
    }

    @Override
    public final void runBack() {
        try {
            result = RecommPOJO.parse(HttpDownloader.downloadString(ApiUrls.surpriseUrl, null));
        } catch (IOException e) {
            Logger.logWarning(e.toString());
            result = null;
        }
    }
}
