/*
 * Hands a debounced click from a PersonalDataActivity view to activity.onClick(v), including the
 * view; quick repeat taps before the last click is handled are ignored.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDataClickListener2 extends DebouncingOnClickListener {
    final PersonalDataActivity$$ViewBinder binder;
    final PersonalDataActivity activity;

    PersonalDataClickListener2(PersonalDataActivity$$ViewBinder binder, PersonalDataActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
