/*
 * Supplies the currency choices for the transfer-to-user popup from the activity's currencies
 * array and highlights the entry equal to the label now in tvTransCurrency, so the open list marks
 * the current choice.
 */
package com.calvetor.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;

class TransferToUserCurrencyAdapter extends BaseAdapter {
    final TransferToUserNextActivity activity;

    TransferToUserCurrencyAdapter(TransferToUserNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.currencies.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CurrencyViewHolder holder = null;
        // A holder kept in the row's tag lets a recycled row skip the findViewById lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.context).inflate(R.layout.common_textview, null);
            holder = new CurrencyViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (CurrencyViewHolder) convertView.getTag();
        }
        String curr = activity.tvTransCurrency.getText().toString();
        // Resetting to the plain colour first matters for recycled rows; otherwise a row that was
        // highlighted keeps that colour after the selection moves.
        holder.textView.setTextColor(activity.getResources().getColor(R.color.text_black_1a));
        // Example: a label of π highlights only the π entry.
        if (curr.equals(activity.currencies[position])) {
            holder.textView.setTextColor(activity.getResources().getColor(R.color.tab_text_sel));
        }
        holder.textView.setText(activity.currencies[position]);
        return convertView;
    }

    class CurrencyViewHolder {
        TextView textView;
    }
}
