/*
 * Debounced click listener attached by the info screen's ButterKnife binder. It passes the clicked
 * view to the activity's onClick; the binder reference is stored but never read here.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoFirstClickListener extends DebouncingOnClickListener {
    final PublicNumberInfoActivity$$ViewBinder binder;
    private final PublicNumberInfoActivity publicNumberInfoActivity;

    InfoFirstClickListener(PublicNumberInfoActivity$$ViewBinder binder, PublicNumberInfoActivity publicNumberInfoActivity) {
        this.binder = binder;
        this.publicNumberInfoActivity = publicNumberInfoActivity;
    }

    @Override
    public void doClick(View view) {
        publicNumberInfoActivity.onClick(view);
    }
}
