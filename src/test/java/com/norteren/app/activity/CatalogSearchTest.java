/*
 * Robolectric tests that drive HomeActivity's catalog tab (page 2) and search tab (page 3) against
 * MarketServer, waiting on view state with AppRun.until instead of fixed sleeps. Each test gets
 * its activity from AppRun.start, directly or through openCatalog and openSearch, and then reads
 * the tab page's own fields (adapters, loading layout, root view) in its assertions.
 * MarketServer's failing flag is static, so tearDown clears it after every test and a failure test
 * cannot leak into the next. The names and words helpers turn adapter data and hot-word views into
 * plain string lists for comparison.
 */
package com.norteren.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norteren.app.AppRun.text;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.AppRun;
import com.norteren.app.AppState;
import com.norteren.app.R;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.pojo.CatalogPOJO;
import com.norteren.app.ui.HotwordsView;
import com.norteren.market.MarketServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Tabs 2 (catalog) and 3 (search) against the market server replacement (stubs/server/market.json). */
@RunWith(RobolectricTestRunner.class)
public class CatalogSearchTest {
    /**
     * Set by openCatalog, openSearch or the test itself; openSearch starts a new activity only
     * while this is still null, so a test may start home first and prepare state before opening
     * the search tab.
     */
    private HomeActivity home;

    @After
    public void tearDown() {
        MarketServer.setFailing(false);
    }

    // ---- tab 2

    @Test
    public void categoryGridSwitchesSidesAndOpensACategorysApps() throws Exception {
        CatalogTabView cat = openCatalog();
        ListView grid = (ListView) cat.rootView.findViewById(R.id.list_container);
        // The list packs two categories per row, in layout1 and layout2, so four categories give
        // two child rows; waiting for exactly two means the left side's data is bound to views.
        AppRun.until(() -> grid.getChildCount() == 2);
        assertEquals(View.GONE, cat.loadingLayout.getVisibility());
        assertEquals(Arrays.asList("Tools", "Photography", "Communication", "Productivity"), names(cat.listAdapter.getData()));
        View first = grid.getChildAt(0).findViewById(R.id.layout1);
        assertEquals("Tools", text(first, R.id.name));
        ImageView icon = (ImageView) first.findViewById(R.id.icon);
        // The icon's bitmap is traced back to the file path it was decoded from, which must end
        // with the first category's image name.
        assertTrue(shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromPath().endsWith("cat1.png"));

        // right_tab switches to the other set of categories; waiting for Puzzle in the first cell
        // proves the rows were rebound, not only the adapter data.
        cat.rootView.findViewById(R.id.right_tab).performClick();
        AppRun.until(() -> "Puzzle".equals(text(grid.getChildAt(0), R.id.name)));
        assertEquals(Arrays.asList("Puzzle", "Racing", "Casual"), names(cat.listAdapter.getData()));
        View emptyCell = grid.getChildAt(1).findViewById(R.id.layout2); // odd count: last cell is blank
        // Three categories fill two rows: row 0 holds Puzzle and Racing, row 1 holds Casual plus
        // an empty layout2 with no tag and a blank name.
        assertNull(emptyCell.getTag());
        assertEquals("", text(emptyCell, R.id.name));

        // Tapping a category puts a CatalogPage into page container 2 as its current page, with
        // the category's name as the title and the back icon shown.
        grid.getChildAt(0).findViewById(R.id.layout2).performClick(); // "Racing"
        CatalogPage page = (CatalogPage) home.pages[2].getCurrentPage();
        AppRun.until(() -> page.listPage.getAdapter().getCount() == 5);
        assertEquals(Arrays.asList("Street Racer", "Moto Master", "Drift King", "Rally Master", "Kart Rush"),
                names(page.listPage.getAdapter().getData()));
        assertEquals("Racing", home.titleBar.getTitleView().getText().toString());
        assertEquals(View.VISIBLE, home.titleBar.getLeftIcon().getVisibility());
        AppRun.until(() -> page.loadingLayout.getVisibility() == View.GONE);
        assertTrue(page.listPage.reachedEnd); // 5 < 15: the only page
        // The end of the list has been reached, and pull-to-refresh is expected to be off along
        // with it.
        assertFalse(page.listView.isPullToRefreshEnabled());

        // The title bar's left icon acts as back: the container returns to the very same
        // CatalogTabView instance, still on the right-hand categories, and the title reverts to
        // the catalog title.
        home.findViewById(R.id.title_bar_left_icon).performClick();
        assertSame(cat, home.pages[2].getCurrentPage());
        assertEquals(View.VISIBLE, cat.rootView.getVisibility());
        assertEquals(Arrays.asList("Puzzle", "Racing", "Casual"), names(cat.listAdapter.getData()));
        assertEquals(home.getString(R.string.title_catalog), home.titleBar.getTitleView().getText().toString());
    }

    @Test
    public void failedCatalogLoadShowsRetryAndRetryLoadsAgain() throws Exception {
        // Failing is switched on only after start, so loads made at start-up are unaffected and
        // the catalog request made by the tab click is the one that fails.
        home = AppRun.start(HomeActivity.class, null);
        MarketServer.setFailing(true);
        home.findViewById(R.id.tab_catalog).performClick();
        CatalogTabView cat = (CatalogTabView) home.pages[2].getCurrentPage();
        View retry = cat.loadingLayout.findViewById(R.id.refetch_button);
        // isShown needs the button and all its ancestors visible, so this waits for the loading
        // layout to switch into its error state.
        AppRun.until(() -> retry.isShown());
        assertEquals(0, cat.listAdapter.getCount());

        MarketServer.setFailing(false);
        retry.performClick();
        // Two rows mean the four left-side categories loaded on the retry.
        AppRun.until(() -> cat.listAdapter.getCount() == 2);
        assertEquals(View.GONE, cat.loadingLayout.getVisibility());
    }

    // ---- tab 3

    @Test
    public void hotWordsSearchTheTappedWordAndReloadOnShake() throws Exception {
        SearchPage search = openSearch();
        HotwordsView hot = (HotwordsView) search.rootView.findViewById(R.id.search_hot_words);
        assertEquals(Arrays.asList("master", "photo", "racer", "puzzle", "chat", "camera", "notes", "battery", "music",
                "weather"), words(hot));
        assertEquals(View.VISIBLE, home.searchBar.rootView.getVisibility());

        View before = hot.getChildAt(0);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer reading is pushed to every registered listener to stand for a shake;
        // the hot words view must report that it is searching right away.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {25f, 0f, 0f}).build());
        assertTrue(hot.isSearching());
        // The reload is done when ten fresh word views are in place: the first child must be a
        // different view object from the one kept before the shake.
        AppRun.until(() -> hot.getChildCount() == 10 && hot.getChildAt(0) != before && hot.isShown());

        hot.getChildAt(0).performClick(); // "master"
        // master returns a first page of fifteen apps, and the hot words are hidden while the
        // results show.
        PullToRefreshListView results = waitResults(search, 15);
        assertEquals("master", home.searchBar.getQuery());
        assertEquals(View.GONE, hot.getVisibility());
        assertEquals("Chat Master", ((AppPOJO) search.resultHelper.getAdapter().getItem(0)).mName);

        // Back from a result list returns to the hot words and hides the results instead of
        // leaving the tab.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, hot.getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void typingShowsSuggestionsWhoseWordsSearchAndSearchResultsPage() throws Exception {
        SearchPage search = openSearch();
        ListView sugList = (ListView) search.rootView.findViewById(R.id.search_sug_list);
        home.searchBar.inputField.setText("M");
        assertEquals(View.GONE, search.sugView.getVisibility()); // waits for the debounce
        // Four rows: the first is a rich entry for the top app with its own download button, the
        // next three are plain word rows.
        AppRun.until(() -> sugList.getChildCount() == 4 && search.sugView.isShown());
        List<Object> sug = search.sugAdapter.getData();
        assertEquals("Music Master", ((AppPOJO) sug.get(0)).mName);
        assertEquals(Arrays.asList("Music Master", "Mahjong Master", "Moto Master"), sug.subList(1, 4));
        assertEquals("Music Master", text(sugList.getChildAt(0), R.id.sug_first_title));
        assertEquals(home.getString(R.string.download), text(sugList.getChildAt(0), R.id.sug_first_button_text));

        // The edit icon copies the word into the search bar without searching, and the new text
        // fetches new suggestions: two rows, with Moto Master as the word row.
        sugList.getChildAt(3).findViewById(R.id.sug_input).performClick(); // edit icon of "Moto Master"
        assertEquals("Moto Master", home.searchBar.getQuery());
        AppRun.until(() -> sugList.getChildCount() == 2 && "Moto Master".equals(text(sugList.getChildAt(1), R.id.search_sug_item)));

        // The search icon on a word row searches that word; Moto Master matches a single app.
        sugList.getChildAt(1).findViewById(R.id.sug_search).performClick();
        waitResults(search, 1);
        assertEquals(View.GONE, search.sugView.getVisibility());
        assertEquals(Arrays.asList("Moto Master"), names(search.resultHelper.getAdapter().getData()));

        home.searchBar.inputField.setText("M");
        AppRun.until(() -> search.sugView.isShown());
        // search_btn searches the current text M, giving a first page of fifteen with
        // pull-to-refresh enabled for more.
        home.searchBar.rootView.findViewById(R.id.search_btn).performClick();
        PullToRefreshListView results = waitResults(search, 15);
        assertEquals(View.GONE, search.sugView.getVisibility());
        assertTrue(results.isPullToRefreshEnabled());
        search.resultHelper.onRefresh(results); // pull up at the end of the list
        AppRun.until(() -> search.resultHelper.getAdapter().getCount() > 15);
        // Distinct names are compared with the count, so the second page must not repeat any app
        // of the first.
        assertEquals(new HashSet<Object>(names(search.resultHelper.getAdapter().getData())).size(),
                search.resultHelper.getAdapter().getCount());
        // One extra page is the whole result set, so reachedEnd is set and pull-to-refresh is
        // turned off.
        assertTrue(search.resultHelper.reachedEnd);
        assertFalse(results.isPullToRefreshEnabled());
    }

    @Test
    public void queryWithoutResultsShowsNotFoundGridAndEmptyQueryShowsHotWords() throws Exception {
        home = AppRun.start(HomeActivity.class, null);
        // The not-found grid's apps must come from AppState.pendingItems, so the test waits for
        // tab 0's list to put at least eight apps there before searching.
        AppRun.until(() -> AppState.pendingItems != null && AppState.pendingItems.size() >= 8); // tab 0's list
        SearchPage search = openSearch();
        HotwordsView hot = (HotwordsView) search.rootView.findViewById(R.id.search_hot_words);
        home.searchBar.inputField.setText("zzqx");
        AppRun.settle(); // no suggestion for it: the hot words stay in sight
        assertEquals(View.GONE, search.sugView.getVisibility());
        assertTrue(hot.isShown());

        home.searchBar.rootView.findViewById(R.id.search_btn).performClick();
        View notFound = search.rootView.findViewById(R.id.notfound_container);
        AppRun.until(() -> notFound.isShown());
        assertEquals(View.GONE, search.rootView.findViewById(R.id.search_list_list).getVisibility());
        // The not-found text names the query.
        assertTrue(text(search.rootView, R.id.not_found).contains("zzqx"));
        List<Object> shown = search.gridAdapter.getData();
        assertEquals(8, shown.size());
        assertEquals(8, new HashSet<Object>(shown).size());
        // Eight distinct apps, all taken from pendingItems.
        assertTrue(AppState.pendingItems.containsAll(shown));
        GridView grid = (GridView) search.rootView.findViewById(R.id.search_recommend_grid);
        AppRun.until(() -> grid.getChildCount() == 8);
        assertEquals(((AppPOJO) shown.get(0)).mName, text(grid.getChildAt(0), R.id.title));

        // Searching with empty text hides the not-found view and brings back the hot words.
        home.searchBar.inputField.setText("");
        home.searchBar.rootView.findViewById(R.id.search_btn).performClick();
        AppRun.until(() -> hot.isShown());
        assertEquals(View.GONE, notFound.getVisibility());
    }

    // ---- helpers

    private CatalogTabView openCatalog() throws Exception {
        // Always starts a fresh activity, unlike openSearch.
        home = AppRun.start(HomeActivity.class, null);
        home.findViewById(R.id.tab_catalog).performClick();
        return (CatalogTabView) home.pages[2].getCurrentPage();
    }

    /** Opens tab 3 and waits for its hot words. */
    private SearchPage openSearch() throws Exception {
        if (home == null) home = AppRun.start(HomeActivity.class, null);
        home.findViewById(R.id.tab_search).performClick();
        SearchPage search = (SearchPage) home.pages[3].getCurrentPage();
        HotwordsView hot = (HotwordsView) search.rootView.findViewById(R.id.search_hot_words);
        // Ten words in a visible view mark the hot words as loaded; callers rely on this before
        // touching the search bar.
        AppRun.until(() -> hot.getChildCount() == 10 && hot.isShown());
        return search;
    }

    /** Waits until the result list shows count apps. */
    private static PullToRefreshListView waitResults(SearchPage search, int count) {
        PullToRefreshListView results = (PullToRefreshListView) search.rootView.findViewById(R.id.search_list_list);
        AppRun.until(() -> results.isShown() && search.resultHelper.getAdapter().getCount() == count);
        return results;
    }

    private static List<String> words(ViewGroup hot) {
        List<String> out = new ArrayList<String>();
        // Every child of the hot words view is cast to TextView.
        for (int i = 0; i < hot.getChildCount(); i++) out.add(((TextView) hot.getChildAt(i)).getText().toString());
        return out;
    }

    private static List<String> names(List<?> items) {
        List<String> out = new ArrayList<String>();
        // Any item that is not an AppPOJO is cast to CatalogPOJO, so a list of another type throws
        // ClassCastException.
        for (Object o : items) out.add(o instanceof AppPOJO ? ((AppPOJO) o).mName : ((CatalogPOJO) o).mName);
        return out;
    }
}
