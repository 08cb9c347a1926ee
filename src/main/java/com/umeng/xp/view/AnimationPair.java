/*
 * Pairs an incoming and an outgoing animation for the widget's view switcher and gives both the
 * same duration. It listens only on the incoming one, so when a flip ends, the switcher page that
 * just left view is refilled through the owner's refreshGrid.
 */
package com.umeng.xp.view;

import android.view.animation.Animation;

import com.umeng.xp.res.Ids;

class AnimationPair implements Animation.AnimationListener {
    final ExchangeWidget owner;
    Animation inAnimation;
    Animation outAnimation;

    public AnimationPair(ExchangeWidget owner, Animation in, Animation out, long duration) {
        this.owner = owner;
        this.inAnimation = in;
        this.outAnimation = out;

        this.outAnimation.setDuration(duration);
        this.inAnimation.setDuration(duration);
        // Only the in-animation has a listener, so onAnimationEnd runs once per flip rather than
        // twice.
        this.inAnimation.setAnimationListener(this);
    }

    public AnimationPair(ExchangeWidget owner, Animation in, Animation out) {
        this.owner = owner;
        this.inAnimation = in;
        this.outAnimation = out;

        this.outAnimation.setDuration(ExchangeWidget.animationDuration);
        this.inAnimation.setDuration(ExchangeWidget.animationDuration);
        this.inAnimation.setAnimationListener(this);
    }

    // refill the page that has just been hidden
    public void onAnimationEnd(Animation animation) {
        // Reads the child shown after the switch: with child 0 on screen, the second page is the
        // hidden one.
        switch (owner.viewSwitcher.getDisplayedChild()) {
            case 0:
                owner.refreshGrid(Ids.secondPage(owner.context));
                break;
            case 1:
                owner.refreshGrid(Ids.firstPage(owner.context));
                break;
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
