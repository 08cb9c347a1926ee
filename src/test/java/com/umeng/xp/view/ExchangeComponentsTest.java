/*
 * Exercises the SDK's ad views and dialogs against ExchangeDataService, which delivers its
 * promoter pages through callbacks on the main looper. Each test mounts a component in a fresh
 * activity's FrameLayout and idles the looper so the data arrives. It then compares what is shown
 * with promoters fetched again through served, and checks that a click starts an ACTION_VIEW
 * intent for that promoter's url.
 */
package com.umeng.xp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norteren.app.AppRun.text;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.R;
import com.umeng.xp.Promoter;
import com.umeng.xp.controller.ExchangeDataService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The SDK's ad components, run on the SDK stand-ins and their promoter inventory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExchangeComponentsTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * One service per test instance, so the list test can read how far it has paged.
     */
    private final ExchangeDataService service = new ExchangeDataService("");

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private static void idle() {
        // Runs the callbacks queued on the main looper, which is how the service's asynchronous
        // results arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first page the stand-in serves, keeping the given display type (or all for -1). */
    private static List<Promoter> served(int displayType) {
        List<Promoter> page = new ArrayList<>();
        // A separate service is used, so fetching expected data never advances the tested
        // service's paging. A display type of -1 keeps every promoter.
        new ExchangeDataService("").requestDataAsyn(null, (code, list) -> {
            for (Object p : list)
                if (displayType < 0 || ((Promoter) p).display_type == displayType)
                    page.add((Promoter) p);
        });
        // Idles before returning, because page is filled only when the callback runs.
        idle();
        return page;
    }

    private static void assertOpened(String url) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void exchangeListViewAppendsTheNextPage() {
        ExchangeListView view = new ExchangeListView(activity, service, null);
        container.addView(view.rootView);
        idle();
        // The first page fills exactly PAGE_SIZE rows.
        assertEquals(ExchangeDataService.PAGE_SIZE, view.adapter.getAdapter().getCount());

        view.requestNextPage();
        idle();
        // The second page's promoters are appended, except the gallery-only one (display_type 1).
        assertEquals(11, view.adapter.getAdapter().getCount());
        // Two requests leave page_index at 2.
        assertEquals(2, service.page_index);
    }

    @Test
    public void bannerShowsFirstPromoterAndOpensItOnClick() {
        BannerAdView banner = new BannerAdView(activity, container, 3, service);
        idle();
        Promoter first = served(-1).get(0);
        assertEquals(first.title, text(container, R.id.umeng_xp_name0));
        banner.rootView.performClick();
        assertOpened(first.url);
    }

    @Test
    public void exchangeWidgetShowsPromoterGridThatOpensOnClick() {
        new ExchangeWidget(activity, container, 5, service);
        idle();
        Promoter first = served(-1).get(0);
        AdapterView grid = container.findViewById(R.id.umeng_xp_template_content);
        // Builds the first cell directly from the grid's adapter, then clicks it as the grid
        // would.
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(first.title, text(cell, R.id.umeng_xp_handler_grid_item_tv));
        grid.performItemClick(cell, 0, 0);
        assertOpened(first.url);
    }

    @Test
    public void textLinkShowsTextPromoterAndOpensItOnClick() {
        new TextLinkFlipper(activity, container, 4, 0, service); // the second link's text_size "13" is not in the size table
        idle();
        // Only promoters with display type 2 are compared against the text link.
        Promoter link = served(2).get(0);
        // The link's TextView is the first child of the first view the flipper adds.
        TextView text = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals(link.title, text.getText().toString());
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        assertOpened(link.url);
    }

    @Test
    public void largeGalleryShowsImagePromotersAndOpensOnClick() {
        LargeGalleryView gallery = new LargeGalleryView(activity, container, service, null);
        idle();
        List<Promoter> images = served(1);
        // The gallery holds exactly the promoters of display type 1.
        assertEquals(images.size(), gallery.items.size());
        assertEquals(View.VISIBLE, container.findViewById(R.id.umeng_xp_gallery_entity).getVisibility());
        AdapterView view = container.findViewById(R.id.umeng_xp_gallery);
        // The gallery's adapter accepts position 500, well past the item count, and this test
        // expects it to map to the first image promoter.
        View item = view.getAdapter().getView(500, null, view);
        assertNotNull(((ImageView) item.findViewById(R.id.umeng_xp_large_gallery_item_imv)).getDrawable());
        view.performItemClick(item, 500, 0);
        assertOpened(images.get(0).url);
    }

    @Test
    public void cloudDialogLoadsPromoterPage() {
        Promoter promoter = served(-1).get(3);
        CloudDialog dialog = new CloudDialog(activity, promoter.url);
        dialog.show();
        // Showing the dialog loads the promoter's url into its WebView.
        assertEquals(promoter.url, shadowOf(dialog.webView).getLastLoadedUrl());
    }

    @Test
    public void downloadDialogNamesPromoterAndOpensItOnConfirm() {
        Promoter promoter = served(-1).get(0);
        DownloadDialog dialog = new DownloadDialog(activity, promoter, 0, 7, service);
        dialog.show();
        // The confirmation message names the promoter, and the negative button carries the fixed
        // label "取消".
        assertTrue(shadowOf(dialog).getMessage().toString().contains(promoter.title));
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling is needed, since the url opens through a callback queued on the looper.
        idle();
        assertOpened(promoter.url);
    }

    @Test
    public void loadingOverlayShowsSpinnerUntilHidden() {
        LoadingOverlay overlay = new LoadingOverlay(activity, container);
        overlay.show();
        // Showing the overlay adds a view whose first child is the spinner icon, with both a
        // drawable and a running animation.
        ImageView icon = (ImageView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertNotNull(icon.getDrawable());
        assertNotNull(icon.getAnimation());
        overlay.hide();
        // Hiding removes the overlay's view, leaving the container empty.
        assertEquals(0, container.getChildCount());
    }
}
