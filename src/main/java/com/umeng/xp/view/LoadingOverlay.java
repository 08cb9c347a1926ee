/*
 * Shows a centred, spinning loading icon over a container. show adds a full-size overlay holding a
 * 60 dp image and starts a rotate animation, and the end of that animation, via onAnimationEnd,
 * removes the overlay again. The showing flag pairs the calls, so repeated show or hide calls do
 * nothing until the other one has run.
 */
package com.umeng.xp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.umeng.common.util.DisplayUtil;
import com.umeng.xp.res.Anims;
import com.umeng.xp.res.Drawables;

public class LoadingOverlay implements AnimationEndCallback {

    private Context context;
    private ImageView loadingImage;
    private ViewGroup container;
    private RelativeLayout overlay;
    private boolean showing;

    public LoadingOverlay(Context ctx, ViewGroup container) {
        this.container = container;
        this.context = ctx;
        this.loadingImage = new ImageView(context);

        loadingImage.setImageDrawable(context.getResources().getDrawable(Drawables.loadingIcon(context)));
        showing = false;
        new DisplayUtil(context);
        int size = DisplayUtil.dpToPx(60.0f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        overlay = new RelativeLayout(context);
        overlay.addView(loadingImage, layoutParams);
    }

    public void show() {
        // The flag stops a second addView of the same overlay, which Android rejects for a view
        // that already has a parent.
        if (!showing) {
            showing = true;
            // MATCH_PARENT in both dimensions, so the overlay covers the whole container.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(overlay, layoutParams);
            overlay.setVisibility(View.VISIBLE);

            Animation spinAnimation = AnimationUtils.loadAnimation(context, Anims.loadingRotate(context));
            // A linear interpolator keeps the spin at a constant speed.
            spinAnimation.setInterpolator(new LinearInterpolator());
            spinAnimation.setAnimationListener(new ViewFlipAnimationListener(this));

            loadingImage.startAnimation(spinAnimation);
        }
    }

    /** The end of the spin animation hides the overlay. */
    @Override
    public void onAnimationEnd() {
        hide();
    }

    public void hide() {
        if (showing) {
            showing = false;
            // Removing the view is what hides it; visibility is left as it was, and show sets
            // VISIBLE again on its next call.
            container.removeView(overlay);
        }
    }
}
