/* Stand-in for the ad SDK's banner pause flag: never paused. */
package com.umeng.xp.view;

class ao {
    static boolean a() {
        return false;
    }
}
