/*
 * Loads one page of a RefreshListPage's list and merges it into the adapter. runBack downloads the
 * page URL and parses it into result; runFront reads that field, so it must come after runBack.
 * runFront then ends the pull animation, appends the new unique items, advances the page number
 * and sets the end-of-list labels. The owner's listener is told one second later through
 * DelayedNotifier.
 */
package com.norteren.app.activity;

import com.norteren.app.DualPhaseTask;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.util.HttpDownloader;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

final class LoadTask implements DualPhaseTask {
    final RefreshListPage owner;
    /**
     * The page parsed by runBack; null when the load was skipped, the URL is null, the download
     * fails or parsing gives null.
     */
    List result;

    LoadTask(RefreshListPage owner) {
        this.owner = owner;
        result = null;
    }

    @Override
    public final void runFront() {
        owner.listView.onRefreshComplete();
        if (!owner.reachedEnd && result != null) {
            int nResult = result.size();
            // A short page marks the end: 12 items gives true and 15 gives false. An empty page
            // also gives false, so pulling stays possible.
            owner.reachedEnd = (nResult > 0) && (nResult < 15);

            if (owner.reachedEnd) {
                owner.listView.setPullLabel(JKApp.instance.getString(R.string.label_no_more_data));
                owner.listView.setRefreshingLabel(JKApp.instance.getString(R.string.label_no_more_data));
                owner.listView.setReleaseLabel(JKApp.instance.getString(R.string.label_no_more_data));
                owner.listView.setPullToRefreshEnabled(false);
            } else if (!owner.listView.isPullToRefreshEnabled()){
                owner.listView.setPullToRefreshEnabled(true);
                owner.listView.setPullLabel(JKApp.instance.getString(R.string.label_pull_to_refresh));
                owner.listView.setReleaseLabel(JKApp.instance.getString(R.string.label_release_to_refresh));
                owner.listView.setRefreshingLabel(JKApp.instance.getString(R.string.label_refreshing));
            }

            List currentData = owner.getAdapter().getData();
            if (currentData == null) {
                // With no data yet, a new list is created here and handed to the adapter below.
                currentData = new LinkedList();
            }

            RefreshListPage.addAllUnique(currentData, result);

            AbstractAdapter adapter = owner.getAdapter();
            Logger.logDebug(String.format("app[%d] %d -> %s ", adapter.hashCode(), currentData.size(), owner.getUrl()));
            adapter.setData(currentData);

            Logger.logDebug(String.format("PULL OK %s ->P# %d", owner.getUrl(), owner.pageNo));

            // The page number advances after any non-null result, even an empty one.
            owner.pageNo++;
        }

        if (owner.listener != null) {
            // Posted whether or not the load succeeded; RecommendLoadCallback uses it to show the
            // retry view when the list is empty.
            JKApp.instance.mainHandler.postDelayed(new DelayedNotifier(this), 1000L);
        }
    }

    @Override
    public final void runBack() {
        // At the end of the list no request is made, and result stays null.
        if (!owner.reachedEnd) {
            String url = owner.getUrl();
            try {
                if (url != null) {
                    result = owner.parseList(HttpDownloader.downloadString(url, null));
                } else {
                    result = null;
                }
            } catch (IOException e) {
                result = null;
            }

            if (result == null) {
                Logger.logWarning("get url err: " + url);
            }
        }
    }
}
