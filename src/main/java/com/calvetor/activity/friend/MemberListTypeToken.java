/*
 * Gson TypeToken subclass capturing ArrayList<FriendInfo>, so getType() yields the generic list
 * type the member JSON is written with.
 */
package com.calvetor.activity.friend;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class MemberListTypeToken extends TypeToken<ArrayList<FriendInfo>> {
    final MemberItemClickListener parent;

    MemberListTypeToken(MemberItemClickListener parent) {
        this.parent = parent;
    }
}
