/*
 * Clears the gallery's animating flag when the slide animation ends, so the adapter stops starting
 * that animation on the item views it returns.
 */
package com.umeng.xp.view;

import android.view.animation.Animation;

/**
 * Used to toggle {@code animating} flag
 */
class GalleryAnimationListener implements Animation.AnimationListener {

	final LargeGalleryView gallery;
	
	GalleryAnimationListener(LargeGalleryView holder)  {
		this.gallery = holder;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		gallery.animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

}
