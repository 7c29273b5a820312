/*
 * Routes a debounced click from a SetActivity view to activity.onClick(v), passing the view; quick
 * repeat taps before the last click is handled are ignored.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListener2 extends DebouncingOnClickListener {
    final SetActivity$$ViewBinder binder;
    final SetActivity activity;

    SetClickListener2(SetActivity$$ViewBinder binder, SetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
