/* Stand-in for the ad SDK's animation end callback. */
package com.umeng.xp.view;

interface AnimationEndCallback {
    void onAnimationEnd();
}
