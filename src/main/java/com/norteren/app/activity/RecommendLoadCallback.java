/*
 * Switches RecommendPage's loading overlay with the list's load state: a spinner while a load
 * starts on an empty list, a retry view when a load ends with no data, and hidden whenever the
 * list already has items.
 */
package com.norteren.app.activity;

import android.view.View;

import java.util.List;

final class RecommendLoadCallback implements RefreshCallback {
    RecommendLoadCallback(RecommendPage owner) {
        this.owner = owner;
    }
    final RecommendPage owner;


    @Override
    public final void onLoaded(Object caller, List result, List currentData) {
        if (currentData == null || currentData.size() == 0) {
            owner.loadingLayout.showRefetch();
        } else {
            owner.loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLoading(Object caller) {
        List currentData = owner.refreshList.getAdapter().getData();
        if (currentData == null || currentData.size() == 0) {
            owner.loadingLayout.showLoading(true);
            owner.loadingLayout.setVisibility(View.VISIBLE);
        } else {
            owner.loadingLayout.setVisibility(View.GONE);
        }
    }
}
