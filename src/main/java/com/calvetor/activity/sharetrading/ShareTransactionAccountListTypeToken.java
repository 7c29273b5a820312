/*
 * Captures the generic type ArrayList of AddAccountInfo.DataBean in a subclass so that Gson can
 * read a JSON array as that list type at runtime.
 */
package com.calvetor.activity.sharetrading;

import com.google.gson.reflect.TypeToken;
import com.calvetor.entitys.AddAccountInfo;

import java.util.ArrayList;

class ShareTransactionAccountListTypeToken
    extends TypeToken<ArrayList<AddAccountInfo.DataBean>> {
  final ShareTransactionSettingActivity activity;

  ShareTransactionAccountListTypeToken(ShareTransactionSettingActivity activity) {
    this.activity = activity;
  }
}
