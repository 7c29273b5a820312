/*
 * Debounced click listener that sends its view's clicks to PublicNumberActivity.onClick. The
 * binder reference is stored but not read.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberFirstClickListener extends DebouncingOnClickListener {
    final PublicNumberActivity$$ViewBinder binder;
    final PublicNumberActivity activity;

    PublicNumberFirstClickListener(PublicNumberActivity$$ViewBinder binder, PublicNumberActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
