/*
 * Click listener for BindAlipayActivity. ButterKnife's DebouncingOnClickListener ignores further
 * clicks until the main thread re-enables clicking, and each accepted click calls the activity's
 * no-argument onClick.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAlipayClickListener extends DebouncingOnClickListener {
    final BindAlipayActivity$$ViewBinder binder;
    final BindAlipayActivity target;

    BindAlipayClickListener(BindAlipayActivity$$ViewBinder bindAlipayActivity$$ViewBinder, BindAlipayActivity bindAlipayActivity) {
        this.binder = bindAlipayActivity$$ViewBinder;
        this.target = bindAlipayActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
