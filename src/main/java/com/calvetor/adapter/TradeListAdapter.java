/*
 * Fills the rows of an order list from EntrustListInfo.DataBean items, one row per item. getView
 * inflates item_paitradeorder only for a new row and keeps a ViewHolder in the view's tag, so
 * recycled rows skip the lookups. It then writes the date header, side label, amount, price, id
 * and total into the holder. orderType is fixed at construction and chooses between two
 * renderings: 1 hides the progress text and bar, and any other value fills them from the traded
 * share of the order. A row's date header depends on the previous item in items, so the list order
 * decides where headers appear.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.EntrustListInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class TradeListAdapter extends BaseAdapter {
    Context context;
    List<EntrustListInfo.DataBean> items;
    /**
     * 1 selects the rendering without progress; the default 0 and any other value select the
     * rendering with progress.
     */
    int orderType = 0;

    public TradeListAdapter(int type, List<EntrustListInfo.DataBean> items, Context context) {
        this.context = context;
        this.items = items;
        this.orderType = type;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the data bean; getView reads items directly.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view brings its holder in the tag, so every field set below overwrites
        // whatever an earlier item left in that row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_paitradeorder, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final EntrustListInfo.DataBean dataBean = items.get(position);
        if (orderType == 1) {
            long mDateTime = dataBean.createAt;
            String timeStamp = AppUtils.getInstance().formatDate(mDateTime, "M-dd yyyy");
            // Stays null for the first row, where there is no previous item to compare with.
            String lastTimeStamp = null;
            if (position > 0) {
                long mLastDateTime = items.get(position - 1).createAt;
                lastTimeStamp = AppUtils.getInstance().formatDate(mLastDateTime, "M-dd yyyy");
            }
            // The header shows on the first row and whenever this item's day differs from the
            // previous item's. Equal days hide it with GONE, so it takes no space. For example,
            // items dated 3-05, 3-05 and 3-06 show headers on rows 0 and 2 only.
            if (position == 0) {
                holder.tvTime.setText(timeStamp);
                holder.tvTime.setVisibility(View.VISIBLE);
            } else if (!timeStamp.equals(lastTimeStamp)) {
                holder.tvTime.setText(timeStamp);
                holder.tvTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvTime.setVisibility(View.GONE);
            }

            // etype 1 shows Buy on a blue badge; every other value shows Sell on green.
            if (dataBean.etype == 1) {
                holder.IvOrderName.setBackgroundResource(R.drawable.shape_corners_blue_2dp);
                holder.IvOrderName.setText(context.getResources().getString(R.string.Buy));
            } else {
                holder.IvOrderName.setBackgroundResource(R.drawable.shape_corners_green_2dp);
                holder.IvOrderName.setText(context.getResources().getString(R.string.Sell));
            }
            holder.tvPaiNum.setText("π*" + dataBean.amount);
            holder.tvPrice.setText(dataBean.price + "");
            holder.tvOrderId.setText(dataBean.id + "");
            // INVISIBLE rather than GONE keeps the space these views take in the layout.
            holder.tvProgress.setVisibility(View.INVISIBLE);
            holder.pbProgressbar.setVisibility(View.INVISIBLE);
            // The total is amount times price, turned into a string and passed to
            // formatUpTo4DecimalsStr.
            holder.tvAmount.setText(AppUtils.getInstance().formatUpTo4DecimalsStr((dataBean.amount * dataBean.price) + ""));
        } else {
            long mDateTime = dataBean.createAt;
            String timeStamp = AppUtils.getInstance().formatDate(mDateTime, "M-dd yyyy");
            String lastTimeStamp =null;
            if (position > 0) {
                long mLastDateTime = items.get(position - 1).createAt;
                lastTimeStamp = AppUtils.getInstance().formatDate(mLastDateTime, "M-dd yyyy");
            }
            if (position == 0) {
                holder.tvTime.setText(timeStamp);
                holder.tvTime.setVisibility(View.VISIBLE);
            } else if (!timeStamp.equals(lastTimeStamp)) {
                holder.tvTime.setText(timeStamp);
                holder.tvTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvTime.setVisibility(View.GONE);
            }

            if (dataBean.etype == 1) {
                holder.IvOrderName.setBackgroundResource(R.drawable.shape_corners_blue_2dp);
                holder.IvOrderName.setText(context.getResources().getString(R.string.Buy));
            } else {
                holder.IvOrderName.setBackgroundResource(R.drawable.shape_corners_green_2dp);
                holder.IvOrderName.setText(context.getResources().getString(R.string.Sell));
            }
            holder.tvPaiNum.setText("π*" + dataBean.amount);
            holder.tvPrice.setText(dataBean.price + "");
            holder.tvOrderId.setText(dataBean.id + "");
            // Only a positive traded amount is divided; zero or a negative value shows 0% and an
            // empty bar.
            if (dataBean.tradeAmount > 0) {
                String percent = AppUtils.getInstance().formatFixed2(dataBean.tradeAmount / dataBean.amount * 100);
                // The formatted percentage is parsed back and cast to int, which truncates: a
                // share of 37.5 shows as 37% and fills the bar to 37.
                holder.tvProgress.setText(context.getString(R.string.progress) + (int) Double.parseDouble(percent) + "%");
                holder.pbProgressbar.setProgress((int) Double.parseDouble(percent));
            }else{
                holder.tvProgress.setText(context.getString(R.string.progress) + 0 + "%");
                holder.pbProgressbar.setProgress(0);
            }

            holder.tvAmount.setText(AppUtils.getInstance().formatUpTo4DecimalsStr((dataBean.amount * dataBean.price) + ""));
        }
        return convertView;
    }

    /**
     * Holds a row's views, which ButterKnife binds by id in the constructor through the matching
     * ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.IvOrderName)
        TextView IvOrderName;
        @Bind(R.id.tv_orderTime)
        TextView tvOrderTime;
        @Bind(R.id.tv_paiNum)
        TextView tvPaiNum;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_currency)
        TextView tvCurrency;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.tv_orderId)
        TextView tvOrderId;
        @Bind(R.id.tv_progress)
        TextView tvProgress;
        @Bind(R.id.pb_progressbar)
        ProgressBar pbProgressbar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
