/*
 * Keeps the chooser to a single selected friend: each row tap empties selectedFriends, adds that
 * row's friend and marks the row in the adapter.
 */
package com.calvetor.activity.heropost;

import android.view.View;
import android.widget.AdapterView;

class HeroPostChooseFriendItemListener implements AdapterView.OnItemClickListener {
    final HeroPostChooseFriendActivity activity;

    HeroPostChooseFriendItemListener(HeroPostChooseFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing first means that tapping row 2 after row 0 leaves only friends[2] selected.
        activity.selectedFriends.clear();
        activity.selectedFriends.add(activity.friends.get(position));
        activity.friendAdapter.setSelected(position);
    }
}
