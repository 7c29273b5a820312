/*
 * Copies the tapped row's item from the given adapter into tvChooseOtherInfo.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.adapter.BaseListAdapter;

class ShareTransactionOtherInfoItemClickListener implements AdapterView.OnItemClickListener {
  final ShareTransactionSettingActivity activity;

  final BaseListAdapter adapter;

  ShareTransactionOtherInfoItemClickListener(ShareTransactionSettingActivity activity, BaseListAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The raw adapter type yields an Object, so the cast throws ClassCastException if the list
    // holds anything that is not a CharSequence.
    activity.tvChooseOtherInfo.setText((CharSequence)adapter.dataList.get(position));
  }
}
