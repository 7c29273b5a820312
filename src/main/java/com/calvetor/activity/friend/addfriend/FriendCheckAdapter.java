/*
 * Lists the invite candidates with avatar, nickname and a check icon taken from the selected entry
 * at the same index. Each row gets a CheckClickListener that toggles that entry.
 */
package com.calvetor.activity.friend.addfriend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.AppUtils;

class FriendCheckAdapter extends BaseAdapter {
	final ActivityAddUserForGroup activity;

	FriendCheckAdapter(ActivityAddUserForGroup activity) {
		super();
		this.activity = activity;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		// A new row is inflated on every call and convertView is ignored, so no row carries an
		// earlier listener or check icon.
		View rowView = LayoutInflater.from(activity).inflate(R.layout.item_creategroup, null);
		ImageView itemImageView = (ImageView) rowView.findViewById(R.id.iv);
		TextView retextView = (TextView) rowView.findViewById(R.id.nickname);
		final FriendInfo candidate = activity.candidates.get(position);
		AppUtils.loadAvatar(-1, itemImageView, candidate.otherAddress + "");
		retextView.setText(candidate.nickName + "");
		final ImageView checkView = (ImageView) rowView.findViewById(R.id.check);
		// The icon is redrawn from selected, so checks survive scrolling away and back.
		if (activity.selected.get(position) == null) {
			checkView.setBackgroundResource(R.drawable.btn_check_off_normal);
		} else {
			checkView.setBackgroundResource(R.drawable.btn_check_on_normal);
		}

		// The listener gets the check view so that a tap can change the icon without a full
		// rebind.
		rowView.setOnClickListener(new CheckClickListener(this, position, candidate, checkView));
		return rowView;
	}

	@Override
	public Object getItem(int position) {
		// This returns the position rather than the FriendInfo.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return activity.candidates.size();
	}

}
