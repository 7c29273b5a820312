/*
 * Captures the generic type ArrayList<FriendInfo> so Gson can parse a JSON friend array into it.
 * The activity reference is only stored.
 */
package com.calvetor.activity.treasure.hidetreasure;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

/**
 * 好友列表的 Gson 类型
 *
 */
class FriendInfoListTypeToken extends TypeToken<ArrayList<FriendInfo>> {
    final HideTreasureActivity activity;

    FriendInfoListTypeToken(HideTreasureActivity activity) {
        this.activity = activity;
    }
}
