/*
 * Lists transaction records, one row per TransactionLogListInfo.DataBean. getView inflates or
 * recycles a row, and bindRow writes the time, pay-button visibility, label and signed amount.
 * getView then attaches a fresh click listener to the pay button. Finally it decides whether the
 * row shows a date header by comparing its day with the previous item's. The callback given at
 * construction is kept on the adapter, and the listener receives the adapter itself along with the
 * row view, parent, position and button id.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.TransactionLogListInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;

import java.util.List;

public class TranscationAdapter extends BaseAdapter {
    Context context;

    List<TransactionLogListInfo.DataBean> items;

    ItemClickCallback callback;

    public TranscationAdapter(Context context, List<TransactionLogListInfo.DataBean> items, ItemClickCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the record.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        View view;
        // The holder is kept in the row's tag, so recycled rows reuse their bound views.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_transaction_recode, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }


        bindRow(holder, items.get(position));


        // A new listener is set on every call because the button may come from a row that showed
        // another position. The listener carries this row's position and the button's own id.
        final int finalId = holder.btnPay.getId();
        holder.btnPay.setOnClickListener(new TransactionClickListener(this, view, parent, position, finalId));
        long mDateTime = items.get(position).createAt;
        String timeStamp = "";
        timeStamp = AppUtils.getInstance().formatDate(mDateTime, "M-dd yyyy");
        String lastTimeStamp = null;
        if (position > 0) {
            long mLastDateTime = items.get(position - 1).createAt;
            lastTimeStamp = AppUtils.getInstance().formatDate(mLastDateTime, "M-dd yyyy");
        }
        // The header shows on the first row or when the day differs from the previous item's, and
        // is otherwise GONE. Days 3-05, 3-05 and 3-06 give headers on rows 0 and 2.
        if (position == 0) {
            holder.tvShowtime.setText(timeStamp);
            holder.tvShowtime.setVisibility(View.VISIBLE);
        } else if (!timeStamp.equals(lastTimeStamp)) {
            holder.tvShowtime.setText(timeStamp);
            holder.tvShowtime.setVisibility(View.VISIBLE);
        } else {
            holder.tvShowtime.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        @Bind(R.id.tv_showtime)
        TextView tvShowtime;
        @Bind(R.id.tv_time1)
        TextView tvTime1;
        @Bind(R.id.tv_)
        TextView tv;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.btn_pay)
        Button btnPay;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //绑定数据
    public void  bindRow(ViewHolder holder, TransactionLogListInfo.DataBean data){

        // The row time uses the pattern from the ymd_hm string resource, unlike the header's fixed
        // M-dd yyyy.
        holder.tvTime1.setText(AppUtils.getInstance().formatDate(data.createAt, context.getString(R.string.ymd_hm)));
        // State 2 hides the pay button with GONE, and every other state shows it, which also
        // resets a recycled row.
        if (data.state == 2) {
            holder.btnPay.setVisibility(View.GONE);
        } else {
            holder.btnPay.setVisibility(View.VISIBLE);
        }


        // Types 12 and 13 are expenses shown with a minus sign, and 11 and 14 are income shown
        // with a plus sign. Any other type sets neither the label nor the amount. The currency PAI
        // is written as π, and any other currency by its code after a space.
        if (data.paymentType == 12) {
            holder.tv.setText(context.getString(R.string.mergeTreasureExpenditure));
            if (data.currency.equals("PAI")) {
                holder.tvPrice.setText("-" + AppUtils.getInstance().formatUpTo2DecimalsStr(data.amount + "") + " π");
            } else {
                holder.tvPrice.setText("-" + AppUtils.getInstance().formatUpTo2DecimalsStr(data.amount + "") + " " + data.currency);
            }
        } else if (data.paymentType == 13) {
            holder.tv.setText(context.getString(R.string.changeTreasureExpenditure));
            if (data.currency.equals("PAI")) {
                holder.tvPrice.setText("-" + AppUtils.getInstance().formatUpTo2DecimalsStr(data.amount + "") + " π");
            } else {
                holder.tvPrice.setText("-" + AppUtils.getInstance().formatUpTo2DecimalsStr(data.amount + "") + " " + data.currency);
            }
        } else if (data.paymentType == 11) {
            holder.tv.setText(context.getString(R.string.treasureIncome));

            if (data.currency.equals("PAI")) {
                holder.tvPrice.setText("+" + AppUtils.getInstance().formatUpTo2DecimalsStr(data.amount + "") + " π");
            } else {
                holder.tvPrice.setText("+" + AppUtils.getInstance().formatUpTo2DecimalsStr(data.amount + "") + " " + data.currency);
            }
        } else if (data.paymentType == 14) {
            holder.tv.setText(context.getString(R.string.getMapTreasure));
            if (data.currency.equals("PAI")) {
                holder.tvPrice.setText("+" + AppUtils.getInstance().formatUpTo2DecimalsStr(data.amount + "") + " π");
            } else {
                holder.tvPrice.setText("+" + AppUtils.getInstance().formatUpTo2DecimalsStr(data.amount + "") + " " + data.currency);
            }
        }

    }



}
