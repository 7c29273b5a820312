/*
 * Renders deposit orders (DepositOrderInfo.DataBean.ListBean) as rows of item_my_order. getView
 * reuses a passed-in row and its tag-stored ViewHolder. bindViewHolder then writes every field on
 * each call, so a recycled row carries nothing over from its previous order. The isUserMode flag,
 * fixed at construction, decides which nickname a row shows, and the order list is held by
 * reference.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.sharetransaction.DepositOrderInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class DepositOrderAdapter extends BaseAdapter {



    private LayoutInflater inflater;
    private List<DepositOrderInfo.DataBean.ListBean> orders;
    private Context context;
    /**
     * True shows each order's userNick in tvUserName, false shows its bossNick; the flag cannot
     * change after construction.
     */
    private boolean isUserMode;

    public DepositOrderAdapter(Context context, List<DepositOrderInfo.DataBean.ListBean> orders, boolean isUserMode) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.orders = orders;
        this.isUserMode = isUserMode;
    }

    @Override
    public int getCount() {
        return orders.size() > 0 ? orders.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindViewHolder(holder, position);
        return convertView;
    }

    private void bindViewHolder(ViewHolder holder, int position) {
        DepositOrderInfo.DataBean.ListBean bean = orders.get(position);
        // The label looks the same on every row: the deposit string on a shape_corners_blue_2dp
        // background.
        holder.tvOrderName.setBackgroundResource(R.drawable.shape_corners_blue_2dp);
        holder.tvOrderName.setText(context.getResources().getString(R.string.deposit));
        // The pattern puts month and day first, then the year, then 24-hour time.
        holder.tvOrderTime.setText(AppUtils.getInstance().formatDate(bean.createAt, "MM-dd yyyy HH:mm"));
        // Concatenating with an empty string makes id a text value, so setText receives a
        // CharSequence; amount is turned into a string the same way before being formatted to at
        // most two decimals.
        holder.tvOrderId.setText(bean.id + "");
        holder.tvOrderExplain.setText(bean.tipMsg);
        holder.tvOrderCurrency.setText(bean.currency);
        holder.tvOrderMoney.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(bean.amount + ""));
        // The amount-computation row appears only when rule has text; it then shows
        // whoGiveMoneyStr, the rule and unlineCurrency. Otherwise the whole LinearLayout is GONE
        // and takes no space. TextUtils.isEmpty treats null and empty strings alike.
        if (!TextUtils.isEmpty(bean.rule)) {
            holder.llAmountComputer.setVisibility(View.VISIBLE);
            holder.tvWhoGiveMoney.setText(bean.whoGiveMoneyStr);
            holder.tvAmountComputer.setText(bean.rule);
            holder.tvComputerCurrency.setText(bean.unlineCurrency);
        } else {
            holder.llAmountComputer.setVisibility(View.GONE);
        }
        // An explanation whose whoOperate equals 5 is drawn in tab_text_sel, and any other value
        // in text_gray_99. Both branches set a colour, so a recycled row never keeps the previous
        // order's colour.
        if(bean.whoOperate==5)
        {
            holder.tvOrderExplain.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
        }else
        {
            holder.tvOrderExplain.setTextColor(context.getResources().getColor(R.color.text_gray_99));
        }
        if (isUserMode) {
            holder.tvUserName.setText(bean.userNick);
        } else {
            holder.tvUserName.setText(bean.bossNick);
        }
        // The divider is removed on the first row only, so lines appear between orders but not
        // above the list.
        if (position == 0) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder {
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.tvOrderName)
        TextView tvOrderName;
        @Bind(R.id.tv_orderTime)
        TextView tvOrderTime;
        @Bind(R.id.tv_orderId)
        TextView tvOrderId;
        @Bind(R.id.tv_orderCurrency)
        TextView tvOrderCurrency;
        @Bind(R.id.tv_orderMoney)
        TextView tvOrderMoney;
        @Bind(R.id.tv_userName)
        TextView tvUserName;
        @Bind(R.id.tvWhoGiveMoney)
        TextView tvWhoGiveMoney;
        @Bind(R.id.tv_amountComputer)
        TextView tvAmountComputer;
        @Bind(R.id.tv_computerCurrency)
        TextView tvComputerCurrency;
        @Bind(R.id.ll_amountComputer)
        LinearLayout llAmountComputer;
        @Bind(R.id.tv_orderExplain)
        TextView tvOrderExplain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
