/*
 * Passes each debounced click on to WeiBoMineFragment's onClick with the clicked view; rapid
 * repeats are dropped by the ButterKnife base class.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineThirdClickListener extends DebouncingOnClickListener {
    final WeiBoMineFragment$$ViewBinder binder;
    final WeiBoMineFragment fragment;

    MineThirdClickListener(WeiBoMineFragment$$ViewBinder binder, WeiBoMineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
