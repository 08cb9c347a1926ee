/* Stand-in for the ad SDK's gallery widget: a plain Gallery. */
package com.umeng.xp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

@SuppressWarnings("deprecation")
public class UGallery extends Gallery {
    public UGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isTouch() {
        return false;
    }
}
