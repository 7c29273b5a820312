/*
 * On a tap, slides llTextMenu down by its measured height over 300 ms and registers
 * TextMenuAnimListener, which then brings llNewMenu in. A tap while a slide is running starts
 * another animator on the same view.
 */
package com.calvetor.activity.publicnumber;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

class TextMenuClickListener implements View.OnClickListener {
    final PublicNumberActivity publicNumberActivity;

    TextMenuClickListener(PublicNumberActivity publicNumberActivity) {
        this.publicNumberActivity = publicNumberActivity;
    }

    @Override
    public void onClick(View view) {
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0, publicNumberActivity.llTextMenu.getHeight());
        ObjectAnimator animator= ObjectAnimator.ofPropertyValuesHolder(publicNumberActivity.llTextMenu, translationY).setDuration(300L);
        animator.addListener(new TextMenuAnimListener(this));
        animator.start();
    }
}
