package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.AddAccountInfo;

/**
 * The accounts chosen for one currency: bank and number on each row, and a delete icon that
 * takes the row out (RemoveItemClickListener).
 */
public class AccountAdapter<T> extends BaseListAdapter<T> {

    public AccountAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_account, parent, false);
        AddAccountInfo.DataBean account = (AddAccountInfo.DataBean) dataList.get(position);
        view.findViewById(R.id.tv_currency).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_account)).setText(account.bankName + " " + account.accountNumber);
        view.findViewById(R.id.iv_delete).setOnClickListener(new RemoveItemClickListener(this, position));
        return view;
    }
}
