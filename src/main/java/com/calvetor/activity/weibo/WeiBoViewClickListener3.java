/*
 * Passes a debounced click from a view bound by WeiBoActivity$$ViewBinder to
 * WeiBoActivity.onClick, passing the view so the activity can branch on which one was clicked.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class WeiBoViewClickListener3 extends DebouncingOnClickListener{
    final WeiBoActivity$$ViewBinder binder;
    final WeiBoActivity activity;

    WeiBoViewClickListener3(WeiBoActivity$$ViewBinder binder, WeiBoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(
            View view) {
        activity.onClick(view);
    }
}
