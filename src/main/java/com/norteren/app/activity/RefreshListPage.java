/*
 * Base for paged pull-up lists. Each pull, or refreshIfEmpty on an empty list, calls onRefresh,
 * which tells the listener and starts a LoadTask that fetches getUrl, parses the body with
 * parseList and appends it to getAdapter's data. pageNo, reachedEnd and listener are shared with
 * LoadTask, which advances the page and sets reachedEnd; reset returns to page 1 with pulling
 * enabled. Subclasses supply the URL, the parser and the adapter, and activate attaches the
 * adapter and loads the first page when the list is empty.
 */
package com.norteren.app.activity;

import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.ViewFader;
import com.norteren.app.ui.AbstractAdapter;

import java.util.List;

public abstract class RefreshListPage implements AdapterView.OnItemClickListener, OnRefreshListener {
    protected int pageNo;
    protected PullToRefreshListView listView;
    RefreshCallback listener;
    private boolean active;
    /**
     * Set by LoadTask after a short page; while it is true, LoadTask makes no request.
     */
    boolean reachedEnd;

    public final void setListener(RefreshCallback callback) {
        listener = callback;
    }

    RefreshListPage(PullToRefreshListView refreshable) {
        pageNo = 1;
        active = false;
        reachedEnd = false;
        listView = refreshable;
        // Pulling up at the bottom loads the next page rather than a fresh first page.
        listView.setMode(Mode.PULL_UP_TO_REFRESH);
        listView.setPullLabel(JKApp.instance.getString(R.string.label_pull_to_refresh));
        listView.setReleaseLabel(JKApp.instance.getString(R.string.label_release_to_refresh));
        listView.setRefreshingLabel(JKApp.instance.getString(R.string.label_refreshing));
        listView.setOnRefreshListener(this);
        listView.setShowIndicator(false);

        ListView refListView = listView.getRefreshableView();
        refListView.setCacheColorHint(0);
        refListView.setScrollingCacheEnabled(false);
        refListView.setFadingEdgeLength(0);
        refListView.setOnItemClickListener(this);
        refListView.setDivider(ViewFader.dividerDrawable);
        refListView.setFooterDividersEnabled(true);
    }

    public final int getHeaderCount() {
        return listView.getRefreshableView().getHeaderViewsCount();
    }


    public final void reset() {
        // Clearing the data first makes the next refreshIfEmpty load page 1 again.
        getAdapter().setData(null);
        reachedEnd = false;
        pageNo = 1;
        listView.setPullToRefreshEnabled(true);
        listView.setPullLabel(JKApp.instance.getString(R.string.label_pull_to_refresh));
        listView.setReleaseLabel(JKApp.instance.getString(R.string.label_release_to_refresh));
        listView.setRefreshingLabel(JKApp.instance.getString(R.string.label_refreshing));
    }

    /**
     * Appends each src item unless dst already holds one that compares equal to it, so every item
     * must be Comparable. Duplicates inside src are also dropped, because earlier copies are
     * already in dst by then. Each item scans all of dst, e.g. 15 new items against 300 kept can
     * take up to 4500 comparisons.
     */
    protected static void addAllUnique(List dst, List src) {
        for (Object item : src) {
            Comparable toInsert = (Comparable) item;
            boolean isDup = false;
            for (Object existing : dst) {
                if (toInsert.compareTo(existing) == 0) {
                    Logger.logDebug("dup " + toInsert.getClass().getSimpleName());
                    isDup = true;
                    break;
                }
            }

            if (!isDup) {
                dst.add(toInsert);
            }
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        if (listener != null) listener.onLoading(this);

        //已经到底但列表为空时，解除限制
        if (reachedEnd) {
            List currData = getAdapter().getData();
            if (currData == null || currData.size() == 0) {
                reachedEnd = false;
            }
        }

        // A new task is made for each pull, and its runBack sees the reachedEnd value set just
        // above.
        JKApp.instance.runTask(new LoadTask(this));
    }

    public final void refreshIfEmpty() {
        // Skipped while a refresh is in progress, so a retry tap cannot start a second load.
        if (!listView.isRefreshing()) {
            List currData = getAdapter().getData();
            if (currData == null || currData.size() == 0) {
                listView.setRefreshing();
                onRefresh(listView);
            }
        }
    }


    public void activate() {
        active = true;
        ListView lv = listView.getRefreshableView();
        if (lv.getAdapter() == null) {
            // The adapter is set only once; later activations just notify it.
            lv.setAdapter(getAdapter());
        }
        getAdapter().notifyDataSetChanged();
        refreshIfEmpty();
    }

    public void deactivate() {
        active = false;
    }

    protected abstract List parseList(String body);

    protected abstract AbstractAdapter getAdapter();

    protected abstract String getUrl();

    public final boolean isActive() {
        return active;
    }
}
