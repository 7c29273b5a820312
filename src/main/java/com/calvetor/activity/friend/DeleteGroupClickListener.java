/*
 * Delete action in the friend action dialog: it closes the dialog, shows the loader, then calls
 * updateSessionAddress with an empty address and the literal 1, and DeleteGroupCallback hides the
 * loader when the reply arrives.
 */
package com.calvetor.activity.friend;

import android.view.View;

import com.calvetor.net.NetRequests;

class DeleteGroupClickListener implements View.OnClickListener {
    final AllGroupsActivity.FriendActionDialog holder;

    DeleteGroupClickListener(AllGroupsActivity.FriendActionDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
        holder.allGroupsActivity.startLoading();
        NetRequests.updateSessionAddress(holder.friend.sessionId, "", 1, new DeleteGroupCallback(this));
    }
}
