/*
 * Supplies the rows of the currency chooser list, one per entry in the activity's currencies
 * array, each a text view inflated from common_textview. The entry equal to the text now shown in
 * tvTransCurrency is drawn in the selected color.
 */
package com.calvetor.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;

class TransferOtherCurrencyAdapter extends BaseAdapter {
  final TransferOtherActivity activity;

  TransferOtherCurrencyAdapter(TransferOtherActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return activity.currencies.length;
  }

  @Override
  public Object getItem(int position) {
    // Returns the position itself, boxed, rather than the currency string.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    CurrencyViewHolder holder = null;
    if (convertView == null) {
      convertView = LayoutInflater.from(activity.context).inflate(R.layout.common_textview, null);
      holder = new CurrencyViewHolder();
      holder.label = (TextView) convertView.findViewById(R.id.tv);
      convertView.setTag(holder);
    } else {
      holder = (CurrencyViewHolder) convertView.getTag();
    }
    String currency = activity.tvTransCurrency.getText().toString();
    // The default color is set on every call because a recycled row may still carry the highlight
    // from an earlier position.
    holder.label.setTextColor(activity.getResources().getColor(R.color.text_black_1a));
    if (currency.equals(activity.currencies[position])) {
      holder.label.setTextColor(activity.getResources().getColor(R.color.tab_text_sel));
    }
    holder.label.setText(activity.currencies[position]);
    return convertView;
  }

  class CurrencyViewHolder {
    TextView label;
  }
}
