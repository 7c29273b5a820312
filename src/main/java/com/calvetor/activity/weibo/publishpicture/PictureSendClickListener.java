/*
 * Debounced click listener, created with a binder and activity, that forwards each accepted click
 * to the activity's onClick. The butterknife base class filters out rapid repeat clicks before
 * doClick runs.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureSendClickListener extends DebouncingOnClickListener {
    final PictureViewPagerActivity$$ViewBinder binder;
    final PictureViewPagerActivity activity;

    PictureSendClickListener(PictureViewPagerActivity$$ViewBinder binder, PictureViewPagerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
