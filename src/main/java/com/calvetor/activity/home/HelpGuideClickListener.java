/*
 * Forwards a click on a help guide view to the activity's onClick with that view, after
 * ButterKnife's debouncing base class lets the click through.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpGuideClickListener extends DebouncingOnClickListener {
    final HelpGuideActivity$$ViewBinder binder;
    final HelpGuideActivity activity;

    HelpGuideClickListener(HelpGuideActivity$$ViewBinder binder, HelpGuideActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
