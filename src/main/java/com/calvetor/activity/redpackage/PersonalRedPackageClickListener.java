/*
 * Debounced listener that PersonalRedPackageActivity$$ViewBinder puts on the confirm button. Each
 * accepted click calls the activity's no-argument onClick, ignoring the clicked view; the binder
 * reference is stored but not read.
 */
package com.calvetor.activity.redpackage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalRedPackageClickListener extends DebouncingOnClickListener {
    final PersonalRedPackageActivity$$ViewBinder binder;
    private final PersonalRedPackageActivity personalRedPackageActivity;

    PersonalRedPackageClickListener(PersonalRedPackageActivity$$ViewBinder binder, PersonalRedPackageActivity personalRedPackageActivity) {
        this.binder = binder;
        this.personalRedPackageActivity = personalRedPackageActivity;
    }

    @Override
    public void doClick(View view) {
        personalRedPackageActivity.onClick();
    }
}
