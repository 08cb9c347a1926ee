/* Stand-in for the ad SDK's overlay state: no overlay ever shows. */
package com.umeng.xp.view;

class ExchangeOverlay {
    static boolean isShowing() {
        return false;
    }
}
