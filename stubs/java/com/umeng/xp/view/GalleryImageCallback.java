/* Stand-in for the ad SDK's gallery image callback: hides the item's progress bar once the image is set. */
package com.umeng.xp.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.umeng.common.ResourceHelper;
import com.umeng.common.net.ImageLoader;

class GalleryImageCallback implements ImageLoader.Callback {
    final GalleryAdapter adapter;
    final ViewGroup itemView;

    GalleryImageCallback(GalleryAdapter adapter, ViewGroup itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onLoaded(ImageView view) {
        View progress = itemView.findViewById(ResourceHelper.getInstance(adapter.gallery.context)
                .getId("umeng_xp_large_gallery_item_progressbar"));
        if (progress != null)
            progress.setVisibility(View.GONE);
    }
}
