/*
 * Shows one row per AccountListBean: its currency, and the numbers of its accounts joined into one
 * line. It uses the same row layout as the account lists, with the delete icon hidden.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.entitys.sharetransaction.AccountListBean;

/**
 * The currencies a boss takes, each with the numbers of its accounts; tapping a row is the
 * list's own item click.
 */
public class AccountBeAgencyAdapter<T> extends BaseListAdapter<T> {

    public AccountBeAgencyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so no text from another row can carry over.
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_account, parent, false);
        AccountListBean bean = (AccountListBean) dataList.get(position);
        StringBuilder numbers = new StringBuilder();
        if (bean.accounts != null) {
            for (AddAccountInfo.DataBean account : bean.accounts) {
                // Accounts without a number are skipped, so "111", null, "222" give "111, 222". A
                // null or empty account list leaves the line blank.
                if (account.accountNumber == null) {
                    continue;
                }
                // The separator goes only before the second and later numbers, so the line never
                // starts with a comma.
                if (numbers.length() > 0) {
                    numbers.append(", ");
                }
                numbers.append(account.accountNumber);
            }
        }
        ((TextView) view.findViewById(R.id.tv_currency)).setText(bean.currency);
        ((TextView) view.findViewById(R.id.tv_account)).setText(numbers);
        view.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        return view;
    }
}
