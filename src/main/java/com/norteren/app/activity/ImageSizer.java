/*
 * Sizes the four recommendation screenshot slots and their shadow container from the first slot's
 * measured width; RecommendPage.onAttach posts it to run on the main handler.
 */
package com.norteren.app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norteren.app.JKApp;
import com.norteren.app.R;

final class ImageSizer implements Runnable {
    ImageSizer(RecommendPage owner) {
        this.owner = owner;
    }

    final RecommendPage owner;

    @Override
    public final void run() {
        int size = owner.screenImages[0].getWidth();
        // The width is 0 before the view is laid out, and then nothing is resized.
        if (size <= 0) return;

        // The height is 133/200 of the width in integer math, e.g. 300 px wide gives 39900/200 =
        // 199.
        final int h = size * 133 / 200;
        ImageView[] screens = owner.screenImages;
        for (ImageView screen: screens) {
            ViewGroup.LayoutParams params = screen.getLayoutParams();
            params.height = h;
            screen.setLayoutParams(params);
        }
        View shadowContainer = owner.rootView.findViewById(R.id.screen_shadow_container);
        ViewGroup.LayoutParams lp = shadowContainer.getLayoutParams();
        float density = JKApp.instance.getResources().getDisplayMetrics().density;
        // Two rows, each the image height plus 10 dp rounded to pixels, e.g. (199 + 20) * 2 = 438
        // at density 2.
        lp.height = (h + (int)(10 * density + 0.5f)) * 2;
        shadowContainer.setLayoutParams(lp);
    }
}
