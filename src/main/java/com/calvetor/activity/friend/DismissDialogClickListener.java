/*
 * Handler for the friend action dialog that only dismisses the holder's dialog, starting no
 * request and no screen.
 */
package com.calvetor.activity.friend;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final AllGroupsActivity.FriendActionDialog holder;

    DismissDialogClickListener(AllGroupsActivity.FriendActionDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
    }
}
