/*
 * Row click handler that toggles one friend in ChooseFriendsActivity.friends at its row position,
 * updates that row's check icon, and refreshes the label. Checking stops once the count reaches
 * maxChooseCount, except in hero mode with heroMaxNum of 0 or less, where there is no limit.
 */
package com.calvetor.activity.treasure;

import android.view.View;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;

class FriendItemClickListener implements View.OnClickListener {
    final FriendListAdapter adapter;
    final int position;
    final FriendInfo friend;
    final ImageView checkIcon;

    FriendItemClickListener(FriendListAdapter adapter, int position, FriendInfo friend, ImageView checkIcon) {
        this.adapter = adapter;
        this.position = position;
        this.friend = friend;
        this.checkIcon = checkIcon;
    }

    @Override
    public void onClick(View view) {
        // Counts the checks in place before this click.
        int chooseCount = 0;
        for(int j = 0; j<adapter.activity.friends.size();j++){
            if(adapter.activity.friends.get(j) != null){
                ++chooseCount;
            }
        }
        // A null entry means unchecked, so this click tries to check it.
        if (adapter.activity.friends.get(position) == null) {
            if (adapter.activity.isHero) {
                if (adapter.activity.heroMaxNum > 0) {
                    // Here maxChooseCount equals heroMaxNum, as set in onCreate; with a limit of 3
                    // and 3 checked, the click returns without any change.
                    if (chooseCount >= adapter.activity.maxChooseCount) {
                        return;
                    }
                }
            } else if (chooseCount >= adapter.activity.maxChooseCount) {
                return;
            }
            adapter.activity.friends.set(position, friend);
            checkIcon.setImageResource(R.drawable.check_blue);
        } else {
            // Unchecking is never limited, and image resource 0 clears the icon.
            adapter.activity.friends.set(position, null);
            checkIcon.setImageResource(0);
        }
        adapter.activity.updateChosenCount();
    }
}
