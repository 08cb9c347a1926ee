/* Stand-in for the ad SDK's GalleryOptions creator. */
package com.umeng.xp.view;

import android.os.Parcel;
import android.os.Parcelable;

class GalleryOptionsCreator implements Parcelable.Creator<GalleryOptions> {
    @Override
    public GalleryOptions createFromParcel(Parcel in) {
        return new GalleryOptions(in);
    }

    @Override
    public GalleryOptions[] newArray(int size) {
        return new GalleryOptions[size];
    }
}
