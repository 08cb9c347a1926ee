/*
 * Passes the end of an animation on to an AnimationEndCallback and ignores start and repeat
 * events, so the owner acts once each time an animation finishes.
 */
package com.umeng.xp.view;

import android.view.animation.Animation;

class ViewFlipAnimationListener implements Animation.AnimationListener {
	final AnimationEndCallback owner;

	ViewFlipAnimationListener(AnimationEndCallback overlay) {
		owner = overlay;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.onAnimationEnd();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
