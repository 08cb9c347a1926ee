package com.umeng.xp.view;

import android.view.animation.Animation;

/**
 * Only the in animation carries this listener, so a refill happens once per switch, after the
 * incoming view finishes.
 */
class AnimationPair implements Animation.AnimationListener {
	Animation inAnimation;
	Animation outAnimation;
	final BannerAdView owner;

	public AnimationPair(BannerAdView owner, Animation in, Animation out) {
		this.owner = owner;
		this.inAnimation = in;
		this.outAnimation = out;
		this.outAnimation.setDuration(BannerAdView.animationDuration);
		this.inAnimation.setDuration(BannerAdView.animationDuration);
		this.inAnimation.setAnimationListener(this);
	}

	public AnimationPair(BannerAdView owner, Animation in, Animation out,
			long duration) {
		this.owner = owner;
		this.inAnimation = in;
		this.outAnimation = out;
		this.outAnimation.setDuration(duration);
		this.inAnimation.setDuration(duration);
		this.inAnimation.setAnimationListener(this);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Refills the hidden child: showing 0 refills J and showing 1 refills K, so the next
		// switch shows content loaded while hidden.
		switch (this.owner.switcher.getDisplayedChild()) {
		case 0:
			this.owner
					.populateSlot(com.umeng.xp.a.c
							.J(this.owner.context));
			break;
		case 1:
			this.owner
					.populateSlot(com.umeng.xp.a.c
							.K(this.owner.context));
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
