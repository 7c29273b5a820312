/*
 * Forwards a click to the photo screen's onClick, which takes no view, so every view bound to this
 * listener triggers the same action. DebouncingOnClickListener drops further clicks until the
 * first has been handled.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeiBoPhotoDetailClickListener extends DebouncingOnClickListener {
    final WeiBoPhotoDetailActivity$$ViewBinder binder;
    final WeiBoPhotoDetailActivity activity;

    WeiBoPhotoDetailClickListener(WeiBoPhotoDetailActivity$$ViewBinder binder, WeiBoPhotoDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
