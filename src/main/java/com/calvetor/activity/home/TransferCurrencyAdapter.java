/*
 * Feeds the currency picker on the transfer screen from the activity's currencyTypes array, one
 * text row per entry, and colours the row that matches the currency label currently shown in
 * tvTransCurrency.
 */
package com.calvetor.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;

class TransferCurrencyAdapter extends BaseAdapter {
    final TransferActivity activity;
    TransferCurrencyAdapter(TransferActivity activity){
        this.activity=activity;
    }

    @Override
    public int getCount() {
        return activity.currencyTypes.length;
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
        // Rows are reused: a new view gets a holder stored in its tag, and a recycled one hands
        // that holder back.
        if(convertView==null){
            convertView= LayoutInflater.from(activity.context).inflate(R.layout.common_textview,null);
            holder=new CurrencyViewHolder();
            holder.textView=(TextView)convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        }else{
            holder=(CurrencyViewHolder) convertView.getTag();
        }
        String curr = activity.tvTransCurrency.getText().toString();
        // The default colour is set on every call because a recycled row may still carry the
        // highlight from an earlier position.
        holder.textView.setTextColor(activity.getResources().getColor(R.color.text_black_1a));
        if(curr.equals(activity.currencyTypes[position])){
            holder.textView.setTextColor(activity.getResources().getColor(R.color.tab_text_sel));
        }
        holder.textView.setText(activity.currencyTypes[position]);
        return convertView;

    }

    class CurrencyViewHolder{
        TextView textView;
    }
}
