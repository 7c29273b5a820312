package com.calvetor.activity.sharetrading;

import android.content.Intent;

import java.util.ArrayList;

class ShareTransactionItemList extends ArrayList<String> {
  final Intent intent;

  final ShareTransactionSettingActivity activity;

  ShareTransactionItemList(ShareTransactionSettingActivity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
    // Adds one empty string per "size" extra, so a missing extra leaves the list empty.
    for(int i=0;i<intent.getIntExtra("size",0);i++){
      add("");
    }
  }
}
