/*
 * Captures the generic type ArrayList<FriendInfo> so Gson can serialize a member list with its
 * element type. The listener is only stored.
 */
package com.calvetor.activity.friend;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class FriendListTypeToken extends TypeToken<ArrayList<FriendInfo>> {
    final GroupMemberItemClickListener listener;

    FriendListTypeToken(GroupMemberItemClickListener listener) {

        this.listener = listener;
    }
}
