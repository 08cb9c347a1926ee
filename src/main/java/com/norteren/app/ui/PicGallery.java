/*
 * Keeps a DotIndiactor in step with the gallery's selection through a listener installed in the
 * constructor, and advances the selection with a runnable that reposts itself. setAutoSlide,
 * onAttachedToWindow and onDetachedFromWindow share the autoSlide flag. Attaching applies the flag
 * again. Detaching only removes the pending post, so the flag is kept and sliding resumes on the
 * next attach.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/**
 * 图片画廊: a Gallery that keeps a DotIndiactor on the selected picture and can advance by
 * itself.
 */
public class PicGallery extends Gallery {

	private static final long SLIDE_INTERVAL = 4000L;

	private DotIndiactor indicator;
	private boolean autoSlide = false;

	private final Runnable slider = new Runnable() {
		@Override
		public void run() {
			// With 3 items and item 2 selected, next is 3, which reaches count, so the selection
			// wraps to 0. With fewer than 2 items nothing moves, but the runnable still reposts
			// itself.
			int count = getCount();
			if (count > 1) {
				int next = getSelectedItemPosition() + 1;
				setSelection(next >= count ? 0 : next, true);
			}
			postDelayed(this, SLIDE_INTERVAL);
		}
	};

	public PicGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (indicator != null) {
					indicator.setCurrent(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * From now on the indicator lights the dot of the selected item.
	 */
	public void attachIndiator(DotIndiactor indicator) {
		this.indicator = indicator;
		indicator.setCurrent(getSelectedItemPosition());
	}

	/**
	 * While on and attached to a window, the selection moves one item every few seconds and
	 * wraps to 0 after the last one.
	 */
	public void setAutoSlide(boolean autoSlide) {
		this.autoSlide = autoSlide;
		removeCallbacks(slider);
		if (autoSlide && getWindowToken() != null) {
			postDelayed(slider, SLIDE_INTERVAL);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		setAutoSlide(autoSlide);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(slider);
		super.onDetachedFromWindow();
	}
}
