/*
 * Draws a row of equal dots sized from screen density, with the lit dot following item positions
 * wrapped by the dot count; the view measures itself to fit exactly the dots plus padding.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点指示器: a centred row of maxCount dots with the current one lit.
 */
public class DotIndiactor extends View {

	private int maxCount = 0;
	private int current = 0;
	private final float radius;
	private final float gap;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DotIndiactor(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// 3 dp radius and 6 dp gap; on a density 2 screen that is 6 and 12 pixels.
		radius = 3 * density;
		gap = 6 * density;
	}

	/**
	 * 0 draws nothing. The current dot is kept if it is still in range, else reset to 0.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
		if (current >= this.maxCount) {
			current = 0;
		}
		requestLayout();
		invalidate();
	}

	/**
	 * Lights the dot of item position, taken modulo the dot count, so an endless adapter that
	 * repeats its pictures still maps onto them. Negative positions are ignored.
	 */
	public void setCurrent(int position) {
		// E.g. 5 dots and position 12 light dot 2; it redraws only when the lit dot changes, and
		// maxCount > 0 guards the modulo against division by zero.
		if (position >= 0 && maxCount > 0 && position % maxCount != current) {
			current = position % maxCount;
			invalidate();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width for n dots is n diameters plus n - 1 gaps plus padding; 5 dots at density 2 give
		// 60 + 48 = 108 pixels before padding.
		int w = (int) (maxCount * 2 * radius + Math.max(0, maxCount - 1) * gap) + getPaddingLeft()
				+ getPaddingRight();
		int h = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (maxCount <= 0) {
			return;
		}
		float total = maxCount * 2 * radius + (maxCount - 1) * gap;
		// Centres the row in the whole width, padding not counted, and starts at the first dot's
		// centre.
		float x = (getWidth() - total) / 2 + radius;
		float y = getHeight() / 2f;
		for (int i = 0; i < maxCount; i++) {
			paint.setColor(i == current ? 0xffffffff : 0x80808080);
			canvas.drawCircle(x, y, radius, paint);
			x += 2 * radius + gap;
		}
	}
}
