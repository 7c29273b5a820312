/*
 * Forwards a debounced click on the income row to LandDetailActivity.onClick. The binder reference
 * is stored but not used by doClick.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandDetailClickListener extends DebouncingOnClickListener {
    final LandDetailActivity$$ViewBinder binder;
    final LandDetailActivity activity;
    
    LandDetailClickListener(LandDetailActivity$$ViewBinder binder, LandDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
