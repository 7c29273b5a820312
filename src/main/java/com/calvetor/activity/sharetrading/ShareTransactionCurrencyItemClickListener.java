/*
 * Opens an editor for the tapped account row. BTC rows go to BTCRechargeSettingActivity with
 * request code 1, and all others go to AddCurrencyAccountActivity with request code 3.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ShareTransactionCurrencyItemClickListener implements AdapterView.OnItemClickListener {
  final ShareTransactionSettingActivity activity;

  ShareTransactionCurrencyItemClickListener(ShareTransactionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The currency match ignores case, so "btc" also takes the BTC branch.
    if ("BTC".equalsIgnoreCase(activity.accountAdapter.dataList.get(position).currency)) {
      Intent intent = new Intent(activity.context, BTCRechargeSettingActivity.class);
      // Both branches pass the tapped row's index and the whole account list, so the opened screen
      // gets the full list and knows which entry was chosen.
      intent.putExtra("position", position);
      // The cast requires dataList to be Serializable.
      intent.putExtra("dataList", (Serializable) activity.accountAdapter.dataList);
      activity.startActivityForResult(intent, 1);
    } else {
      Intent intent = new Intent(activity.activity, AddCurrencyAccountActivity.class);
      intent.putExtra("position", position);
      intent.putExtra("dataList", (Serializable) activity.accountAdapter.dataList);
      activity.startActivityForResult(intent, 3);
    }
  }
}
