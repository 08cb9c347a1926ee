package com.norteren.app.activity;

import static org.junit.Assert.assertEquals;

import com.norteren.app.AppRun;
import com.norteren.app.pojo.AppPOJO;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketServerPageTest {

    /** The tab-0 list's load task fetches page 1 of /api/hottestApps through HttpDownloader and parses it. */
    @Test
    public void hottestAppsPageIsFetchedAndParsedFromTheServer() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        AppListPage list = ((RecommendPageView) home.pages[0].getCurrentPage()).listController;

        AppRun.until(() -> list.getAdapter().getCount() == 15);

        AppPOJO first = (AppPOJO) list.getAdapter().getItem(0);
        assertEquals("Chat Master", first.mName);
        assertEquals("com.talkbox.chat", first.mPkgId);
        assertEquals(60, first.mVerCode);
        assertEquals(2, list.pageNo);
    }
}
