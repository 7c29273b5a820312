/*
 * Toggles one friend's selection on the group-creation screen. An empty selectedFriends slot at
 * this row's position is filled with the friend and the box is ticked; a filled slot is cleared
 * and the box is unticked. The activity then re-evaluates its commit button from the new
 * selection.
 */
package com.calvetor.activity.friend;

import android.view.View;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;

 class CreateGroupItemClickListener implements View.OnClickListener {
    final CreateGroupAdapter adapter;

    /**
     * Position and image are captured when the row is bound. They stay matched because the adapter
     * inflates a fresh row on every getView call.
     */
    final int position;
    final FriendInfo info;
    final ImageView checkImageView;

    CreateGroupItemClickListener(CreateGroupAdapter adapter, int position, FriendInfo info, ImageView checkImageView) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
        this.checkImageView = checkImageView;


    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.selectedFriends.get(position) == null) {
            adapter.activity.selectedFriends.set(position, info);
            checkImageView.setBackgroundResource(R.drawable.btn_check_on_normal);
        } else {
            adapter.activity.selectedFriends.set(position, null);
            checkImageView.setBackgroundResource(R.drawable.btn_check_off_normal);
        }
        adapter.activity.updateCommitButton();
    }
}
