/*
 * Opens the detail screen for a tapped transfer record, passing records.get(position - 1) as the
 * "listData" extra, so row 1 maps to element 0. Unlike the bill list, it starts the screen without
 * waiting for a result.
 */
package com.calvetor.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TransferRecordItemClickListener implements AdapterView.OnItemClickListener {
  final TransferRecodeActivity activity;

  TransferRecordItemClickListener(TransferRecodeActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent dIntent = new Intent(activity.context, TransferDetailActivity.class);

    dIntent.putExtra("listData", activity.records.get(position - 1));

    activity.startActivity(dIntent);
  }
}
