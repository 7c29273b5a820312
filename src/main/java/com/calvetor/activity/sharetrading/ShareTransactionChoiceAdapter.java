/*
 * Shows each string in the adapter's list as one row by inflating item_center_text and putting the
 * string into its tv_item view.
 */
package com.calvetor.activity.sharetrading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.adapter.BaseListAdapter;

class ShareTransactionChoiceAdapter extends BaseListAdapter<String> {
  final ShareTransactionSettingActivity activity;

  ShareTransactionChoiceAdapter(ShareTransactionSettingActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A new row is inflated on every call, so convertView is not reused, and a null parent means
    // the row's root layout parameters are not applied.
    View view = LayoutInflater.from(activity.activity)
                              .inflate(R.layout.item_center_text, null);
    TextView tvItem = (TextView) view.findViewById(R.id.tv_item);
    tvItem.setText(dataList.get(position));
    return view;
  }
}
