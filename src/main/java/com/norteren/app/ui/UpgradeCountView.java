/*
 * Badge that draws a red dot drawable stretched over the whole view, with the count centred on it
 * in bold white text. Nothing is drawn while the count is zero or negative.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.norteren.app.R;

/**
 * 本地更新提示信息
 */
public class UpgradeCountView extends View {
	
	private int count = 0;

	public UpgradeCountView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UpgradeCountView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UpgradeCountView(Context context) {
		super(context);
	}
	
	public void setCount(int count){
		this.count = count;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(this.count <= 0){
			return;
		}
		
		int w = this.getWidth();
		int h = this.getHeight();
		if (w <= 0 || h <= 0) {
			return;
		}

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.FILL);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		// Text size follows the view's width: 3/5 of it, for example 24px on a 40px view.
		paint.setTextSize(w*3/5);

		Rect r = new Rect();
		r.right = w;
		r.bottom = h;
		
		Drawable icon = getContext().getResources().getDrawable(
				R.drawable.red_dot_bg);
		icon.setBounds(r);
		icon.draw(canvas);
		
		String text = String.valueOf(this.count);
		// Reuses r to hold the text's pixel bounds, used for centring.
		paint.getTextBounds(text, 0, text.length(), r);
		paint.setColor(Color.WHITE);
		// Example h=40 with 20px-tall text: (40-20)>>1 = 10, so the baseline is 40-10-3 = 27. The
		// x is likewise half the free width.
		canvas.drawText(text, (w - r.width())>>1, (h - ((h - r.height())>>1))-3, paint);
		
	}
}
