/*
 * Third transfer-screen click bridge, again handing the clicked view to the activity's onClick
 * once ButterKnife's debouncing check lets it through.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferThirdClickListener extends DebouncingOnClickListener {
    final TransferActivity$$ViewBinder binder;
    final TransferActivity activity;

    TransferThirdClickListener(TransferActivity$$ViewBinder binder, TransferActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
