/* Stand-in for the ad SDK's banner pause flag: never paused. */
package com.umeng.xp.view;

class BannerPause {
    static boolean isPaused() {
        return false;
    }
}
