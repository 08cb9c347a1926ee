/* Stand-in for the ad SDK's banner flip animation, the same as Rotate3dAnimation. */
package com.umeng.xp.common;

public class f extends Rotate3dAnimation {
    public f(float from, float to, float centerX, float centerY, boolean entering, boolean aboutY) {
        super(from, to, centerX, centerY, entering, aboutY);
    }
}
