/*
 * Passes a debounced click from the view bound by PublishNewDynamicActivity$$ViewBinder to the
 * activity's no-argument onClick. The clicked view is not passed on.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishDynamicClickListener extends DebouncingOnClickListener{
    final PublishNewDynamicActivity$$ViewBinder binder;
    final PublishNewDynamicActivity activity;

    PublishDynamicClickListener(PublishNewDynamicActivity$$ViewBinder binder, PublishNewDynamicActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(
            View view) {
        activity.onClick();
    }
}
