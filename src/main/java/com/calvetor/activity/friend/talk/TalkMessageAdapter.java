/*
 * List adapter for a chat. It reads rows from the TalkActivity's messages list and passes each one
 * to TalkItemHelper to build its view, with a time label when the gap from the previous message is
 * long enough.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.DateFormatter;

class TalkMessageAdapter extends BaseAdapter {

    final TalkActivity activity;

    TalkMessageAdapter(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the message object.
        return position;
    }

    @Override
    public int getCount() {
        // The count comes straight from activity.messages, so the adapter must be notified after
        // that list changes.
        return activity.messages.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TalkMsgInfo localMessageInfo = activity.messages.get(position);
        // Row 0 has no previous message, so it always gets a time label. For example, createAt
        // values 100000 and 170000 differ by 70000 > 60000, so a time is shown; a gap of exactly
        // 60000 shows none.
        TalkMsgInfo prevMessageInfo = position == 0 ? null : activity.messages.get(position - 1);
        // the time is shown only when more than a minute has passed since the previous message
        String time = prevMessageInfo == null || localMessageInfo.createAt - prevMessageInfo.createAt > 60 * 1000 ?
                DateFormatter.formatTimeSmart(localMessageInfo.createAt) : null;
        // convertView is not passed on. The activity's narrowWidth and wideWidth are forwarded
        // with the row data.
        return TalkItemHelper.buildItemView(1,
                position,
                localMessageInfo,
                time,
                activity,
                activity.narrowWidth,
                activity.wideWidth);
    }
}
