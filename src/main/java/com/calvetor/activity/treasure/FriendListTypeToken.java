/*
 * Gson TypeToken carrying the generic type ArrayList<FriendInfo>, which ChooseFriendsActivity uses
 * to parse the passed friend list.
 */
package com.calvetor.activity.treasure;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class FriendListTypeToken extends TypeToken<ArrayList<FriendInfo>> {
    final ChooseFriendsActivity activity;
    
    FriendListTypeToken(ChooseFriendsActivity activity) {
        this.activity = activity;
    }
}
