package com.norteren.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norteren.app.ViewFader;

/**
 * 评分组件
 */
public class StarView extends View {
	private float star = (float) 3.5;
	
	public static final int sMaxStars = 5;
	
	@Override
	//处理触摸事件
	public boolean onTouchEvent(MotionEvent event) {
		
		// The constructor disables the view, so by default touches are swallowed and the rating
		// stays fixed.
		if (!isEnabled()) {
			return true;
		}

		int w = this.getWidth();
		int h = this.getHeight();
		if(w==0 || h==0){
			return true;
		}

		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			int x = (int) event.getX();
			// Integer division snaps the rating to half steps. Example: w=200 gives a 40px slot,
			// and x=90 gives 0.5+2 = 2.5. The result is clamped to 0..5.
			star = Math.max(0, Math.min(sMaxStars, (float)0.5 + x/(w/sMaxStars)));
			invalidate();
		}
		
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = this.getWidth();
		int h = this.getHeight();
		if (w <= 0 || h <= 0)
			return;
		
		Rect r = new Rect();
		r.left = 0;
		r.top = 0;
		r.bottom = w/sMaxStars;
		r.right = w/sMaxStars;
		
		// Each slot is w/5 square. A slot gets starDrawables[1] while the rating exceeds its
		// index, so 2.5 fills slots 0 to 2.
		for (int i=0; i < sMaxStars; i++) {
			Drawable d;
			if (star - i >0 ) {
				d = ViewFader.starDrawables[1];
			} else {
				d = ViewFader.starDrawables[0];
			}
			d.setBounds(r);
			d.draw(canvas);
			r.right += w/sMaxStars;
			r.left += w/sMaxStars;
		}
	}

	public StarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setEnabled(false);
	}

	public float getStar() {
		return star;
	}

	public void setStar(float star) {
		// Values outside 0..5 are ignored and the old rating is kept.
		if(star < 0 || star > sMaxStars){
			return;
		}
		this.star = star;
		invalidate();
	}

}
