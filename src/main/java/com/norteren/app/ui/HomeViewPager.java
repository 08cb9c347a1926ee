/*
 * View pager that can switch off drag paging and can route whole touch gestures to registered
 * views before its own paging logic sees them. dispatchTouchEvent picks a target on the down event
 * through findTarget and forwards the rest of that gesture to it with shifted coordinates.
 * Gestures without a target go through normal pager dispatch, where the drag flag decides whether
 * intercepting and paging happen.
 */
package com.norteren.app.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 首页ViewPager. Paging by drag can be switched off, and registered views can take whole touch
 * gestures away from the pager (a gallery or a toggle inside a page keeps its horizontal moves).
 */
public class HomeViewPager extends ViewPager {

	/**
	 * A gesture that goes down inside mSourceView, while both views are shown, is sent straight
	 * to mTargetView (mSourceView itself or a page root holding it), so neither the pager nor the
	 * views between them can take it.
	 */
	public static class DispatchInfo {
		public View mTargetView;
		public View mSourceView;
	}

	private boolean canDrag = true;
	private final ArrayList<DispatchInfo> dispatchInfos = new ArrayList<DispatchInfo>();
	/**
	 * The target of the gesture in progress, or null when the pager handles it as usual.
	 */
	private View touchTarget;
	private final int[] location = new int[2];

	public HomeViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * false stops paging by drag; setCurrentItem still works.
	 */
	public void setCanDrag(boolean canDrag) {
		this.canDrag = canDrag;
	}

	public void addDispatchView(DispatchInfo info) {
		dispatchInfos.add(info);
	}

	public void removeDispatchView(DispatchInfo info) {
		dispatchInfos.remove(info);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_DOWN) {
			// The target is picked only on down and held for the whole gesture, so moves that
			// leave the source view still go to the same target.
			touchTarget = findTarget(ev);
		}
		View target = touchTarget;
		if (target == null) {
			return super.dispatchTouchEvent(ev);
		}
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// Cleared before the last event is forwarded so the next gesture starts fresh; the up
			// or cancel itself still reaches the target.
			touchTarget = null;
		}
		// ev is relative to this pager; shift it to the target's coordinates.
		getLocationOnScreen(location);
		float dx = location[0];
		float dy = location[1];
		target.getLocationOnScreen(location);
		// A shifted copy is sent so the original event stays intact for the caller; the copy is
		// recycled after use.
		MotionEvent copy = MotionEvent.obtain(ev);
		// E.g. pager at screen x 0 and target at screen x 40: an event at pager x 100 becomes 60
		// in the target.
		copy.offsetLocation(dx - location[0], dy - location[1]);
		boolean handled = target.dispatchTouchEvent(copy);
		copy.recycle();
		return handled;
	}

	private View findTarget(MotionEvent ev) {
		// Raw coordinates are screen based, matching getLocationOnScreen below.
		int x = (int) ev.getRawX();
		int y = (int) ev.getRawY();
		// The first registered match wins when source views overlap.
		for (DispatchInfo info : dispatchInfos) {
			View source = info.mSourceView;
			if (!source.isShown() || !info.mTargetView.isShown()) {
				continue;
			}
			source.getLocationOnScreen(location);
			if (x >= location[0] && x < location[0] + source.getWidth() && y >= location[1]
					&& y < location[1] + source.getHeight()) {
				return info.mTargetView;
			}
		}
		return null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With dragging off, the pager never takes the gesture from its children.
		return canDrag && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return canDrag && super.onTouchEvent(ev);
	}
}
