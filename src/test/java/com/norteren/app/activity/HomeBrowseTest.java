/*
 * Drives HomeActivity's tabs 0 and 1 under Robolectric. Each test starts the activity with
 * AppRun.start, reaches the page a tab is showing through home.pages[n].getCurrentPage(), and
 * polls with AppRun.until while loads from MarketServer arrive. The helpers count, list and row
 * read a RefreshListPage's adapter and the ListView it wraps. back sends a back key and settles,
 * and field reads private fields by reflection up the class chain. The failing switch on
 * MarketServer is shared static state, so the test that sets it clears it again in a finally
 * block.
 */
package com.norteren.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norteren.app.AppRun.text;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norteren.app.AppRun;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.pojo.RecommPOJO;
import com.norteren.app.ui.PicGallery;
import com.norteren.app.ui.StarView;
import com.norteren.market.MarketServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tabs 0 and 1, the topic list and a topic's page, browsed against the market server replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowseTest {

    @Test
    public void tab0GalleryOpensTopicOrAppAndHottestAppsPageToTheEnd() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        // getCurrentPage returns the page tab 0 shows now. Opening a topic or an app replaces it,
        // and back brings it back, as asserted further down.
        RecommendPageView tab0 = (RecommendPageView) home.pages[0].getCurrentPage();
        // Loading is asynchronous, so the wait covers three things at once: the 5 carousel
        // pictures, the first page of 15 apps, and the loading overlay gone.
        AppRun.until(() -> tab0.hotPics.size() == 5 && count(tab0.listController) == 15
                && tab0.loadingLayout.getVisibility() == View.GONE);

        // the carousel keeps 5 of the 6 items, one dot each, and slides by itself
        assertEquals(5, (int) field(tab0.dotIndicator, "maxCount"));
        PicGallery gallery = (PicGallery) tab0.rootView.findViewById(R.id.hot_pic_gallery);
        int shown = gallery.getSelectedItemPosition();
        // Records the selected item and waits for it to change with no input, which proves the
        // carousel slides by itself.
        AppRun.until(() -> gallery.getSelectedItemPosition() != shown);
        // Gallery positions keep growing as the carousel wraps, so the dot index is the position
        // modulo 5; for example, position 6 lights dot 1.
        assertEquals(gallery.getSelectedItemPosition() % 5, (int) field(tab0.dotIndicator, "current"));

        // rows: the most downloaded app first, with its icon once fetched
        View row = row(tab0.listController, 0);
        assertEquals("Chat Master", text(row, R.id.app_name));
        assertEquals("9.8M | 520800 downloads", text(row, R.id.app_download_info));
        assertEquals(4.1f, ((StarView) row.findViewById(R.id.app_rating)).getStar(), 0.01f);
        assertEquals("Download", text(row, R.id.download_btn_text));
        // The row is rebuilt on every poll because row() passes a null convertView, so each view
        // shows the icon's current state. The wait ends once the icon is no longer the default
        // resource.
        AppRun.until(() -> !isDefault((ImageView) row(tab0.listController, 0).findViewById(R.id.app_icon),
                R.drawable.default_icon));

        // pulling up loads pages 2 and 3; the short third page ends paging
        tab0.listController.onRefresh(tab0.listView);
        // Each onRefresh asks for the next page. After two pages, 15 + 15 = 30, there may be more,
        // so pulling stays enabled.
        AppRun.until(() -> count(tab0.listController) == 30);
        assertTrue(tab0.listView.isPullToRefreshEnabled());
        tab0.listController.onRefresh(tab0.listView);
        AppRun.until(() -> count(tab0.listController) == 40);
        // The third page brings only 40 - 30 = 10 apps, fewer than a full 15, so pull-to-refresh
        // is switched off.
        assertFalse(tab0.listView.isPullToRefreshEnabled());
        // getFooterLayout and the label field mPullLabel are not public on PullToRefreshBase, so
        // reflection reads the footer's text.
        Method footer = PullToRefreshBase.class.getDeclaredMethod("getFooterLayout");
        footer.setAccessible(true);
        assertEquals("No more apps", field(footer.invoke(tab0.listView), "mPullLabel").toString());

        // a topic picture (position 5 wraps to item 0: topic 1) opens its page; back returns
        gallery.performItemClick(gallery.getSelectedView(), 5, 5);
        RecommendPage2 topicPage = (RecommendPage2) home.pages[0].getCurrentPage();
        assertEquals(1, topicPage.topics[topicPage.selectedIndex].mId);
        AppRun.until(() -> count(topicPage.listController) == 7);
        back(home);
        assertEquals(tab0, home.pages[0].getCurrentPage());
        // an app picture (item 1: app 128) opens its detail page
        gallery.performItemClick(gallery.getSelectedView(), 1, 1);
        assertEquals(128, ((AppDetailPage) home.pages[0].getCurrentPage()).args.appId);
        back(home);

        // the tab clicked again brings the list back to its top
        ListView list = list(tab0.listController);
        // Scrolls well past the header rows, so the check after tapping the tab shows a real
        // scroll back to the top.
        list.setSelection(30);
        AppRun.settle();
        assertTrue(list.getFirstVisiblePosition() > list.getHeaderViewsCount());
        home.findViewById(R.id.tab_home).performClick();
        AppRun.settle();
        // the first app row on top (outside touch mode ListView skips the unselectable headers)
        assertEquals(list.getHeaderViewsCount(), list.getFirstVisiblePosition());
    }

    @Test
    public void tab0ServerDownShowsRetryAndRetryLoads() throws Exception {
        // Every request to the server now fails until the flag is cleared. The finally block
        // clears it even when an assertion throws.
        MarketServer.setFailing(true);
        try {
            HomeActivity home = AppRun.start(HomeActivity.class, null);
            RecommendPageView tab0 = (RecommendPageView) home.pages[0].getCurrentPage();
            View retry = tab0.rootView.findViewById(R.id.retryText);
            // isShown is true only when the retry view and all its ancestors are visible.
            AppRun.until(retry::isShown);
            assertEquals(0, tab0.hotPics.size());
            assertEquals(0, count(tab0.listController));

            // The server is restored before the tap, and the same wait as a normal start proves
            // that retry reruns the whole load.
            MarketServer.setFailing(false);
            retry.performClick();
            AppRun.until(() -> tab0.hotPics.size() == 5 && count(tab0.listController) == 15
                    && tab0.loadingLayout.getVisibility() == View.GONE);
        } finally {
            MarketServer.setFailing(false);
        }
    }

    @Test
    public void tab1ShowsTopicsAndAppsAndTopicListOpensTopicsThatPage() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        AppRun.installAndAnnounce("org.openbits.units", 14); // the top-rated app at the server's version: hidden
        AppRun.installAndAnnounce("com.lenscraft.torch", 2); // the second one, older than the server's 3: upgrade
        home.findViewById(R.id.tab_recommend).performClick();
        RecommendPage tab1 = (RecommendPage) home.pages[1].getCurrentPage();
        // The server sends 15 apps, as the next line checks. Unit Converter, installed at the
        // server's version, is hidden, so 15 - 1 = 14 rows remain. Flashlight, installed at an
        // older version, comes first with the Update label.
        AppRun.until(() -> tab1.recommendations != null && tab1.recommendations.size() == 6
                && count(tab1.refreshList) == 14 && "Update".equals(text(row(tab1.refreshList, 0), R.id.download_btn_text)));
        assertEquals(15, tab1.refreshList.appList.size());
        assertEquals("Flashlight", text(row(tab1.refreshList, 0), R.id.app_name));
        // Each topic picture gets its own wait until its image is no longer the default screen
        // icon.
        for (ImageView screen : tab1.screenImages) {
            AppRun.until(() -> !isDefault(screen, R.drawable.def_screen_icon));
        }

        // a topic picture opens that topic's page among all topics
        tab1.screenImages[2].performClick();
        RecommendPage2 third = (RecommendPage2) home.pages[1].getCurrentPage();
        assertEquals(6, third.topics.length);
        assertEquals(3, third.topics[third.selectedIndex].mId);
        back(home);

        // "more topics": one short page of 6 topics, each row with its name and likes
        tab1.rootView.findViewById(R.id.btn_more_topics).performClick();
        TopicListPage topics = (TopicListPage) home.pages[1].getCurrentPage();
        AppRun.until(() -> count(topics.topicList) == 6 && topics.loadingLayout.getVisibility() == View.GONE);
        assertTrue(topics.topicList.reachedEnd);
        // A fresh view for the sixth topic (index 5) is built straight from the adapter, so it
        // need not be on screen.
        View topicRow = topics.topicList.getAdapter().getView(5, null, list(topics.topicList));
        assertEquals("The masters collection", text(topicRow, R.id.textTitle));
        // The expected text comes from the item's own mLikeNumber, so the check does not depend on
        // a fixed like count.
        assertEquals(String.valueOf(((RecommPOJO) topics.topicList.getAdapter().getItem(5)).mLikeNumber),
                text(topicRow, R.id.text_like_count));

        // its 21 apps come in a page of 15 and a page of 6
        list(topics.topicList).performItemClick(topicRow, list(topics.topicList).getHeaderViewsCount() + 5, 5);
        RecommendPage2 sixth = (RecommendPage2) home.pages[1].getCurrentPage();
        AppRun.until(() -> count(sixth.listController) == 15);
        // One pull after the first 15 apps brings the remaining 6. The total of 21 ends the topic,
        // so reachedEnd is set.
        sixth.listController.onRefresh(sixth.listController.listView);
        AppRun.until(() -> count(sixth.listController) == 21);
        assertTrue(sixth.listController.reachedEnd);

        // Two backs unwind one page each: the topic page, then the topic list, leaving tab 1's own
        // page.
        back(home);
        assertEquals(topics, home.pages[1].getCurrentPage());
        back(home);
        assertEquals(tab1, home.pages[1].getCurrentPage());
    }

    @Test
    public void topicPageStepsLikesAndDownloadsSelectedApps() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        home.findViewById(R.id.tab_recommend).performClick();
        RecommendPage tab1 = (RecommendPage) home.pages[1].getCurrentPage();
        AppRun.until(() -> tab1.recommendations != null && tab1.recommendations.size() == 6);
        tab1.screenImages[0].performClick();
        RecommendPage2 page = (RecommendPage2) home.pages[1].getCurrentPage();
        TopicAppListController apps = page.listController;
        // The navigation buttons are looked up in home.contentContainer, so the wait also covers
        // the moment they appear there.
        AppRun.until(() -> count(apps) == 7 && home.contentContainer.findViewById(R.id.btn_next) != null);
        assertEquals("Editors' picks", home.titleBar.getTitleView().getText().toString());

        // next and previous step through the topics
        home.contentContainer.findViewById(R.id.btn_next).performClick();
        // The second topic holds 6 apps, and the title bar switches to its name.
        AppRun.until(() -> count(apps) == 6 && "Snap and share".equals(home.titleBar.getTitleView().getText().toString()));
        home.contentContainer.findViewById(R.id.btn_prev).performClick();
        AppRun.until(() -> count(apps) == 7 && home.contentContainer.findViewById(R.id.btn_prev) != null);
        // Back on the first topic, there is no earlier one, so the previous button is disabled.
        assertFalse(home.contentContainer.findViewById(R.id.btn_prev).isEnabled());

        // a row's own button queues that app
        AppPOJO first = (AppPOJO) apps.getAdapter().getItem(0);
        row(apps, 0).findViewById(R.id.download_btn_layout).performClick();
        // Queuing is asynchronous, so the test polls AppDataStore for a record keyed by package id
        // and version code.
        AppRun.until(() -> AppDataStore.getInstance().findDownload(first.mPkgId, first.mVerCode) != null);

        // like: the count goes up at once, the server confirms, the like is kept; a second is refused
        RecommPOJO topic = page.topics[0];
        int likes = topic.mLikeNumber;
        View like = page.rootView.findViewById(R.id.layoutLike);
        assertTrue(like.performClick());
        // The count text changes before any settle, so the increase shows before the server
        // answers.
        assertEquals(String.valueOf(likes + 1), text(page.rootView, R.id.text_like_count));
        AppRun.settle();
        assertEquals(likes + 1, topic.mLikeNumber);
        assertNotNull(AppDataStore.getInstance().findRate("topic", topic.mId));
        // performClick returns false when no click listener was called, so a second like is not
        // handled. The count stays at likes + 1.
        assertFalse(like.performClick());
        assertEquals(likes + 1, topic.mLikeNumber);

        // select mode: pick two rows, download them, land on tab 4
        home.contentContainer.findViewById(R.id.btn_edit).performClick();
        ListView list = list(apps);
        AppPOJO second = (AppPOJO) apps.getAdapter().getItem(1);
        AppPOJO third = (AppPOJO) apps.getAdapter().getItem(2);
        list.performItemClick(row(apps, 1), list.getHeaderViewsCount() + 1, 1);
        list.performItemClick(row(apps, 2), list.getHeaderViewsCount() + 2, 2);
        assertEquals(2, page.selectedApps.size());
        home.contentContainer.findViewById(R.id.btn_next).performClick();
        AppRun.settle();
        // After the download the home moves to tab 4, and tab 1 is back on its own page rather
        // than the topic page.
        assertEquals(4, home.getCurrentTab());
        assertEquals(tab1, home.pages[1].getCurrentPage());
        AppRun.until(() -> AppDataStore.getInstance().findDownload(second.mPkgId, second.mVerCode) != null
                && AppDataStore.getInstance().findDownload(third.mPkgId, third.mVerCode) != null);
    }

    @Test
    public void topicActivityShowsTitleBarOnlyWithTopics() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class);
        // Without the recommList and recommIdx extras, TopicActivity finishes straight away.
        assertTrue(AppRun.launch(intent).isFinishing());
        // One empty RecommPOJO in an Object array, with index 0, is enough for the activity to
        // stay and show its title bar.
        intent.putExtra("recommList", new Object[] {new RecommPOJO()}).putExtra("recommIdx", 0);
        TopicActivity topic = (TopicActivity) AppRun.launch(intent);
        assertFalse(topic.isFinishing());
        assertTrue(topic.findViewById(R.id.title_text).isShown());
        assertTrue(topic.findViewById(R.id.title_bar_left_icon).isShown());
    }

    private static void back(HomeActivity home) {
        // The key goes straight to the activity's onKeyDown. The settle lets the page switch
        // finish before the caller checks it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.settle();
    }

    private static int count(RefreshListPage page) {
        return page.getAdapter().getCount();
    }

    private static ListView list(RefreshListPage page) {
        return (ListView) page.listView.getRefreshableView();
    }

    private static View row(RefreshListPage page, int i) {
        // A null convertView makes the adapter inflate and bind a new view for item i each time.
        return page.getAdapter().getView(i, null, list(page));
    }

    private static boolean isDefault(ImageView v, int res) {
        // A missing drawable, or one created from the given default resource, counts as not loaded
        // yet.
        return v.getDrawable() == null || shadowOf(v.getDrawable()).getCreatedFromResId() == res;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws ReflectiveOperationException {
        // Starts from the runtime class because fields such as maxCount may be declared on a
        // superclass. The loop ends by returning, or by rethrowing NoSuchFieldException once
        // Object itself lacks the field.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) throw e;
            }
        }
    }

}
