/*
 * Passes each view click to HideTreasureHomeActivity.onClick. The ButterKnife debouncing base
 * class filters out quick repeat clicks, so a fast double tap reaches the activity only once.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 将点击事件转发给隐藏寻宝主页
 *
 */

class HideTreasureHomeClickListener extends DebouncingOnClickListener {
    final HideTreasureHomeActivity$$ViewBinder binder;
    final HideTreasureHomeActivity activity;

    HideTreasureHomeClickListener(HideTreasureHomeActivity$$ViewBinder binder, HideTreasureHomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
