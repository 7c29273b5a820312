package com.calvetor.activity.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.AppUtils;

/**
 * Lists friends (shipType 1) and groups (shipType 2) from activity.friends. A letter header sits
 * above the first row of each sortIndex run.
 */
class FriendListAdapter extends BaseAdapter {
    final AllGroupsActivity activity;

    FriendListAdapter(AllGroupsActivity allgroupsactivity) {
        super();
        activity = allgroupsactivity;
    }

    public View getView(int position_, View convertView, ViewGroup parent) {
        ViewHolder obj;
        if (convertView == null) {
            // Inflated only when no recycled view is given. The holder is stored as the view tag
            // so reused rows skip the lookups.
            convertView = LayoutInflater.from(activity.activity).inflate(R.layout.item_friend_page, null);
            obj = new ViewHolder();
            obj.groupHead=(RelativeLayout) convertView.findViewById(R.id.rl_group_head);
            obj.head1=(ImageView) convertView.findViewById(R.id.iv_group_h1);
            obj.head2=(ImageView) convertView.findViewById(R.id.iv_group_h2);
            obj.head3=(ImageView) convertView.findViewById(R.id.iv_group_h3);
            obj.head4=(ImageView) convertView.findViewById(R.id.iv_group_h4);
            obj.avatar = (ImageView) convertView.findViewById(R.id.iv);
            obj.phone = (TextView) convertView.findViewById(R.id.dianhua);
            obj.time = (TextView) convertView.findViewById(R.id.shijian);
            obj.lastMsg = (TextView) convertView.findViewById(R.id.tv_lastsmg);
            obj.tag = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(obj);
        } else {
            obj = (ViewHolder) convertView.getTag();
        }
        // Time and last-message views are hidden on every bind, for new and recycled rows alike.
        obj.time.setVisibility(View.GONE);
        obj.lastMsg.setVisibility(View.GONE);
        
        FriendInfo friendInfo = activity.friends.get(position_);
        if (friendInfo.shipType==1) {
            obj.phone.setText(friendInfo.nickName+"");
            obj.avatar.setVisibility(View.VISIBLE);
            obj.groupHead.setVisibility(View.GONE);
            AppUtils.loadAvatar(1, obj.avatar, friendInfo.otherAddress);
        } else if (friendInfo.shipType==2) {
            obj.phone.setText(friendInfo.groupName+"");
            obj.avatar.setVisibility(View.GONE);
            obj.groupHead.setVisibility(View.VISIBLE);
            // data holds comma-separated head entries for the four-cell grid. For example, "a,b,c"
            // gives three entries.
            String heads[]=(friendInfo.data+"").split(",");
            AppUtils.loadImageGrid(new ImageView[]{obj.head1, obj.head2, obj.head3, obj.head4}, heads);
        }
        
       // Headers assume friends is ordered by sortIndex. One shows at row 0 and wherever the index
       // changes from the row above. sortIndex 0 shows "#"; otherwise sortIndex + 64 maps 1 to 'A'
       // and 26 to 'Z'.
       int sortIndex = activity.friends.get(position_).getSortIndex();
        if (position_ == 0) {
        	obj.tag.setVisibility(View.VISIBLE);
            if (sortIndex == 0)
            	obj.tag.setText( "#");
            else
            	obj.tag.setText(""+(char)(sortIndex + 64));
        } else
        if(activity.friends.get(position_ - 1).getSortIndex() != sortIndex) {
        	obj.tag.setText("" + (char)(sortIndex + 64));
        	obj.tag.setVisibility(View.VISIBLE);
        } else
        	obj.tag.setVisibility(View.GONE);
        // New listeners are set on every bind so a recycled row acts on the friend it now shows.
        convertView.setOnClickListener(new FriendClickListener(this, friendInfo));
        convertView.setOnLongClickListener(new FriendLongClickListener(this, friendInfo));
        return convertView;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the position, not the FriendInfo.
     */
    public Object getItem(int position) {
        return position;
    }

    public int getCount() {
    	// A null list counts as empty, so getView is never asked for a row.
    	return activity.friends == null ? 0 :activity.friends.size();
    }

    class ViewHolder {

		RelativeLayout groupHead;
		ImageView head1;
		ImageView head2;
		ImageView head3;
		ImageView head4;
        ImageView avatar;

        TextView phone;

        TextView time;

        TextView lastMsg;

		TextView tag;

    }
}
