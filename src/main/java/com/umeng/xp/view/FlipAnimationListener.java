/*
 * Calls showNext when the text-link flipper's outgoing animation ends, so the view that just left
 * is rebound before it returns.
 */
package com.umeng.xp.view;

import android.view.animation.Animation;

class FlipAnimationListener implements Animation.AnimationListener {
	final TextLinkFlipper owner;

	FlipAnimationListener(TextLinkFlipper flipper) {
		owner = flipper;
	}

	public void onAnimationEnd(Animation animation) {
		owner.showNext();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
