/*
 * Forwards a debounced click on the copy button to ArBoxSetActivity.onClick(View), passing the
 * view so the activity can pick the copy branch by its id.
 */
package com.calvetor.activity.ar.redpackage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyOrderClickListener extends DebouncingOnClickListener {
    final ArBoxSetActivity$$ViewBinder binder;
    final ArBoxSetActivity activity;

    CopyOrderClickListener(ArBoxSetActivity$$ViewBinder binder, ArBoxSetActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
