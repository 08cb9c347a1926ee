/*
 * Starts HomeActivity through AppRun and checks that it builds five page containers, each already
 * holding a current page. It then checks that tapping the catalog tab selects index 2, both
 * through getCurrentTab and through the currentTab field.
 */
package com.norteren.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.norteren.app.AppRun;
import com.norteren.app.R;
import com.norteren.app.ui.PageViewContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesHomeWithFivePagesAndTabClickSelectsTab() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);

        assertEquals(5, home.pages.length);
        for (PageViewContainer page : home.pages) {
            assertNotNull(page.getCurrentPage());
        }
        home.findViewById(R.id.tab_catalog).performClick();
        AppRun.settle();
        assertEquals(2, home.getCurrentTab());
        assertEquals(2, home.currentTab);
    }
}
