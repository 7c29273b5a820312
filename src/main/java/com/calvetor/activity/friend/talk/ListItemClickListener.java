/*
 * Tapping any row of the message list calls the activity's hideTools. The row position and id are
 * not used.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final GroupTalkActivity activity;

    ListItemClickListener(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.hideTools();
    }
}
