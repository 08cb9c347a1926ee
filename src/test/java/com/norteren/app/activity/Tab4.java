/*
 * Helper that reaches a page the way a user does: it clicks tab 4 and then a menu entry, settling
 * after each click, and returns whatever page tab 4 then shows.
 */
package com.norteren.app.activity;

import com.norteren.app.AppRun;
import com.norteren.app.R;
import com.norteren.app.ui.AbstractPageView;

/** Opens a page of tab 4's menu the way a user does. */
final class Tab4 {
    private Tab4() {
    }

    /** Clicks tab 4, then the menu entry with the given id, and returns the page it pushed. */
    static AbstractPageView open(HomeActivity home, int entry) {
        home.findViewById(R.id.tab_more).performClick();
        AppRun.settle();
        home.pages[4].getCurrentPage().rootView.findViewById(entry).performClick();
        AppRun.settle();
        return home.pages[4].getCurrentPage();
    }
}
