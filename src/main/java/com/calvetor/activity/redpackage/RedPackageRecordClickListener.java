/*
 * Debounced listener that the record screen's binder puts on textView. Each accepted click calls
 * the activity's onClick, which shows the popup list anchored to that view; the binder reference
 * is stored but not read.
 */
package com.calvetor.activity.redpackage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPackageRecordClickListener extends DebouncingOnClickListener {
    final RedPackageRecordActivity$$ViewBinder binder;
    private final RedPackageRecordActivity redPackageRecordActivity;

    RedPackageRecordClickListener(RedPackageRecordActivity$$ViewBinder binder, RedPackageRecordActivity redPackageRecordActivity) {
        this.binder = binder;
        this.redPackageRecordActivity = redPackageRecordActivity;
    }

    @Override
    public void doClick(View view) {
        redPackageRecordActivity.onClick();
    }
}
