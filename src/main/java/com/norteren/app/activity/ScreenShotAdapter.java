/*
 * Supplies screenshot image views for AppDetailPage's gallery, one per position in the detail's
 * screenshot URL array.
 */
package com.norteren.app.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.norteren.app.R;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.AutoRecycleImageView;
import com.norteren.app.util.BitmapLoader;

final class ScreenShotAdapter extends AbstractAdapter {
    final AppDetailPage page;

    ScreenShotAdapter(AppDetailPage page) {
        this.page = page;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused; otherwise a new one is made to fill the gallery cell.
        AutoRecycleImageView img = (AutoRecycleImageView) convertView;
        if (img == null) {
            img = new AutoRecycleImageView(page.activity);
            img.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
        }

        // Positions past the URL array show the load-fail image instead of indexing out of range.
        if (position >= page.detail.mScreenShootsURLs.length) {
            img.setImageResource(R.drawable.load_fail);
        } else {
            String cachePath = page.detail.getScreenShootPath(position);
            Bitmap bmp = BitmapLoader.loadInto(page.detail.mScreenShootsURLs[position], cachePath, img);

            // When no bitmap comes back at once, the dim placeholder is shown.
            if (bmp == null) {
                img.setImageDrawable(page.dimDrawable);
            }
        }

        return img;
    }
}
