/*
 * Custom view that paints a full-width track and, over it, a fill whose width is the given
 * percentage of the view's width.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载进度条: a horizontal bar filled from the left by the progress.
 */
public class DownProgressView extends View {

	private int progress = 0;
	private final Paint paint = new Paint();

	public DownProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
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
		int w = getWidth();
		int h = getHeight();
		paint.setColor(0xffd8d8d8);
		canvas.drawRect(0, 0, w, h, paint);
		if (progress > 0) {
			paint.setColor(0xff3fa9f5);
			// Multiplying before dividing keeps integer precision: 250 pixels at 37 percent give
			// 9250 / 100 = 92 pixels.
			canvas.drawRect(0, 0, w * progress / 100, h, paint);
		}
	}
}
