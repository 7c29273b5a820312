/*
 * Click listener for BindGoogleActivity. ButterKnife's DebouncingOnClickListener drops further
 * clicks until the main thread re-enables clicking, and each accepted click calls the activity's
 * no-argument onClick.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindGoogleClickListener extends DebouncingOnClickListener {
    final BindGoogleActivity$$ViewBinder binder;
    final BindGoogleActivity target;

    BindGoogleClickListener(BindGoogleActivity$$ViewBinder bindGoogleActivity$$ViewBinder, BindGoogleActivity bindGoogleActivity) {
        this.binder = bindGoogleActivity$$ViewBinder;
        this.target = bindGoogleActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
