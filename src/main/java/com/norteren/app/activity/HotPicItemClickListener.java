/*
 * Opens the page for a tapped hot picture. Topic pictures push a RecommendPage2 showing that
 * single topic. Other pictures push the app detail page for the picture's id. Both go onto the
 * recommend page's container.
 */
package com.norteren.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.norteren.app.pojo.HotPicPOJO;
import com.norteren.app.pojo.RecommPOJO;

final class HotPicItemClickListener implements AdapterView.OnItemClickListener{
    HotPicItemClickListener(RecommendPageView page){
        this.page = page;
    }
    
    private final RecommendPageView page;
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Folds any position onto the loaded list as the adapter does, e.g. position 12 of 5
        // selects entry 2.
        position = position % Math.max(1, page.hotPics.size());

        // The folded index is still checked against the list size before use.
        if (page.hotPics != null && page.hotPics.size() > position) {
            HotPicPOJO hotPic = (HotPicPOJO) page.hotPics.get(position);

            if (hotPic.mIsTopic) {
                // The one-element array is the topic list handed to RecommendPage2, starting at
                // index 0.
                RecommPOJO[] topics = { hotPic.mRecomm };
                if (topics[0] != null) {
                    HomeActivity activity = (HomeActivity) page.rootView.getContext();

                    // The new page receives both the recommend page's container and the activity's
                    // content container.
                    RecommendPage2 topicPage = new RecommendPage2(activity, page.container, activity.contentContainer);

                    topicPage.setTopics(topics, 0);

                    page.container.push(topicPage);
                }
            } else {
                AppDetailArgs args = new AppDetailArgs();
                args.appId = hotPic.mId;
                AppDetailPage appDetail = new AppDetailPage((HomeActivity) page.rootView.getContext(), args, page.container);
                page.container.push(appDetail);
            }
        }        
    }
}
