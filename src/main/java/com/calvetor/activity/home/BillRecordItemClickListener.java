/*
 * Opens the detail screen for a tapped bill record. The row position minus one picks the entry
 * from the activity's transactions list, so row 1 gives index 0. That entry goes out as the
 * "listData" extra with request code 1.
 */
package com.calvetor.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BillRecordItemClickListener implements AdapterView.OnItemClickListener {
  final BillRecodeActivity activity;

  BillRecordItemClickListener(BillRecodeActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent dIntent = new Intent(activity.context, TransferDetailActivity.class);
    dIntent.putExtra("listData", activity.transactions.get(position - 1));
    activity.startActivityForResult(dIntent, 1);
  }
}
