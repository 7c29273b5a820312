/*
 * A second debounced click bridge on the help guide screen; it hands the clicked view to the same
 * activity onClick as the other help guide listener.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpGuideOtherClickListener extends DebouncingOnClickListener {
    final HelpGuideActivity$$ViewBinder binder;
    final HelpGuideActivity activity;

    HelpGuideOtherClickListener(HelpGuideActivity$$ViewBinder binder, HelpGuideActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
