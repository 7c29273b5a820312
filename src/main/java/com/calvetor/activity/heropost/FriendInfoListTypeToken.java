/*
 * Subclasses Gson's TypeToken to capture ArrayList<FriendInfo> as a runtime type, which Gson
 * needs, because of erasure, to parse a JSON array into that list.
 */
package com.calvetor.activity.heropost;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class FriendInfoListTypeToken extends TypeToken<ArrayList<FriendInfo>> {
  final SendHeroPostDetailActivity activity;

  FriendInfoListTypeToken(SendHeroPostDetailActivity activity) {
    super();
    this.activity = activity;
  }
}
