/*
 * Parcelable option set for a gallery, holding a position and four flags (visible, closable,
 * clickable, close-on-back). Chaining setters fill it in, and it is written to a parcel as a
 * four-element boolean array followed by the position int.
 */
package com.umeng.xp.view;

import android.os.Parcel;
import android.os.Parcelable;

class GalleryOptions implements Parcelable {

    public static final Parcelable.Creator CREATOR = new GalleryOptionsCreator();
    
    public int position;

    public boolean visible = false;

    public boolean closable = false;

    public boolean clickable = false;

    public boolean closeOnBack = false;

    /**
     * Options built in code start with position -1 and all flags false.
     */
    public GalleryOptions() {
        this.position = -1;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, the four-flag array first and
     * then the position; changing either side alone corrupts the read.
     */
    public GalleryOptions(Parcel in) {
        boolean[] booleans = new boolean[4];
        in.readBooleanArray(booleans);
        this.visible = booleans[0];
        this.closable = booleans[1];
        this.clickable = booleans[2];
        this.closeOnBack = booleans[3];
        position = in.readInt();
    }

    /**
     * Returns this so that setters can be chained.
     */
    public GalleryOptions setPosition(int pos) {
        this.position = pos;
        return this;
    }
    
    /**
     * Set whether visible
     */
    public GalleryOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Set whether closable
     */
    public GalleryOptions setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    /**
     * Set whether clickable
     */
    public GalleryOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * Set the close-on-back flag
     */
    public GalleryOptions setCloseOnBack(boolean closeOnBack) {
        this.closeOnBack = closeOnBack;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[] { visible, closable, clickable,
                closeOnBack });
        dest.writeInt(position);
    }
    
}
