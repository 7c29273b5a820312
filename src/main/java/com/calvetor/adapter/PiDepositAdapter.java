/*
 * Renders deposit records grouped by month. Each row shows the record's time, amount, currency,
 * deposit type and review state, plus a month header that appears only when the month differs from
 * the previous row's. Callers fill the public items list, and records of one month must sit next
 * to each other for each month to get a single header. Rows are recycled through a ViewHolder kept
 * as the tag.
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
import com.calvetor.entitys.PiDepositListInfo;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PiDepositAdapter<T> extends BaseAdapter {
    public List<PiDepositListInfo.DataBean> items = new ArrayList<>();
    Context context;

    public PiDepositAdapter(Context context) {
        this.context = context;


    }

    @Override
    public int getCount() {
        return items.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pi_deposit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PiDepositListInfo.DataBean dataBean = items.get(position);
        String month = AppUtils.getInstance().formatDate(dataBean.createAt, "yyyy年MM月");
        holder.tvDay.setText(month);
        // Compares this row's formatted month with the previous row's: two records in the same
        // month give equal strings, so the second row hides its header, while position 0 always
        // shows it. Visibility is set in every branch because a recycled row may still carry GONE
        // from an earlier position.
        if (position > 0) {
            String month2 = AppUtils.getInstance().formatDate(items.get(position - 1).createAt, "yyyy年MM月");
            if (month.equals(month2)) {
                holder.tvDay.setVisibility(View.GONE);
            } else {
                holder.tvDay.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvDay.setVisibility(View.VISIBLE);
        }
        holder.tvAmount.setText(dataBean.amount);
        // "USD" is shown as is, "ACC" becomes the localized accelerate-card label, and any other
        // currency code is shown unchanged.
        if ("USD".equals(dataBean.currency)) {
            holder.tvCurrency.setText("USD");
        } else if ("ACC".equals(dataBean.currency)) {
            holder.tvCurrency.setText(context.getResources().getString(R.string.AccelerateCard));
        } else {
            holder.tvCurrency.setText(dataBean.currency);
        }
        // Deposit types 7, 8 and 9 get their own labels; every other value, unknown ones included,
        // falls back to the paiDeposit string.
        if (7 == dataBean.depositType) {
            holder.tvType.setText(R.string.BuyAccelerateCard);
        } else if (8 == dataBean.depositType) {
            holder.tvType.setText(R.string.alipayRecharge);
        } else if (9 == dataBean.depositType) {
            holder.tvType.setText(R.string.weChatRecharge);
        } else {
            holder.tvType.setText(R.string.paiDeposit);
        }
        String time = AppUtils.getInstance().formatDate(dataBean.createAt, context.getString(R.string.md_hm));
        holder.tvTime.setText(time);
        // States 0 and 1 both show the Audit text, and any state outside 0 to 3 gets a single
        // space, so a recycled row never keeps an older label.
        switch (dataBean.state) {
            case 0:
                holder.tvState.setText(context.getString(R.string.Audit));
                break;
            case 1:
                holder.tvState.setText(context.getString(R.string.Audit));
                break;
            case 2:
                holder.tvState.setText(context.getString(R.string.Auditpass));
                break;
            case 3:
                holder.tvState.setText(context.getString(R.string.Auditfailure));
                break;
            default:
                holder.tvState.setText(" ");
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_day)
        TextView tvDay;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_currency)
        TextView tvCurrency;
        @Bind(R.id.tv_type)
        TextView tvType;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
