/*
 * Renders withdraw order records as list rows, reusing each row's ViewHolder through the view tag
 * and filling it from the record at that position. The rule text decides whether the
 * amount-calculation block appears, and the operator code picks the explanation colour. A
 * constructor flag chooses which nickname is shown, and the top row hides its divider line. The
 * list passed in is kept by reference, so later changes to it appear on the next redraw.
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
import com.calvetor.entitys.sharetransaction.WithdrawOrderInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class WithdrawOrderAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<WithdrawOrderInfo.DataBean.ListBean> orders;
    /**
     * When true, each row shows the record's userNick; when false, its bossNick.
     */
    private boolean showUserNick;


    public WithdrawOrderAdapter(Context context, List<WithdrawOrderInfo.DataBean.ListBean> messages, boolean showUserNick) {
        super();
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orders = messages;
        this.context = context;
        this.showUserNick = showUserNick;
    }

    @Override
    public int getCount() {
        // This equals orders.size() in every case, e.g. 0 records give 0 rows.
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
    public View getView(int position, View view, final ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            // With a null parent, the layout root's layout_ attributes are not applied.
            view = inflater.inflate(R.layout.item_my_order, null);
            // The holder constructor binds its fields through ButterKnife, so the lookups run once
            // per inflated row.
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        bindItem(holder, position);

        return view;
    }

    private void bindItem(ViewHolder holder, final int position) {
        WithdrawOrderInfo.DataBean.ListBean bean = orders.get(position);
        // Every row gets the same green badge and withdraw label, whatever the record holds.
        holder.tvOrderName.setBackgroundResource(R.drawable.shape_corners_green_2dp);
        holder.tvOrderName.setText(context.getResources().getString(R.string.withdraw));
        // createAt is formatted with the pattern month-day, year, then 24-hour hour and minute.
        holder.tvOrderTime.setText(AppUtils.getInstance().formatDate(bean.createAt, "MM-dd yyyy HH:mm"));
        holder.tvOrderId.setText("" + bean.id);
        holder.tvOrderExplain.setText(bean.tipMsg);
        holder.tvOrderCurrency.setText(bean.currency);
        // The amount is turned into a string before AppUtils formats it.
        holder.tvOrderMoney.setText(AppUtils.getInstance().formatUpTo2DecimalsStr("" + bean.amount));
        // A non-empty rule shows the block with payer text, rule and currency, while a null or
        // empty rule hides it with GONE so it takes no space. Both branches set visibility because
        // a recycled row keeps the previous row's state.
        if (!TextUtils.isEmpty(bean.rule)) {
            holder.llAmountComputer.setVisibility(View.VISIBLE);
            holder.tvWhoGiveMoney.setText(bean.whoGiveMoneyStr);
            holder.tvAmountComputer.setText(bean.rule);
            holder.tvComputerCurrency.setText(bean.unlineCurrency);
        } else {
            holder.llAmountComputer.setVisibility(View.GONE);
        }
        // whoOperate 5 gets the tab_text_sel colour and every other value the grey one. Both are
        // set each time for the same recycling reason.
        if (bean.whoOperate == 5) {
            holder.tvOrderExplain.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
        } else {
            holder.tvOrderExplain.setTextColor(context.getResources().getColor(R.color.text_gray_99));
        }
        if (showUserNick) {
            holder.tvUserName.setText(bean.userNick);
        }else {
            holder.tvUserName.setText(bean.bossNick);
        }
        // Only the first row hides viewLine, so no divider appears above the top of the list.
        if (position == 0) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each annotation names the view id that ButterKnife.bind assigns to that field.
     */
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
        @Bind(R.id.tv_amountComputer)
        TextView tvAmountComputer;
        @Bind(R.id.tv_computerCurrency)
        TextView tvComputerCurrency;
        @Bind(R.id.tvWhoGiveMoney)
        TextView tvWhoGiveMoney;
        @Bind(R.id.ll_amountComputer)
        LinearLayout llAmountComputer;
        @Bind(R.id.tv_orderExplain)
        TextView tvOrderExplain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
