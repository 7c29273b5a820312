/*
 * Adapter over the activity's message list. Each row is built by TalkItemHelper with view type 2
 * and the activity's stored width values. A time header is added for the first row and after a gap
 * of more than a minute.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.DateFormatter;

class TalkMsgAdapter extends BaseAdapter {
    final GroupTalkActivity activity;

    TalkMsgAdapter(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.messages.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the position itself, not the message at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TalkMsgInfo info = activity.messages.get(position);
        String timeTxt = null;
        // The gap is measured from the previous message. createAt values of 30000 and 100000
        // differ by 70000, which is more than 60000, so the header shows; a gap of exactly 60000
        // gives no header.
        if (position == 0 || info.createAt - activity.messages.get(position - 1).createAt > 60000) {
            timeTxt = DateFormatter.formatTimeSmart(info.createAt);
        }

        // convertView is not passed on, so each row view comes fresh from buildItemView.
        return TalkItemHelper.buildItemView(2, position, activity.messages.get(position), timeTxt, activity,
                activity.fifteenPercentScreenWidth,activity.quarterScreenWidth);
    }
}
