/*
 * Listens to the dialog's zoom-out: it marks the dialog exiting when the animation starts, so back
 * no longer restarts it, and dismisses the dialog when it ends.
 */
package com.umeng.xp.view;

import android.view.animation.Animation;

class DismissAnimationListener implements Animation.AnimationListener {
	final CloudDialog owner;

	DismissAnimationListener(CloudDialog cloudDialog) {
		this.owner = cloudDialog;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.owner.dismiss();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		this.owner.exiting = true;
	}
}
