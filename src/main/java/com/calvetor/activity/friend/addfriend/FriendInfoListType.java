/*
 * A Gson TypeToken subclass that captures ArrayList<FriendInfo>, so fromJson can rebuild the list
 * with FriendInfo elements.
 */
package com.calvetor.activity.friend.addfriend;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class FriendInfoListType extends TypeToken<ArrayList<FriendInfo>> {
	final ActivityAddUserForGroup group;

	FriendInfoListType(ActivityAddUserForGroup activity) {
		super();
		group = activity;
	}
}
