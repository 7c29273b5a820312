package com.calvetor.utils;

import android.view.View;
import android.widget.ScrollView;

/**
 * When the watched view's bottom rises by more than bottom pixels (the soft keyboard opening),
 * scrolls the scroll view to its end so the focused input stays in sight.
 */
class ScrollLayoutListener implements View.OnLayoutChangeListener {
    final ScrollView scrollView;
    final int bottom;

    ScrollLayoutListener(ScrollView scrollView, int bottom) {
        this.scrollView = scrollView;
        this.bottom = bottom;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && oldBottom - bottom > this.bottom) {
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
