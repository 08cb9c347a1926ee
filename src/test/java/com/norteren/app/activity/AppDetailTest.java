/*
 * Robolectric tests of the app detail page, opened from four places: tab 0's hottest list, the
 * installed-apps menu of tab 4, a search suggestion and the not-found grid. Data comes from
 * MarketServer, whose setFailing makes requests fail, and every wait goes through AppRun.until.
 * The helpers at the end open a page and return it once loaded sees its load has ended. They also
 * read the action panel as "primary|secondary" and send single touch-down events to the star bar.
 */
package com.norteren.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norteren.app.AppRun.text;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.app.AppRun;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO.DownloadStatus;
import com.norteren.app.ui.StarView;
import com.norteren.market.MarketServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppDetailTest {

    @Test
    public void listRowOpensDetailByIdWithItsParts() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        AppRun.mountSdCard();
        AppDetailPage page = openFromHottestList(home, 101);
        View root = page.rootView;
        // The wait ends once the icon's drawable is a BitmapDrawable, which the test takes as the
        // sign that the icon has loaded.
        AppRun.until(() -> ((ImageView) root.findViewById(R.id.icon)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Photo Editor Master", text(root, R.id.appName));
        assertEquals("Version 2.3 (6.4M)", text(root, R.id.tab4MoreAPKVersion));
        assertEquals("Downloads: 182340 2013-05-14", text(root, R.id.tab4MoreDownCount) + " " + text(root, R.id.tab4MoreUpdateTime));
        assertTrue(root.findViewById(R.id.security).isShown());
        // The introduction is cut at 60 characters until the toggle is tapped.
        assertTrue(text(root, R.id.summary).endsWith("and f ....."));
        root.findViewById(R.id.summaryToggle).performClick();
        assertTrue(text(root, R.id.summary).endsWith("frames, all offline."));
        // Three permission groups with five permissions, opened by their header.
        ViewGroup permissions = root.findViewById(R.id.permissionsBox);
        // The 8 children are the 3 group headers plus the 5 permissions.
        assertEquals(8, permissions.getChildCount());
        root.findViewById(R.id.showHideMore).performClick();
        assertTrue(permissions.isShown());

        // A tapped screenshot opens in the full-screen viewer, and a tap there closes it.
        AdapterView<?> gallery = root.findViewById(R.id.gallery);
        assertEquals(4, gallery.getAdapter().getCount());
        // The clicked view is child 0, but the position passed is 2, and the next assert shows the
        // viewer opening at that position.
        gallery.performItemClick(gallery.getChildAt(0), 2, 2);
        Dialog viewer = ShadowDialog.getLatestDialog();
        AdapterView<?> full = viewer.findViewById(R.id.dialogGallery);
        assertEquals(2, full.getSelectedItemPosition());
        // Tapping the selected picture of the full-screen gallery closes the dialog.
        full.performItemClick(full.getSelectedView(), 2, 2);
        assertFalse(viewer.isShowing());

        // Guess-you-like opens a new detail page on top.
        root.findViewById(R.id.tab5Title).performClick();
        ViewGroup likes = root.findViewById(R.id.guessLikeList);
        assertEquals(3, likes.getChildCount());
        likes.getChildAt(0).findViewById(R.id.guessLike).performClick();
        // The liked app opens as tab 0's current page, and loaded waits for it to load before the
        // name is read.
        AppDetailPage liked = loaded(home, 0);
        assertNotSame(page, liked);
        assertEquals("Photo Collage", text(liked.rootView, R.id.appName));
        // The back icon returns to the first page, whose root views the following steps still use.
        home.findViewById(R.id.title_bar_left_icon).performClick();

        // The related versions pop up in groups; a version button reloads this page with that app.
        assertEquals("Source: App Market", text(root, R.id.tab4RelatedBox));
        root.findViewById(R.id.tab4RelatedBox).performClick();
        // The popup's content view wraps one ViewGroup that holds its rows: child 3 is a group
        // label and child 4 is a version button.
        ViewGroup popup = (ViewGroup) ((ViewGroup) page.popupView.getContentView()).getChildAt(0);
        assertEquals("2.0 version from other markets", label(popup.getChildAt(3)));
        assertEquals("Other Market", label(popup.getChildAt(4)));
        popup.getChildAt(4).performClick();
        // The same page object reloads in place. The wait is on its detail id, and the next assert
        // checks that the page is still on top.
        AppRun.until(() -> page.detail != null && page.detail.mId == 142);
        assertSame(page, home.pages[0].getCurrentPage());
        assertEquals("Version 2.0 (5.9M)", text(root, R.id.tab4MoreAPKVersion));
        assertEquals("Source: Other Market", text(root, R.id.tab4RelatedBox));
        assertEquals(2, gallery.getAdapter().getCount());
        assertEquals(5, permissions.getChildCount());
        // its one guess-you-like row replaces the three of the first app
        assertEquals(1, likes.getChildCount());
        likes.getChildAt(0).findViewById(R.id.guessLike).performClick();
        assertEquals("Photo Vault", text(loaded(home, 0).rootView, R.id.appName));
    }

    @Test
    public void tab4MenuOpensDetailByPackageAndActsOnTheInstalledApp() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        AppRun.installAndAnnounce("com.talkbox.chat", 52);
        View root = openFromAppManager(home).rootView;
        // By package and version the server answers the 5.2 build another market has.
        assertEquals("Chat Master", text(root, R.id.appName));
        assertEquals("Version 5.2 (8.7M)", text(root, R.id.tab4MoreAPKVersion));
        assertEquals("Source: Mirror Store", text(root, R.id.tab4RelatedBox));
        // The server has 6.0, so the installed app can be updated or uninstalled.
        View primary = home.findViewById(R.id.primaryAction);
        // The panel is polled until it reads Uninstall|Update. The drawable check then tells the
        // uninstall background apart from the del2 one used for downloaded APKs.
        AppRun.until(() -> labels(home).equals("Uninstall|Update"));
        assertEquals(R.drawable.delete_normal, background(primary));
        primary.performClick();
        Intent uninstall = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.talkbox.chat", uninstall.getDataString());

        // Once 6.0 is installed there is nothing to update, and the app can be opened.
        AppRun.installAndAnnounce("com.talkbox.chat", 60);
        AppRun.until(() -> labels(home).equals("Uninstall|Open"));
        home.findViewById(R.id.secondaryAction).performClick();
        // Open launches com.talkbox.chat.Main, the activity that AppRun.install registered with a
        // launcher filter.
        assertEquals("com.talkbox.chat.Main", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchSuggestionOpensDetailWhileTheQueryHasASpace() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        home.findViewById(R.id.tab_search).performClick();
        SearchPage search = (SearchPage) home.pages[3].getCurrentPage();
        // The query contains a space. The test waits for the suggestion adapter to create its item
        // view before tapping it.
        home.searchBar.inputField.setText("photo e");
        AppRun.until(() -> search.sugAdapter.itemView != null);
        search.sugAdapter.itemView.performClick();
        assertEquals("Photo Editor Master", text(loaded(home, 3).rootView, R.id.appName));
        // The bar's right icon leads back to the search page.
        home.titleBar.getRightIcon().performClick();
        assertSame(search, home.pages[3].getCurrentPage());
    }

    @Test
    public void ratingIsPostedStoredAndNotAskedAgain() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        View root = openFromHottestList(home, 101).rootView;
        StarView stars = root.findViewById(R.id.ratingBar);
        View submit = root.findViewById(R.id.rateDisBtn);

        // A failed post leaves the app unrated and the submit button back for another try.
        MarketServer.setFailing(true);
        try {
            // Each touch sends a single ACTION_DOWN at that x. At x = 1000 the touch lies past the
            // bar and still gives 5, the highest score.
            touch(stars, 1000); // past the right end
            assertEquals(5f, stars.getStar(), 0f);
            touch(stars, 170); // the fifth star
            submit.performClick();
            // The failed post has been handled once the submit button shows again.
            AppRun.until(() -> submit.isShown());
        } finally {
            MarketServer.setFailing(false);
        }
        assertEquals("Your rating could not be submitted. Please try again.", ShadowToast.getTextOfLatestToast());
        // Ratings are stored by package and version code, here 23.
        assertNull(AppDataStore.getInstance().findRate("com.brightleaf.photoeditor", 23));

        touch(stars, 90); // the third star
        submit.performClick();
        AppRun.until(() -> !text(root, R.id.rateHint).startsWith("Tap"));
        assertEquals("Thanks, your rating was submitted.", text(root, R.id.rateHint));
        // The touch on the third star stored a score of 3.
        assertEquals(3f, AppDataStore.getInstance().findRate("com.brightleaf.photoeditor", 23).mScore, 0f);
        assertFalse(submit.isShown());

        // Opened again, the page shows the stored score and takes no second rating.
        home.findViewById(R.id.title_bar_left_icon).performClick();
        // Going back and opening the same app again builds a page that reads the stored rating.
        View again = openFromHottestList(home, 101).rootView;
        StarView rated = again.findViewById(R.id.ratingBar);
        assertEquals("You have rated this app.", text(again, R.id.rateHint));
        assertFalse(again.findViewById(R.id.rateDisBtn).isShown());
        // A touch on a rated page leaves the score at 3, so the bar no longer takes input.
        touch(rated, 10);
        assertEquals(3f, rated.getStar(), 0f);
    }

    @Test
    public void unknownAppShowsNotFoundGridAndFailedLoadShowsRetry() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        RecommendPageView tab0 = (RecommendPageView) home.pages[0].getCurrentPage();
        // Tab 0's list is loaded before the unknown package is installed and the menu path is
        // used.
        AppRun.until(() -> tab0.listController.getAdapter().getCount() >= 15);
        AppRun.installAndAnnounce("org.example.unknown", 1);
        AppDetailPage page = openFromAppManager(home);
        assertTrue(page.emptyView.isShown());
        assertEquals("This app could not be found. You may like these apps:", text(page.emptyView, R.id.notFoundText));
        AdapterView<?> grid = page.emptyView.findViewById(R.id.appList);
        // The not-found grid holds 8 suggested apps.
        assertEquals(8, grid.getAdapter().getCount());
        // Leaving the tab and coming back keeps the grid instead of loading again.
        home.findViewById(R.id.tab_home).performClick();
        home.findViewById(R.id.tab_more).performClick();
        // Tapping home and then more returns to tab 4's stack, where the same page still shows its
        // grid.
        assertTrue(page.emptyView.isShown());
        // A suggested app opens in this page.
        AppPOJO suggested = (AppPOJO) grid.getAdapter().getItem(3);
        // Item 3 is read from the adapter first, so its name can be compared once it opens.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        AppRun.until(() -> page.detail != null);
        assertFalse(page.emptyView.isShown());
        assertEquals(suggested.mName, text(page.rootView, R.id.appName));

        // A failed load offers retry, and retry loads the detail.
        home.findViewById(R.id.tab_home).performClick();
        MarketServer.setFailing(true);
        AppDetailPage failed;
        try {
            // setFailing is reset in finally, so a failed open does not leave later steps or tests
            // with a failing server.
            failed = openFromHottestList(home, 105);
        } finally {
            MarketServer.setFailing(false);
        }
        // A failed load shows the retry button in loadingLayout rather than the not-found view.
        assertFalse(failed.emptyView.isShown());
        failed.loadingLayout.findViewById(R.id.retryBtn).performClick();
        AppRun.until(() -> failed.detail != null);
        assertFalse(failed.loadingLayout.isShown());
        assertEquals("Camera Master", text(failed.rootView, R.id.appName));
    }

    @Test
    public void detailButtonDownloadsThenInstallsOrDeletesTheApk() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        AppRun.mountSdCard();
        openFromHottestList(home, 108);
        View primary = home.findViewById(R.id.primaryAction);
        View secondary = home.findViewById(R.id.secondaryAction);
        // An app that has not been fetched shows Download|Download now.
        assertEquals("Download|Download now", labels(home));
        secondary.performClick();
        // Download now fetches the APK. The wait ends when the panel offers Delete and Install and
        // the primary button is visible.
        AppRun.until(() -> labels(home).equals("Delete|Install") && primary.isShown());
        assertEquals(R.drawable.del2_normal, background(primary));
        // The download record for the package and version code 3 gives the APK path, and the file
        // there must not be empty.
        File apk = new File(AppDataStore.getInstance().findDownload("com.lenscraft.torch", 3).mFile);
        assertTrue(apk.length() > 0);

        secondary.performClick();
        AppRun.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Install starts an activity whose MIME type is that of an Android package archive.
        assertEquals("application/vnd.android.package-archive", shadowOf(home).getNextStartedActivity().getType());

        primary.performClick();
        // Delete asks for confirmation in a dialog. btn_update confirms it, after which the record
        // and the file are both gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
        AppRun.until(() -> labels(home).equals("Download|Download now"));
        assertNull(AppDataStore.getInstance().findDownload("com.lenscraft.torch", 3));
        assertFalse(apk.exists());

        // "Download" queues the APK paused, and "Resume" fetches it.
        primary.performClick();
        AppRun.until(() -> labels(home).equals("Cancel|Resume"));
        // The record stays pausing until Resume is tapped.
        assertEquals(DownloadStatus.pausing, AppDataStore.getInstance().findDownload("com.lenscraft.torch", 3).mStatus);
        secondary.performClick();
        AppRun.until(() -> labels(home).equals("Delete|Install") && primary.isShown());
    }

    /** Taps the row of the given app in tab 0's hottest list and waits for its detail. */
    static AppDetailPage openFromHottestList(HomeActivity home, int appId) {
        RecommendPageView tab0 = (RecommendPageView) home.pages[0].getCurrentPage();
        AppRun.until(() -> tab0.listController.getAdapter().getCount() >= 15);
        ListView list = (ListView) tab0.listView.getRefreshableView();
        int row = 0;
        while (((AppPOJO) tab0.listController.getAdapter().getItem(row)).mId != appId) row++;
        // row indexes the adapter, so the ListView's header rows are added to get the list
        // position. The view passed is null and the id is 0.
        list.performItemClick(null, row + list.getHeaderViewsCount(), 0);
        return loaded(home, 0);
    }

    /** Opens the detail of the first user app through the menu of tab 4's installed-apps page. */
    static AppDetailPage openFromAppManager(HomeActivity home) {
        home.findViewById(R.id.tab_more).performClick();
        AppRun.settle();
        home.pages[4].getCurrentPage().rootView.findViewById(R.id.home_app_local_manager).performClick();
        ExpandableListView list = home.pages[4].getCurrentPage().rootView.findViewById(R.id.app_list);
        // The wait requires a second child; position 1 is the row clicked, and its popup menu
        // holds the view-detail item.
        AppRun.until(() -> list.getChildCount() > 1);
        list.performItemClick(list.getChildAt(1), 1, 0);
        // The menu item is found in the latest popup window under the id
        // R.string.item_view_detail.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.string.item_view_detail).performClick();
        return loaded(home, 4);
    }

    /** The detail page on top of the tab, once its load has ended. */
    static AppDetailPage loaded(HomeActivity home, int tab) {
        AppDetailPage page = (AppDetailPage) home.pages[tab].getCurrentPage();
        // The wait ends on success or failure: either the loading layout is hidden, or it still
        // shows with its retry button visible.
        AppRun.until(() -> !page.loadingLayout.isShown() || page.loadingLayout.findViewById(R.id.retryBtn).isShown());
        return page;
    }

    static void touch(View view, float x) {
        // Down time, event time and meta state are 0, and y is 10. No ACTION_UP follows, so the
        // asserts read the score set by the down event alone.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
    }

    /**
     * Both texts come from the actionPanel view and are joined with a vertical bar.
     */
    static String labels(HomeActivity home) {
        View bar = home.findViewById(R.id.actionPanel);
        return text(bar, R.id.actionPrimaryTv) + "|" + text(bar, R.id.actionSecondaryTv);
    }

    /** The resource of the drawable a button shows when not pressed. */
    static int background(View button) {
        // getCurrent picks the state-list entry for the button's present, unpressed state, and the
        // shadow gives the resource that entry was created from.
        return shadowOf(button.getBackground().getCurrent()).getCreatedFromResId();
    }

    static String label(View view) {
        return ((TextView) view).getText().toString();
    }
}
