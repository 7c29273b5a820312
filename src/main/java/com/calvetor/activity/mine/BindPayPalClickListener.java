/*
 * Click listener for BindPayPalActivity. DebouncingOnClickListener ignores further clicks until
 * the main thread re-enables clicking, and each click that gets through calls the activity's
 * no-argument onClick.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPayPalClickListener extends DebouncingOnClickListener {
    final BindPayPalActivity$$ViewBinder binder;
    final BindPayPalActivity target;

    BindPayPalClickListener(BindPayPalActivity$$ViewBinder bindPayPalActivity$$ViewBinder, BindPayPalActivity bindPayPalActivity) {
        this.binder = bindPayPalActivity$$ViewBinder;
        this.target = bindPayPalActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
