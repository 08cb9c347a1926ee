/*
 * Builds the recommendations tab: a pull-to-refresh app list whose header shows four
 * recommendation screenshots and a more-topics button. On attach, and only while its tab is
 * current, it starts a single RecommendLoadTask if it holds no recommendations, draws the header
 * images, activates the app list and registers RecommendEventHandler. On detach it deactivates the
 * list and unregisters the handler. Clicks open the topic list, open a RecommendPage2 on the
 * tapped recommendation, or retry an empty list.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.pojo.RecommPOJO;
import com.norteren.app.ui.LoadingLayout;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.ui.TouchColorTextView;
import com.norteren.app.util.BitmapLoader;

import java.util.List;

final class RecommendPage extends OnClickPageView {
    PullToRefreshListView listView;
    /**
     * Set by RecommendLoadTask. Header slot i shows item i, and a tap passes the whole list to
     * RecommendPage2.
     */
    List recommendations;

    PageViewContainer container;
    AppListPage refreshList;
    LoadingLayout loadingLayout;

    private View header;
    ImageView[] screenImages;

    /**
     * True while a RecommendLoadTask is pending, so repeated attaches do not start a second one.
     */
    boolean loading = false;
    private EventHandler handler = new RecommendEventHandler(this);

    public RecommendPage(Context ctx, PageViewContainer pageContainer) {
        container = pageContainer;

        LayoutInflater inflater = LayoutInflater.from(ctx);
        header = inflater.inflate(R.layout.frame_rec, null);
        rootView = inflater.inflate(R.layout.frame_rec_list, null);

        listView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list);
        refreshList = new RecommendRefreshList(this, listView, container);
        loadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_page);
        loadingLayout.findViewById(R.id.btn_refetch).setOnClickListener(this);
        refreshList.setListener(new RecommendLoadCallback(this));
        screenImages = new ImageView[] {
                (ImageView) header.findViewById(R.id.screen_1),
                (ImageView) header.findViewById(R.id.screen_2),
                (ImageView) header.findViewById(R.id.screen_3),
                (ImageView) header.findViewById(R.id.screen_4) };
        // Tags 0-3 let onClick map a tapped slot back to its recommendation.
        int index = 0;
        for (ImageView screen : screenImages) {
            screen.setTag(index);
            index++;
        }

        TouchColorTextView btnMoreTopics = (TouchColorTextView) header.findViewById(R.id.btn_more_topics);
        View views[] = {btnMoreTopics, header.findViewById(R.id.screen_1), header.findViewById(R.id.screen_2),
                header.findViewById(R.id.screen_3), header.findViewById(R.id.screen_4)};

        for (View v : views) {
            v.setOnClickListener(this);
        }
        btnMoreTopics.setColor(0xFF0C79AF, 0xFF230075);
        // The header scrolls with the list as its first row.
        listView.getRefreshableView().addHeaderView(header);
    }

    @Override
    public final int getId() {
        // Compared with HomeActivity's current tab and with the index of a repeated tab tap.
        return 1;
    }

    @Override
    public final void onAttach() {
        HomeActivity act = (HomeActivity) rootView.getContext();
        // When this page is not on the current tab it stays inactive and registers no handler.
        if (act.getCurrentTab() == getId()) {
            super.onAttach();
            act.setBarsVisible(false);
            act.titleBar.setTitle(R.string.label_bottom_recs);
            if (!loading && (recommendations == null || recommendations.size() == 0)){
                loading = true;
                JKApp.instance.runTask(new RecommendLoadTask(this));
            }
            refreshImages(-1);
            refreshList.activate();
            EventHandler.addEventHandler(getEventTypes(), handler);
            // Posted rather than run now, so the slots can get a measured width first; ImageSizer
            // skips resizing if the width is still 0.
            JKApp.instance.mainHandler.post(new ImageSizer(this));
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        refreshList.deactivate();
        EventHandler.removeEventHandler(getEventTypes(), handler);
    }

    /**
     * An index of -1 redraws all four slots, 0-3 redraws only that slot, and other values redraw
     * nothing. A slot with no recommendation, or whose icon bitmap is not loaded yet, shows the
     * default icon until a later call, such as the one RecommendEventHandler makes after the icon
     * downloads.
     */
    final void refreshImages(int index) {
        for (int i = 0; i < 4; i++) {
            if (index >= 0 && index != i) continue;

            if (recommendations != null && i < recommendations.size()) {
                RecommPOJO recomm = (RecommPOJO) recommendations.get(i);
                String iconPath = recomm.getIconPath();

                Bitmap bmp = BitmapLoader.load(recomm.mIconURL, iconPath);
                if (bmp != null) {
                    screenImages[i].setImageBitmap(bmp);
                } else {
                    screenImages[i].setImageResource(R.drawable.def_screen_icon);
                }
            } else {
                screenImages[i].setImageResource(R.drawable.def_screen_icon);
            }
        }
    }

    /**
     * The same event set is used to register in onAttach and to unregister in onDetach.
     */
    private static AppEvent[] getEventTypes() {
        return new AppEvent[] {AppEvent.onDownloadOK, AppEvent.onTabClickedAgain};
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_refetch:
                // The retry button reloads only if the app list is still empty.
                refreshList.refreshIfEmpty();
                break;
            case R.id.btn_more_topics: {
                TopicListPage topicList = new TopicListPage(rootView.getContext(), container);
                container.push(topicList);
                break;
            }

            case R.id.screen_1:
            case R.id.screen_2:
            case R.id.screen_3:
            case R.id.screen_4: {
                int index = (Integer) view.getTag();
                // A slot beyond the loaded recommendations does nothing, e.g. slot 3 when only two
                // items are loaded.
                if (recommendations != null && recommendations.size() > index) {
                    HomeActivity act = (HomeActivity) rootView.getContext();
                    RecommendPage2 page2 = new RecommendPage2(act, container, act.contentContainer);
                    page2.setTopics((RecommPOJO[]) recommendations.toArray(new RecommPOJO[0]), index);
                    container.push(page2);
                }
            }

        }
    }
}
