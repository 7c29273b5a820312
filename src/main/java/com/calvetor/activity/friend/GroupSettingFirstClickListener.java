/*
 * Sends clicks on a bound group-settings view to Activity_GroupSetting's onClick. The debouncing
 * base class drops repeat clicks that arrive too quickly.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSettingFirstClickListener extends DebouncingOnClickListener {
    final Activity_GroupSetting$$ViewBinder binder;
    final Activity_GroupSetting activity;

    GroupSettingFirstClickListener(Activity_GroupSetting$$ViewBinder binder, Activity_GroupSetting activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
