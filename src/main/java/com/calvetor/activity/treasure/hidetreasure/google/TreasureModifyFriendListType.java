/*
 * Gson type token that keeps the ArrayList<FriendInfo> element type at runtime, which erasure
 * would otherwise drop, so that a JSON friend list can be read back as that list type.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class TreasureModifyFriendListType extends TypeToken<ArrayList<FriendInfo>> {
    final TreasureModifyGoogleActivity activity;

    TreasureModifyFriendListType(final TreasureModifyGoogleActivity activity) {
        this.activity = activity;
    }
}
