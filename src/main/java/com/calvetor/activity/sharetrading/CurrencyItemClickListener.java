package com.calvetor.activity.sharetrading;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.adapter.BaseListAdapter;

/**
 * Copies the tapped item into tvChooseOtherInfo. The adapter's dataList must hold CharSequence
 * items, or the cast throws ClassCastException.
 */
class CurrencyItemClickListener implements AdapterView.OnItemClickListener {
  final JoinShareTransactionActivity activity;

  final BaseListAdapter adapter;

  CurrencyItemClickListener(JoinShareTransactionActivity activity, BaseListAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.activity.tvChooseOtherInfo.setText((CharSequence) adapter.dataList.get(position));
  }
}
