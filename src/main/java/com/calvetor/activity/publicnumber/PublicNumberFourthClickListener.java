/*
 * Sends debounced clicks from the view it is attached to on to PublicNumberActivity.onClick. The
 * stored binder is not used by doClick.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberFourthClickListener extends DebouncingOnClickListener {
    final PublicNumberActivity$$ViewBinder binder;
    final PublicNumberActivity activity;

    PublicNumberFourthClickListener(PublicNumberActivity$$ViewBinder binder, PublicNumberActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
