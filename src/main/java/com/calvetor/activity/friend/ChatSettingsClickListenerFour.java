/*
 * Debounced click handler attached by ChatSettingsActivity's view binder; rapid repeat taps are
 * filtered by the base class, then the tapped view goes to the activity's shared onClick.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatSettingsClickListenerFour extends DebouncingOnClickListener {
    final ChatSettingsActivity$$ViewBinder binder;
    final ChatSettingsActivity activity;

    ChatSettingsClickListenerFour(ChatSettingsActivity$$ViewBinder binder, ChatSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
