/*
 * ImageView that draws its image as usual and then, when given a progress percentage, covers the
 * left part with a fill in proportion to it.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Progress overlay of a download button: a translucent fill from the left over the image. At 0
 * only the image shows.
 */
public class DownloadingImageView extends ImageView {

	private int progress = 0;
	private final Paint paint = new Paint();

	public DownloadingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0x6600a0e9);
	}

	/**
	 * progress is a percentage.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The image is drawn first so the fill sits on top of it.
		super.onDraw(canvas);
		if (progress > 0) {
			// Fill width is width * progress / 100 in integers, e.g. 120 pixels at 50 percent
			// cover 60.
			canvas.drawRect(0, 0, getWidth() * progress / 100, getHeight(), paint);
		}
	}
}
