/* Stand-in for the ad SDK's gallery scroll lock: never locked. */
package com.umeng.xp.view;

class AutoScrollLock {
    static boolean isLocked() {
        return false;
    }
}
