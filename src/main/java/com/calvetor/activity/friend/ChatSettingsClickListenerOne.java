/*
 * Debounced click handler attached by ChatSettingsActivity's view binder; the base class drops
 * rapid repeat taps before doClick passes the tapped view to the activity's onClick.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatSettingsClickListenerOne extends DebouncingOnClickListener {
    final ChatSettingsActivity$$ViewBinder binder;
    final ChatSettingsActivity activity;

    ChatSettingsClickListenerOne(ChatSettingsActivity$$ViewBinder binder, ChatSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
