/*
 * On/off switch drawn as a thumb over an "off" or "on" background, driven by a drag. While a
 * finger is down, touchX holds its x in view coordinates and onDraw follows it. On release the
 * final x decides the new checked state, and a change fires performClick. setChecked changes the
 * state from code without firing a click.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norteren.app.Logger;
import com.norteren.app.R;

/**
 * 切换组件
 */
public class ToggleView extends View {
	
	private Drawable thumb;
	private Drawable offBackground;
	private Drawable onBackground;
	private boolean pressed = false;
	private boolean checked = false;
	/**
	 * -1 means no drag is in progress; onDraw then places the thumb from checked alone.
	 */
	private int touchX = -1;
	
	public ToggleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		thumb = context.getResources().getDrawable(R.drawable.thumb);
		offBackground = context.getResources().getDrawable(R.drawable.star_big_off);
		onBackground = context.getResources().getDrawable(R.drawable.star_big_on);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int w = this.getWidth();
		int h = this.getHeight();
		if(w==0 || h==0){
			return true;
		}
		
		boolean handled = true;
		int action = event.getAction();
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			if (!pressed) {
				Logger.logWarning("up not pressed");
				return false;
			}
			if (action == MotionEvent.ACTION_UP) {
				// Raw screen x minus the view's screen x gives a view-relative x, even when the
				// finger has left the view.
				touchX = (int) event.getRawX();
				int[] locs = new int[2];
				this.getLocationOnScreen(locs);
				touchX -= locs[0];
			}
			pressed = false;
			boolean lastState = checked;
			// Example w=300: when off, a release past 100 turns it on. When on, it stays on only
			// past 200, so a release at 150 turns it off. CANCEL reuses the last x seen during a
			// move.
			if (!checked) {
				checked = touchX > w/3;
			} else {
				checked = touchX > w*2/3;
			}
			touchX = -1;
			invalidate();
			if (lastState != checked)
				performClick();
		} else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			touchX = (int) event.getRawX();
			int[] locs = new int[2];
			this.getLocationOnScreen(locs);
			touchX -= locs[0];

			// A move with no prior DOWN is logged and ignored; returning true still keeps the
			// gesture here.
			if (action == MotionEvent.ACTION_MOVE && !pressed) {
				Logger.logWarning("move not pressed");
				return true;
			}
			if (!pressed) {
				pressed = true;
			}
			// Clamped to 0..w so the dragged thumb cannot leave the track.
			if (touchX < 0) {
				touchX = 0;
			} else if (touchX > w) {
				touchX = w;
			}
			invalidate();
		} else {
			touchX = (int) event.getRawX();
			int[] locs = new int[2];
			this.getLocationOnScreen(locs);
			touchX -= locs[0];

			Logger.logWarning("not down or move");
		}

		return handled;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = this.getWidth();
		int h = this.getHeight();
		if (w==0 || h==0){
			return;
		}
		
		// Example h=40 gives a 60px thumb. Resting, it sits at 0 when off or at w-60 when on.
		int thumbWidth = h*3/2;
		int drawX;

		Rect r = new Rect();
		r.right = w;
		r.bottom = h;

		if (touchX >= 0) {
			// While dragging, the background changes at one third of the width, as an "off"
			// release does; the on-to-off test in onTouchEvent uses two thirds.
			if (touchX >= w/3) {
				onBackground.setBounds(r);
				onBackground.draw(canvas);
			} else {
				offBackground.setBounds(r);
				offBackground.draw(canvas);
			}
			drawX = touchX;
		} else if (!checked) {
			drawX = 0;
			offBackground.setBounds(r);
			offBackground.draw(canvas);
		} else {
			drawX = w - thumbWidth;
			onBackground.setBounds(r);
			onBackground.draw(canvas);
		}

		if (drawX < 0) {
			drawX = 0;
		} else if (drawX > w - thumbWidth) {
			drawX = w - thumbWidth;
		}

		// A 1px inset on every side keeps the thumb just inside the track.
		r.left = drawX+1;
		r.top = 1;
		r.right = r.left + thumbWidth - 2;
		r.bottom -= 1;

		thumb.setBounds(r);
		thumb.draw(canvas);
	}

	public boolean getChecked() {
		return checked;
	}
	
	public void setChecked(boolean check) {
		if(check != checked){
			checked = check;
			invalidate();
		}
	}
}
