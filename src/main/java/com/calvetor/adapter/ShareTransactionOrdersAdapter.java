/*
 * Lists shared-transaction orders with one row per element of the public items list, which callers
 * fill. Rows come from item_share_transaction_order, with a ViewHolder bound to their seven text
 * views and kept as the tag. getView sets no text, so each row shows the layout's own content.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;

import java.util.ArrayList;
import java.util.List;

public class ShareTransactionOrdersAdapter<T> extends BaseAdapter {


    public List<T> items = new ArrayList<>();
    Context context;
    int type;

    public ShareTransactionOrdersAdapter(Context context, int type) {
        this.context = context;
        this.type = type;

    }

    @Override
    public int getCount() {
        // The row count follows items.size(), so items must stay non-null; it starts as an empty
        // list at construction.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the element at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_transaction_order, null);
            convertView.setTag(new ViewHolder(convertView));
        } else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_orderNum)
        TextView tvOrderNum;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_orderType)
        TextView tvOrderType;
        @Bind(R.id.tv_nickName)
        TextView tvNickName;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.tv_currency)
        TextView tvCurrency;
        @Bind(R.id.tv_amount)
        TextView tvAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
