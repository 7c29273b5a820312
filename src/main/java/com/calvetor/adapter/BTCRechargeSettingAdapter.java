package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.utils.ItemClickCallback;

import java.util.List;

/**
 * A boss's BTC addresses; a row's delete icon goes to the listener, which hands the position back
 * to {@link #handleClick}.
 */
public class BTCRechargeSettingAdapter extends BaseListAdapter<String> {
    final ItemClickCallback listener;

    public BTCRechargeSettingAdapter(Context context, ItemClickCallback listener, List<String> addresses) {
        super(context);
        this.listener = listener;
        this.dataList = addresses;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_account, parent, false);
        view.findViewById(R.id.tv_currency).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_account)).setText(dataList.get(position));
        view.findViewById(R.id.iv_delete).setOnClickListener(
                new BTCRechargeClickListener(this, parent, position, R.id.iv_delete));
        return view;
    }

    /** Removes the address at the position. */
    public void handleClick(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

    /** Adds an address, once. */
    public void addAccount(String address) {
        if (!dataList.contains(address)) {
            dataList.add(address);
            notifyDataSetChanged();
        }
    }
}
