/*
 * Opens AddCurrencyAccountActivity for a tapped account row, passing the row's position and the
 * adapter's whole data list.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class JoinShareTransactionItemClickListener implements AdapterView.OnItemClickListener {
  final JoinShareTransactionActivity activity;

  JoinShareTransactionItemClickListener(JoinShareTransactionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(this.activity.activity, AddCurrencyAccountActivity.class);
    intent.putExtra("position", position);
    // dataList must be Serializable at run time, or this cast throws ClassCastException.
    intent.putExtra("dataList", (Serializable) this.activity.accountAdapter.dataList);
    // The result comes back to the activity's onActivityResult tagged with request code 3, which
    // is how it tells this screen's result apart.
    this.activity.startActivityForResult(intent, 3);
  }
}
