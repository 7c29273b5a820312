/*
 * Binds the friend list that AllGroupsActivity holds to list rows, reusing row views through a
 * ViewHolder kept in the view's tag. A friend row (shipType 1) shows a nickname and one avatar,
 * and a group row (shipType 2) shows the group name and a grid of up to four head images. A letter
 * header is shown above the first row of each sort-index run. Every bind attaches fresh click and
 * long-click listeners that carry the row's FriendInfo, and those listeners reach back through
 * this adapter to the activity.
 */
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

class FriendListAdapter extends BaseAdapter {
    final AllGroupsActivity activity;

    FriendListAdapter(AllGroupsActivity activity) {
        super();
        this.activity = activity;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only when a row is first inflated, and the holder is stored in
        // the tag so that recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.activity).inflate(R.layout.item_friend_page, null);
            holder = new ViewHolder();
            holder.groupHead=(RelativeLayout) convertView.findViewById(R.id.rl_group_head);
            holder.head1=(ImageView) convertView.findViewById(R.id.iv_group_h1);
            holder.head2=(ImageView) convertView.findViewById(R.id.iv_group_h2);
            holder.head3=(ImageView) convertView.findViewById(R.id.iv_group_h3);
            holder.head4=(ImageView) convertView.findViewById(R.id.iv_group_h4);
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv);
            holder.phone = (TextView) convertView.findViewById(R.id.dianhua);
            holder.time = (TextView) convertView.findViewById(R.id.shijian);
            holder.lastMsg = (TextView) convertView.findViewById(R.id.tv_lastsmg);
            holder.tag = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may hold any earlier state, so time and last message are hidden again on
        // every bind.
        holder.time.setVisibility(View.GONE);
        holder.lastMsg.setVisibility(View.GONE);
        
        FriendInfo friendInfo = activity.friends.get(position);
        if (friendInfo.shipType==1) {
            holder.phone.setText(friendInfo.nickName+"");
            holder.avatar.setVisibility(View.VISIBLE);
            holder.groupHead.setVisibility(View.GONE);
            AppUtils.loadAvatar(1, holder.avatar, friendInfo.otherAddress);
        } else if (friendInfo.shipType==2) {
            holder.phone.setText(friendInfo.groupName+"");
            holder.avatar.setVisibility(View.GONE);
            holder.groupHead.setVisibility(View.VISIBLE);
            // Appending "" means null data yields the single entry "null" instead of throwing, and
            // the comma-separated list then feeds the four head views in order.
            String heads[]=(friendInfo.data+"").split(",");
            AppUtils.loadImageGrid(new ImageView[]{holder.head1, holder.head2, holder.head3, holder.head4}, heads);
        }
        
       int sortIndex = activity.friends.get(position).getSortIndex();
        // The first row always shows a header. Index 0 shows "#", and other indexes map to the
        // character sortIndex + 64, so 1 gives 'A' (65) and 26 gives 'Z' (90).
        if (position == 0) {
        	holder.tag.setVisibility(View.VISIBLE);
            if (sortIndex == 0)
            	holder.tag.setText( "#");
            else
            	holder.tag.setText(""+(char)(sortIndex + 64));
        } else
        if(activity.friends.get(position - 1).getSortIndex() != sortIndex) {
        	// Later rows show a header only when their index differs from the previous row's:
        	// previous 1 and current 2 shows "B", while two rows with 3 hide the second row's tag.
        	holder.tag.setText("" + (char)(sortIndex + 64));
        	holder.tag.setVisibility(View.VISIBLE);
        } else
        	holder.tag.setVisibility(View.GONE);
        // New listeners are needed on each bind because a recycled view may now show a different
        // FriendInfo.
        convertView.setOnClickListener(new FriendClickListener(this, friendInfo));
        convertView.setOnLongClickListener(new FriendLongClickListener(this, friendInfo));
        return convertView;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * This returns the position rather than the FriendInfo, so callers must read activity.friends
     * themselves.
     */
    public Object getItem(int position) {
        return position;
    }

    public int getCount() {
    	// A null friend list counts as empty, so no row is requested before the list is loaded.
    	return activity.friends == null ? 0 :activity.friends.size();
    }

    /**
     * Caches one row's child views so that rebinding a recycled row costs no view lookups.
     */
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
