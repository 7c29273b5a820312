/*
 * A Gson TypeToken subclass that captures ArrayList<FriendInfo>, so Gson can read a JSON friend
 * array back into that generic list type.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.FriendInfo;

import java.util.ArrayList;

class HideTreasureFriendListType extends TypeToken<ArrayList<FriendInfo>> {
  final HideTreasureAMapActivity activity;

  HideTreasureFriendListType(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }
}
