/*
 * Gson type token that captures the generic type ArrayList of FriendInfo, so a JSON array can be
 * parsed into a typed friend list.
 */
package com.calvetor.activity.home;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class FriendListTypeToken extends TypeToken<ArrayList<FriendInfo>> {
    final TransferChooseFriendsActivity activity;

    FriendListTypeToken(TransferChooseFriendsActivity activity) {
        this.activity = activity;
    }
}
