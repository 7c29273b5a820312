/*
 * When a currency row is picked and it differs from the one shown, it goes into the currency text
 * view and the account list is cleared.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;
import android.widget.AdapterView;

class AddCurrencyItemClickListener implements AdapterView.OnItemClickListener {
  final AddCurrencyActivity activity;

  AddCurrencyItemClickListener(AddCurrencyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    String current = activity.currencyNames.get(position);
    // Picking the currency that is already shown leaves its accounts in place and skips the
    // refresh.
    if(!current.equals(activity.tvCurrency.getText().toString())){
      activity.accountAdapter.dataList.clear();
      activity.accountAdapter.notifyDataSetChanged();
      activity.tvCurrency.setText(current);
    }
  }
}
