/*
 * Passes a click on a bound view of the message screen to its onClick with that view.
 * DebouncingOnClickListener ignores clicks until the first has run.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeiBoMessageClickListener2 extends DebouncingOnClickListener {
    final WeiBoMessageActivity$$ViewBinder binder;
    final WeiBoMessageActivity activity;

    WeiBoMessageClickListener2(WeiBoMessageActivity$$ViewBinder binder, WeiBoMessageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
