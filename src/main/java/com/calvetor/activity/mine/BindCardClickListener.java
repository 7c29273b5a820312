/*
 * Debounced click listener for BindCardActivity. Clicks arriving before the main thread re-enables
 * clicking are dropped, and each accepted click calls the activity's no-argument onClick.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindCardClickListener extends DebouncingOnClickListener {
    final BindCardActivity$$ViewBinder binder;
    final BindCardActivity target;

    BindCardClickListener(BindCardActivity$$ViewBinder bindCardActivity$$ViewBinder, BindCardActivity bindCardActivity) {
        this.binder = bindCardActivity$$ViewBinder;
        this.target = bindCardActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
