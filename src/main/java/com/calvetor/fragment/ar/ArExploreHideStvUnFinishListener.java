/*
 * A debounced click handler for the stvUnFinish title, so rapid repeat taps are ignored. It passes
 * the view to ArExploreHideFragment.onClick, which selects tab 0.
 */
package com.calvetor.fragment.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArExploreHideStvUnFinishListener extends DebouncingOnClickListener {
    final ArExploreHideFragment target;
    final ArExploreHideFragment$$ViewBinder binder;

    ArExploreHideStvUnFinishListener(ArExploreHideFragment$$ViewBinder binder, ArExploreHideFragment arExploreHideFragment) {
        this.binder = binder;
        this.target = arExploreHideFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
