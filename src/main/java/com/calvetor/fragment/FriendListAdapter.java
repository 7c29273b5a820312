/*
 * fragment.friends is read afresh on every call, so a list the refresh task swaps in shows on the
 * next redraw. getItem and getItemId both just return the position. Rows are recycled, so each
 * bind resets every view it uses and sets both listeners again.
 */
package com.calvetor.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.activity.friend.talk.GroupTalkActivity;
import com.calvetor.activity.friend.talk.TalkActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.AppUtils;

/**
 * The friend page's rows: avatar (or a group's four heads) and name, with a letter header above
 * the first row of each letter. A tap opens the chat, a long press the options dialog.
 */
class FriendListAdapter extends BaseAdapter {
    final FriendPageFragment fragment;

    FriendListAdapter(FriendPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.friends == null ? 0 : fragment.friends.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.item_friend_page, null);
        }
        RelativeLayout groupHead = (RelativeLayout) convertView.findViewById(R.id.rl_group_head);
        ImageView avatar = (ImageView) convertView.findViewById(R.id.iv);
        TextView name = (TextView) convertView.findViewById(R.id.dianhua);
        TextView tag = (TextView) convertView.findViewById(R.id.tv_tag);
        // The time and last-message views of the shared row layout stay hidden on this page.
        convertView.findViewById(R.id.shijian).setVisibility(View.GONE);
        convertView.findViewById(R.id.tv_lastsmg).setVisibility(View.GONE);

        final FriendInfo friend = fragment.friends.get(position);
        // shipType 2 marks a group. Its data holds comma-separated entries for the four-head grid,
        // and a null data becomes the text "null" before splitting.
        if (friend.shipType == 2) {
            name.setText(friend.groupName + "");
            avatar.setVisibility(View.GONE);
            groupHead.setVisibility(View.VISIBLE);
            AppUtils.loadImageGrid(new ImageView[]{(ImageView) convertView.findViewById(R.id.iv_group_h1),
                    (ImageView) convertView.findViewById(R.id.iv_group_h2), (ImageView) convertView.findViewById(R.id.iv_group_h3),
                    (ImageView) convertView.findViewById(R.id.iv_group_h4)}, (friend.data + "").split(","));
        } else {
            name.setText(friend.nickName + "");
            avatar.setVisibility(View.VISIBLE);
            groupHead.setVisibility(View.GONE);
            AppUtils.loadAvatar(1, avatar, friend.otherAddress);
        }
        // A header shows when this row's index differs from the row above, which relies on the
        // list being sorted by index. Index 0 prints '#' and others add 64, so 1 gives 'A' and 26
        // gives 'Z'.
        int sortIndex = friend.getSortIndex();
        if (position == 0 || fragment.friends.get(position - 1).getSortIndex() != sortIndex) {
            tag.setText(sortIndex == 0 ? "#" : "" + (char) (sortIndex + 64));
            tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.GONE);
        }
        // The listeners capture this row's friend, so a recycled view must get new ones on every
        // bind.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.activity, friend.shipType == 2 ? GroupTalkActivity.class : TalkActivity.class);
                intent.putExtra("sessionId", friend.sessionId);
                fragment.startActivity(intent);
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                fragment.new FriendOptionsDialog(friend).show(fragment.activity);
                return true;
            }
        });
        return convertView;
    }
}
