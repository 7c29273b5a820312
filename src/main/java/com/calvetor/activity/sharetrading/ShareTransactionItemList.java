package com.calvetor.activity.sharetrading;

import android.content.Intent;

import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.BossDepositBtcInfo;

import java.util.ArrayList;

/**
 * The BTC currency's accounts after the BTC settings are saved: one per "size" extra, each with
 * the id of the saved address from "dataList".
 */
class ShareTransactionItemList extends ArrayList<AddAccountInfo.DataBean> {
  final Intent intent;

  final ShareTransactionSettingActivity activity;

  ShareTransactionItemList(ShareTransactionSettingActivity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
    ArrayList<BossDepositBtcInfo.DataBean> saved = (ArrayList<BossDepositBtcInfo.DataBean>) intent.getSerializableExtra("dataList");
    // A missing "size" extra leaves the list empty.
    for(int i=0;i<intent.getIntExtra("size",0);i++){
      AddAccountInfo.DataBean account = new AddAccountInfo.DataBean();
      if (saved != null && i < saved.size()) {
        account.id = saved.get(i).id;
      }
      add(account);
    }
  }
}
