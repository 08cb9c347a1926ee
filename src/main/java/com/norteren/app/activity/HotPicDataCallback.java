/*
 * Updates the recommend page's loading overlay as its hot-picture data loads. onLoading hides the
 * overlay when the list adapter already holds data and shows a spinner otherwise. onLoaded stores
 * the pictures in AppState.pendingItems and either hides the overlay or offers a refetch.
 */
package com.norteren.app.activity;

import android.view.View;

import com.norteren.app.AppState;

import java.util.List;

final class HotPicDataCallback implements RefreshCallback{
    HotPicDataCallback(RecommendPageView page){
        this.page = page;
    }

    private final RecommendPageView page;
    
    @Override
    public final void onLoaded(Object args, List listItems, List hotPics) {
        
        // The list is stored before the check, so a null or empty result is stored too.
        AppState.pendingItems = hotPics;
        
        // Null and empty results are treated alike, showing the refetch prompt.
        if(hotPics == null || hotPics.size() == 0 ){            
            page.loadingLayout.showRefetch();
        }
        else{                       
            page.loadingLayout.setVisibility(View.GONE);
        }              
        
    }

    @Override
    public final void onLoading(Object args) {
        List listItems = page.listController.getAdapter().getData();
        if (listItems != null && listItems.size() != 0 ){
            page.loadingLayout.setVisibility(View.GONE);
        }
        else{
            page.loadingLayout.showLoading(true);
            page.loadingLayout.setVisibility(View.VISIBLE);
        }  
    }
}
