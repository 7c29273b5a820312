/*
 * Sends a debounced click from a view bound by WeiBoActivity$$ViewBinder to WeiBoActivity's
 * onClick, passing the clicked view so the activity can tell the source apart.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class WeiBoViewClickListener1 extends DebouncingOnClickListener{
    final WeiBoActivity$$ViewBinder binder;
    final WeiBoActivity activity;

    WeiBoViewClickListener1(WeiBoActivity$$ViewBinder binder, WeiBoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(
            View view) {
        activity.onClick(view);
    }
}
