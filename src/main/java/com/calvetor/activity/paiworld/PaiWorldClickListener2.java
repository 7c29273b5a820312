/*
 * Routes a click to PaiWorldActivity.onClick through ButterKnife's DebouncingOnClickListener,
 * which ignores further clicks until the main thread re-enables it, so rapid double taps reach the
 * activity once.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaiWorldClickListener2 extends DebouncingOnClickListener {
    final PaiWorldActivity$$ViewBinder binder;
    final PaiWorldActivity target;

    PaiWorldClickListener2(PaiWorldActivity$$ViewBinder binder, PaiWorldActivity activity) {
        this.binder = binder;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
