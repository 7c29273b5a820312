/*
 * Relays a debounced click from a PersonalDataModifyActivity view to activity.onClick(v) together
 * with the view; quick repeat taps before the last click is handled are ignored.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDataModifyClickListener2 extends DebouncingOnClickListener {
    final PersonalDataModifyActivity$$ViewBinder binder;
    final PersonalDataModifyActivity activity;

    PersonalDataModifyClickListener2(PersonalDataModifyActivity$$ViewBinder binder, PersonalDataModifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
