/*
 * Forwards each debounced click to WeiBoMineFragment's onClick together with the clicked view;
 * ButterKnife's base class filters out rapid repeat clicks.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineSecondClickListener extends DebouncingOnClickListener {
    final WeiBoMineFragment$$ViewBinder binder;
    final WeiBoMineFragment fragment;

    MineSecondClickListener(WeiBoMineFragment$$ViewBinder binder, WeiBoMineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
