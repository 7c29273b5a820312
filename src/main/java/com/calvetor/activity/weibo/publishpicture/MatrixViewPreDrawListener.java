/*
 * One-shot pre-draw hook: lets the view set up its matrix just before its first frame, then
 * unregisters itself and returns true so drawing proceeds.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.view.ViewTreeObserver;

class MatrixViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final MatrixImageView view;

    MatrixViewPreDrawListener(MatrixImageView view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.initMatrix();
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
