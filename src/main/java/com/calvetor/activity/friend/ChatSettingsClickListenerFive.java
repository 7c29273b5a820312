/*
 * Debounced click handler attached by ChatSettingsActivity's view binder; after the base class
 * filters rapid repeat taps, doClick hands the tapped view to the activity's shared onClick.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatSettingsClickListenerFive extends DebouncingOnClickListener {
    final ChatSettingsActivity$$ViewBinder binder;
    final ChatSettingsActivity activity;

    ChatSettingsClickListenerFive(ChatSettingsActivity$$ViewBinder binder, ChatSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
