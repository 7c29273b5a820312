/*
 * Gson type token for ArrayList<FriendInfo>, letting the edit screen parse the JSON friend list
 * returned under request code 5.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class FriendListTypeToken extends TypeToken<ArrayList<FriendInfo>> {
  final TreasureModifyAMapActivity activity;

  FriendListTypeToken(final TreasureModifyAMapActivity activity) {
    super();
    this.activity = activity;
  }
}
