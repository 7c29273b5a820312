/*
 * List adapter over strings: getView inflates an item_center_text row and writes the string at
 * that position in dataList into its tv_item TextView.
 */
package com.calvetor.activity.sharetrading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.adapter.BaseListAdapter;

class JoinShareTransactionAdapter extends BaseListAdapter<String> {
  final JoinShareTransactionActivity activity;

  JoinShareTransactionAdapter(JoinShareTransactionActivity activity, Context context) {
    super(context);
    this.activity=activity;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The inflater comes from the activity, not the context given to the super constructor;
    // convertView is not used, so each call inflates a new row.
    LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
    View view = layoutInflater.inflate(R.layout.item_center_text, null);
    TextView textView = (TextView) view.findViewById(R.id.tv_item);
    textView.setText(dataList.get(position));
    return view;
  }
}
