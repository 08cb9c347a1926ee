/*
 * Drives a CatalogPage's loading layout from list load callbacks. It shows a spinner while loading
 * into an empty list, a retry prompt when a load returns nothing, and hides the layout otherwise.
 */
package com.norteren.app.activity;

import android.view.View;

import java.util.List;

final class CatalogLoadListener implements RefreshCallback
{
    final CatalogPage owner;
    
    CatalogLoadListener(final CatalogPage owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void onLoaded(final Object userData, final List headers,
            final List data)
    {
        // A null or empty result leaves the retry view showing instead of an empty list.
        if (data == null || data.size() == 0)
        {
            owner.loadingLayout.showRefetch();
        }
        else
        {
            owner.loadingLayout.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void onLoading(final Object userData)
    {
        // Checks the adapter's current rows so that refreshing a list that already has data does
        // not cover it with the spinner.
        final List data = owner.listPage.getAdapter().getData();
        // 显示错误或等待提示控件
        if (data == null || data.size() == 0)
        {
            owner.loadingLayout.showLoading(true);
            owner.loadingLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            owner.loadingLayout.setVisibility(View.GONE);
        }
    }
    
}
