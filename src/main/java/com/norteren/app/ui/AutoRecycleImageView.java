/*
 * Image view that tracks one bitmap it owns and recycles it when a later bitmap replaces it, so
 * callers hand bitmaps over without freeing them.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that frees the bitmaps it was handed to own once they are replaced.
 */
public class AutoRecycleImageView extends ImageView {

	/**
	 * The last bitmap set with recycle true; null when the view owns none.
	 */
	private Bitmap ownBitmap;

	public AutoRecycleImageView(Context context) {
		super(context);
	}

	public AutoRecycleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows bm. With recycle true the view owns bm and recycles it when a later call replaces
	 * it. The previously owned bitmap is recycled now, unless it is bm itself.
	 */
	public void setImageBitmap(Bitmap bm, boolean recycle) {
		Bitmap old = ownBitmap;
		// The new bitmap is set before the old one is recycled, so the view never draws a recycled
		// bitmap.
		super.setImageBitmap(bm);
		ownBitmap = recycle ? bm : null;
		// Passing the same owned bitmap again keeps it alive: old equals bm, so nothing is
		// recycled.
		if (old != null && old != bm && !old.isRecycled()) {
			old.recycle();
		}
	}
}
