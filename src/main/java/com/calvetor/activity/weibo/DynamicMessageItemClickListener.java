/*
 * Maps the tapped row to its message screen, clears that row's count and starts the screen for a
 * result keyed by the row.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.utils.UserCache;

/**
 * A row opens its messages (0 new followers, 1 reposts, 2 comments, 3 likes); its count is then read.
 */
class DynamicMessageItemClickListener implements AdapterView.OnItemClickListener {
    final DynamicMessageActivity activity;

    DynamicMessageItemClickListener(DynamicMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        switch (position) {
            case 0:
                intent = new Intent(activity, MyFansActivity.class);
                // The fans screen is told to show the signed-in user's own followers.
                intent.putExtra("userId", UserCache.getUserInfo().data.user.id);
                intent.putExtra("isSelf", true);
                break;
            case 1:
                intent = new Intent(activity, ForwardingMessageActivity.class);
                break;
            case 2:
                intent = new Intent(activity, CommentMeActivity.class);
                break;
            // Any position past 2 lands here, so row 3 opens the likes.
            default:
                intent = new Intent(activity, PraiseMeActivity.class);
                break;
        }
        // The count is zeroed before leaving, so the row shows no unread count on return. The
        // request code equals the row, so a result tells which row it came from.
        activity.counts[position] = 0;
        activity.startActivityForResult(intent, position);
    }
}
