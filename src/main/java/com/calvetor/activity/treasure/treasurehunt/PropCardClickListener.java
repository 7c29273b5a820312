/*
 * Passes each debounced click to PropCardActivity.onClick with the clicked view, so that single
 * method can act on whichever bound view was tapped; quick repeats are filtered out.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PropCardClickListener extends DebouncingOnClickListener {
    final PropCardActivity$$ViewBinder binder;
    final PropCardActivity activity;

    PropCardClickListener(PropCardActivity$$ViewBinder binder, PropCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
