/*
 * Debounced click handler attached by ChatSettingsActivity's view binder; the base class filters
 * rapid repeat taps, and doClick forwards the tapped view to the activity's shared onClick.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatSettingsClickListenerSix extends DebouncingOnClickListener {
    final ChatSettingsActivity$$ViewBinder binder;
    final ChatSettingsActivity activity;

    ChatSettingsClickListenerSix(ChatSettingsActivity$$ViewBinder binder, ChatSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
