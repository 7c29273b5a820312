/*
 * A click listener tied to one FriendOptionsDialog; it reads the holder's dialog only at click
 * time, so that dialog must exist by then.
 */
package com.calvetor.fragment;

import android.view.View;

/**
 * Only closes the options dialog.
 */
class DismissDialogClickListener implements View.OnClickListener {
    final FriendPageFragment.FriendOptionsDialog holder;

    DismissDialogClickListener(FriendPageFragment.FriendOptionsDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
    }
}
