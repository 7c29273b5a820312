/*
 * Completes the switch from llNewMenu to the text menu. When the slide-down of llNewMenu started
 * by NewMenuClickListener ends, it hides that bar, shows llTextMenu and moves it from its own
 * height back to translationY 0 over 300 ms. The start, cancel and repeat callbacks do nothing.
 */
package com.calvetor.activity.publicnumber;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

class NewMenuAnimListener implements Animator.AnimatorListener {
    private final NewMenuClickListener newMenuClickListener;

    NewMenuAnimListener(NewMenuClickListener newMenuClickListener) {
        this.newMenuClickListener = newMenuClickListener;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        newMenuClickListener.publicNumberActivity.llNewMenu.setVisibility(View.GONE);
        newMenuClickListener.publicNumberActivity.llTextMenu.setVisibility(View.VISIBLE);
        // Example: for a 120 px tall text menu, the animation starts 120 px below the resting spot
        // and ends at 0, so the menu appears to rise into place.
        PropertyValuesHolder pvh = PropertyValuesHolder.ofFloat("translationY", newMenuClickListener.publicNumberActivity.llTextMenu.getHeight(), 0);
        ObjectAnimator.ofPropertyValuesHolder(newMenuClickListener.publicNumberActivity.llTextMenu, pvh).setDuration(300L).start();
    }

    /**
     * Android's Animator calls onAnimationEnd after onAnimationCancel, so a cancelled slide still
     * performs the swap above.
     */
    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
