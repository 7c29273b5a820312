/*
 * Completes the switch from the text menu back to llNewMenu. When TextMenuClickListener's
 * slide-down of llTextMenu ends, it shows llNewMenu, hides llTextMenu and moves llNewMenu from its
 * own height to translationY 0 over 300 ms. The start, cancel and repeat callbacks are empty.
 */
package com.calvetor.activity.publicnumber;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

class TextMenuAnimListener implements Animator.AnimatorListener {
    private final TextMenuClickListener textMenuClickListener;

    TextMenuAnimListener(TextMenuClickListener textMenuClickListener) {
        this.textMenuClickListener = textMenuClickListener;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Visibility is swapped before the slide-in starts, so the bar is already visible while it
        // rises.
        textMenuClickListener.publicNumberActivity.llNewMenu.setVisibility(View.VISIBLE);
        textMenuClickListener.publicNumberActivity.llTextMenu.setVisibility(View.GONE);
        PropertyValuesHolder pv = PropertyValuesHolder.ofFloat("translationY", textMenuClickListener.publicNumberActivity.llNewMenu.getHeight(), 0);
        ObjectAnimator.ofPropertyValuesHolder(textMenuClickListener.publicNumberActivity.llNewMenu, pv).setDuration(300L).start();
    }

    /**
     * Cancelling still reaches onAnimationEnd, because Android's Animator calls it after
     * onAnimationCancel, so the swap happens either way.
     */
    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
