/*
 * Forwards a debounced click on the save button to ArBoxSetActivity.onClick(View), which reads and
 * checks the input before saving it.
 */
package com.calvetor.activity.ar.redpackage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveOrderClickListener extends DebouncingOnClickListener {
    final ArBoxSetActivity$$ViewBinder binder;
    final ArBoxSetActivity activity;

    SaveOrderClickListener(ArBoxSetActivity$$ViewBinder binder, ArBoxSetActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
