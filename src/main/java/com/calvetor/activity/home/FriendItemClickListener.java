/*
 * Reacts to a tap on a friend row by marking that position on the transfer screen, then building
 * the transfer target from the chosen friend's address and nickname and logging the pair.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.TransferUserParams;
import com.calvetor.utils.Logger;

class FriendItemClickListener implements AdapterView.OnItemClickListener {
  final TransferChooseFriendsActivity activity;

  FriendItemClickListener(TransferChooseFriendsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.setSelectedPosition(position);
    // The row position indexes selectedFriends directly, so that list must follow the order of the
    // rows.
    FriendInfo info = activity.selectedFriends.get(position);
    activity.selectedParams = new TransferUserParams(info.otherAddress, info.nickName);
    Logger.event(info.otherAddress + "==" + info.nickName);
  }
}
