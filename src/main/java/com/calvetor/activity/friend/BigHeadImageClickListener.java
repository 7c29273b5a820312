/*
 * Debounced click handler in which the base class screens out rapid repeat taps, then doClick
 * calls BigHeadImageActivity.onClick, which takes no arguments, so the tapped view is not passed
 * on.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BigHeadImageClickListener extends DebouncingOnClickListener {
    final BigHeadImageActivity$$ViewBinder binder;
    final BigHeadImageActivity activity;

    BigHeadImageClickListener(BigHeadImageActivity$$ViewBinder binder, BigHeadImageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
