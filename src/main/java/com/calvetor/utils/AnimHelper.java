package com.calvetor.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations for panels that open from and close to the bottom: show slides up from below
 * its own height, hide slides down out of it. Callers name the pair in several ways.
 */
public class AnimHelper {
    private static final long DURATION = 200;

    public static Animation showAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation hideAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation createShowAnimation() {
        return showAnimation();
    }

    public static Animation getShowAnimation() {
        return showAnimation();
    }

    public static Animation createHideAnimation() {
        return hideAnimation();
    }

    public static Animation getHideAnimation() {
        return hideAnimation();
    }
}
