/* Stand-in for the ad SDK's gallery timer callback type. */
package com.umeng.xp.controller;

public interface TimeUpNotifier {
    interface Listener {
        void onTimeUp();
    }
}
