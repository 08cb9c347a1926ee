/*
 * Starts HomeActivity with AppRun, switches to the fourth tab and taps its exchange entry, then
 * checks the UmengExchangeActivity that entry starts. Its list must hold eight rows besides
 * footers, and the first row must be titled Star Notes. Tapping that row must start a VIEW intent
 * that carries that app's link as its data.
 */
package com.norteren.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.app.AppRun;
import com.norteren.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExchangePageTest {

    /** Tab 4's exchange entry opens the exchange page, whose rows are the ad stand-in's promoters. */
    @Test
    public void exchangePageFromTab4ShowsServedPromotersThatOpenTheirUrl() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        home.findViewById(R.id.tab_more).performClick();
        AppRun.settle();
        // Drops the intents queued by start-up and the tab switch, so the next started activity
        // read afterwards is the one the exchange entry starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.home_operation).performClick();

        Activity page = AppRun.next();
        assertTrue(page instanceof UmengExchangeActivity);
        AppRun.settle();
        ListView list = page.findViewById(R.id.umeng_xp_list);
        // Footer views count as list items, so they are subtracted to leave only the eight data
        // rows.
        assertEquals(8, list.getCount() - list.getFooterViewsCount());
        // getChildAt works only after the layout pass run by the settle above; child 0 is the
        // first row on screen.
        TextView title = list.getChildAt(0).findViewById(R.id.umeng_xp_name);
        assertEquals("Star Notes", title.getText().toString());

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/apps/starnotes", opened.getDataString());
    }
}
