/*
 * Click listener that hands each click to the activity's onClick; butterknife's
 * DebouncingOnClickListener base ignores clicks that arrive too soon after a handled one. The
 * binder reference is stored but not read here.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureBackClickListener extends DebouncingOnClickListener {
    final PictureViewPagerActivity$$ViewBinder binder;
    final PictureViewPagerActivity activity;

    PictureBackClickListener(PictureViewPagerActivity$$ViewBinder binder, PictureViewPagerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
