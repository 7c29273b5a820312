/*
 * A debounced click handler, attached by FaceToolFragment$$ViewBinder, that ignores the clicked
 * view and calls the fragment's no-argument onClick().
 */
package com.calvetor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceToolClickListener extends DebouncingOnClickListener {
    final FaceToolFragment target;
    final FaceToolFragment$$ViewBinder binder;

    FaceToolClickListener(FaceToolFragment$$ViewBinder binder, FaceToolFragment faceToolFragment) {
        this.binder = binder;
        this.target = faceToolFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
