/*
 * Moves the activity's text menu down by its layout-params height in a 1 ms animation and then
 * hides it, so the menu starts out both shifted off its resting place and gone.
 */
package com.calvetor.activity.publicnumber;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

class HideTextMenuRunnable implements Runnable {
    private final PublicNumberActivity publicNumberActivity;

    HideTextMenuRunnable(PublicNumberActivity publicNumberActivity) {
        this.publicNumberActivity = publicNumberActivity;
    }

    @Override
    public void run() {
        // The offset comes from the layout params, not from the measured getHeight() that the
        // click listeners use.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0, publicNumberActivity.llTextMenu.getLayoutParams().height);
        ObjectAnimator.ofPropertyValuesHolder(publicNumberActivity.llTextMenu, translationY).setDuration(1).start();
        // Visibility becomes GONE right after start() is called, not when the animation ends.
        publicNumberActivity.llTextMenu.setVisibility(View.GONE);
    }
}
