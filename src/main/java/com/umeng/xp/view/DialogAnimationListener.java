/*
 * Animation listener that reveals the landing dialog's content when an animation ends; it ignores
 * start and repeat events.
 */
package com.umeng.xp.view;

import android.view.animation.Animation;

/**
 * Animation finished listener 
 */
class DialogAnimationListener implements Animation.AnimationListener {

    final LandingWebViewDialog dialog;
    
    DialogAnimationListener(LandingWebViewDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        // The dialog's progress client also calls showContent when loading reaches 100, so both
        // paths lead to this same call.
        dialog.showContent();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }

    @Override
    public void onAnimationStart(Animation animation) {
        
    }

}
