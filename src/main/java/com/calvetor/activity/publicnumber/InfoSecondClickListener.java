/*
 * Debounced click listener that works the same way as InfoFirstClickListener for a second bound
 * view. It hands the clicked view to the activity's onClick, and the stored binder reference goes
 * unread.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoSecondClickListener extends DebouncingOnClickListener {
    final PublicNumberInfoActivity$$ViewBinder binder;
    private final PublicNumberInfoActivity publicNumberInfoActivity;

    InfoSecondClickListener(PublicNumberInfoActivity$$ViewBinder binder, PublicNumberInfoActivity publicNumberInfoActivity) {
        this.binder = binder;
        this.publicNumberInfoActivity = publicNumberInfoActivity;
    }

    @Override
    public void doClick(View view) {
        publicNumberInfoActivity.onClick(view);
    }
}
