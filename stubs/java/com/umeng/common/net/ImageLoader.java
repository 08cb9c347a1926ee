/* Stand-in for the ad SDK's image loader: there is no ad server, so the placeholder image is shown. */
package com.umeng.common.net;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.umeng.common.ResourceHelper;

public class ImageLoader {
    /** Told when an image has been set. */
    public interface Callback {
        void onLoaded(ImageView view);
    }

    public static void loadImage(Context context, ImageView view, String url, boolean cache, Callback callback) {
        load(context, view, url, cache, callback, null);
    }

    public static void load(Context context, ImageView view, String url, boolean cache, Object callback,
                            Animation animation) {
        view.setImageResource(ResourceHelper.getInstance(context).getDrawable("umeng_xp_zhanwei"));
        if (animation != null)
            view.startAnimation(animation);
        if (callback instanceof Callback)
            ((Callback) callback).onLoaded(view);
    }
}
