/* Stand-in for the ad SDK's gallery selection listener: keeps the position and marks its pointer. */
package com.umeng.xp.view;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.common.ResourceHelper;

class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final LargeGalleryView gallery;

    GalleryItemSelectedListener(LargeGalleryView gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        gallery.position = position;
        int selected = LargeGalleryView.filterIndex(gallery, position);
        ResourceHelper res = ResourceHelper.getInstance(gallery.context);
        for (int i = 0; i < gallery.pointers.size(); i++)
            gallery.pointers.get(i).setImageResource(
                    res.getDrawable(i == selected ? "umeng_xp_point_selected" : "umeng_xp_point_normal"));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
