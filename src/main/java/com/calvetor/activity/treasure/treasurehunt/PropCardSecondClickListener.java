/*
 * Second debounced listener for PropCardActivity, forwarding like PropCardClickListener: the
 * clicked view goes to onClick(View), so both listeners share one handler.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PropCardSecondClickListener extends DebouncingOnClickListener {
    final PropCardActivity$$ViewBinder binder;
    final PropCardActivity activity;

    PropCardSecondClickListener(PropCardActivity$$ViewBinder binder, PropCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
