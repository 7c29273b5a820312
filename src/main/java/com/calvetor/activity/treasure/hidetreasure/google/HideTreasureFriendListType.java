/*
 * Gson type token that keeps the ArrayList<FriendInfo> element type at runtime, which erasure
 * would otherwise drop, so that a JSON friend list can be read back as that list type.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class HideTreasureFriendListType extends TypeToken<ArrayList<FriendInfo>> {
    final HideTreasureGoogleActivity activity;

    HideTreasureFriendListType(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }
}
