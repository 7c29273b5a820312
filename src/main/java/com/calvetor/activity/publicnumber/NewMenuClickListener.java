/*
 * On a tap, slides llNewMenu down by its measured height over 300 ms and attaches
 * NewMenuAnimListener, which brings in the text menu once the slide ends. Together with
 * TextMenuClickListener this forms a two-way menu toggle.
 */
package com.calvetor.activity.publicnumber;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

class NewMenuClickListener implements View.OnClickListener {
    final PublicNumberActivity publicNumberActivity;

    NewMenuClickListener(PublicNumberActivity publicNumberActivity) {
        this.publicNumberActivity = publicNumberActivity;
    }

    @Override
    public void onClick(View view) {
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0, publicNumberActivity.llNewMenu.getHeight());
        ObjectAnimator animator=ObjectAnimator.ofPropertyValuesHolder(publicNumberActivity.llNewMenu, translationY).setDuration(300L);
        // The anim listener holds this object and reaches the activity through its
        // publicNumberActivity field.
        animator.addListener(new NewMenuAnimListener(this));
        animator.start();
    }
}
