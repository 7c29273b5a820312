/*
 * Lists a user's stored payout accounts, one row per entry in accounts, each with an icon, name,
 * optional type label, account number, delete icon and a marker drawn differently at index 0.
 * getView reuses a ViewHolder kept in the row's tag, then restyles every row from scratch. The
 * delete icon's visibility comes from deleteMode, the marker from position, and name, icon and
 * label from the entry's accountType. setDeleteMode switches the delete icons of all rows at once
 * by forcing a redraw. Each delete icon gets a fresh click listener that carries the row's
 * position.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 我的银行卡适配器
 *
 */
public class AddCardListAdapter extends BaseAdapter {
    /**
     * Obtained once in the constructor from the context's layout inflater service.
     */
    LayoutInflater inflater;
    Context context;
    /**
     * Not read inside this class; it is package-private, and the adapter itself is handed to every
     * delete click listener.
     */
    ItemClickCallback listener;
    /**
     * One flag for all rows; false, the initial value, hides every delete icon.
     */
    boolean deleteMode = false;//统一删除模式

    /**
     * Read directly by getCount and getView. After changing it from outside, call
     * notifyDataSetChanged so the list re-reads the count and rows.
     */
    public List<AddAccountInfo.DataBean> accounts;

    public AddCardListAdapter(Context context,
                              List<AddAccountInfo.DataBean> accounts, ItemClickCallback listener) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        this.context = context;
        this.accounts = accounts;
    }

    /**
     * The flag is only applied inside getView, so notifyDataSetChanged is what makes rows already
     * on screen pick up the change.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return accounts.size();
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
        final View view;
        final ViewHolder holder;
        // A new row is inflated and bound once, and its holder is stored as the tag. A recycled
        // convertView already carries its holder, so it skips the view lookups. Every property set
        // below must be set on both paths, because a recycled row still shows the previous entry's
        // state.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_yinhangka, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        if (deleteMode) {
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }
        // The delete icon's own view id, handed to the click listener together with the row view,
        // the parent and the position.
        final int id = holder.ivDelete.getId();

        // 默认收款方式设置
        if (position == 0) {
            holder.ivDefault.setBackgroundResource(R.drawable.black_default);
        } else {
            holder.ivDefault.setBackgroundResource(R.drawable.grey_default);
        }
        // A new listener is attached on every bind, so a recycled row reports its current
        // position. For example, a view first shown at position 2 and reused at position 9 reports
        // 9.
        holder.ivDelete
                .setOnClickListener(new AddCardClickListener(this, view, parent,
                        position, id));

        AddAccountInfo.DataBean bean = accounts.get(position);
        // Type 1 shows the type label with the debit string and picks the icon from bankName.
        // Types 2 to 6 hide the label with INVISIBLE, which keeps its space, unlike GONE, and use
        // a fixed name and icon.
        if (bean.accountType == 1) {
            holder.tvCardName.setText(bean.bankName);
            holder.tvCardType.setVisibility(View.VISIBLE);
            holder.tvCardType.setText(context.getString(R.string.Debit_Card));
            // 设置中文状态下银行背景
            if (bean.bankName.contains("邮政") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh1))) {
                holder.cardIcon.setImageResource(R.drawable.youzheng);
            } else if (bean.bankName.contains("招商") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh2))) {
                holder.cardIcon.setImageResource(R.drawable.zhaoshang);
            } else if (bean.bankName.contains("工商") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh3))) {
                holder.cardIcon.setImageResource(R.drawable.gongshang);
            } else if (bean.bankName.contains("建设") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh4))) {
                holder.cardIcon.setImageResource(R.drawable.jianshe);
            } else if (bean.bankName.contains("农业") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh5))) {
                holder.cardIcon.setImageResource(R.drawable.nongye);
            } else if ((bean.bankName.contains("中国") && !bean.bankName.contains("光大") && !bean.bankName.contains("民生")) || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh6))) {
                holder.cardIcon.setImageResource(R.drawable.zhongguo);
            } else if (bean.bankName.contains("交通") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh7))) {
                holder.cardIcon.setImageResource(R.drawable.jiaotong);
            } else if (bean.bankName.contains("中信") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh8))) {
                holder.cardIcon.setImageResource(R.drawable.zhongxin);
            } else if (bean.bankName.contains("光大") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh9))) {
                holder.cardIcon.setImageResource(R.drawable.guangda);
            } else if (bean.bankName.contains("华夏") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh10))) {
                holder.cardIcon.setImageResource(R.drawable.huaxia);
            } else if (bean.bankName.contains("民生") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh11))) {
                holder.cardIcon.setImageResource(R.drawable.minsheng);
            } else if (bean.bankName.contains("广东发展") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh12))) {
                holder.cardIcon.setImageResource(R.drawable.guangfa);
            } else if (bean.bankName.contains("兴业") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh13))) {
                holder.cardIcon.setImageResource(R.drawable.xinye);
            } else if (bean.bankName.contains("平安") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh14))) {
                holder.cardIcon.setImageResource(R.drawable.pingan);
            } else if (bean.bankName.contains("上海浦东发展") || bean.bankName.equalsIgnoreCase(context.getString(R.string.yh15))) {
                holder.cardIcon.setImageResource(R.drawable.pufa);
            } else {
                holder.cardIcon.setImageResource(R.drawable.iv_default);
            }
        } else if (bean.accountType == 2) {
            holder.tvCardType.setVisibility(View.INVISIBLE);
            holder.tvCardName.setText(context.getString(R.string.Alipay));
            holder.cardIcon.setImageResource(R.drawable.jiaoyi_zhifubao);
        } else if (bean.accountType == 3) {
            holder.tvCardType.setVisibility(View.INVISIBLE);
            holder.tvCardName.setText(context.getString(R.string.WeChats));
            holder.cardIcon.setImageResource(R.drawable.jiaoyi_weixin);
        } else if (bean.accountType == 4) {
            holder.tvCardType.setVisibility(View.INVISIBLE);
            holder.tvCardName.setText("PayPal");
            holder.cardIcon.setImageResource(R.drawable.iv_default);
        } else if (bean.accountType == 5) {
            holder.tvCardType.setVisibility(View.INVISIBLE);
            holder.tvCardName.setText(context.getString(R.string.paiKe));
            holder.cardIcon.setImageResource(R.drawable.iv_default);
        } else if (bean.accountType == 6) {
            holder.tvCardType.setVisibility(View.INVISIBLE);
            holder.tvCardName.setText(context.getResources().getString(R.string.BTC));
            holder.cardIcon.setImageResource(R.drawable.iv_currency_btc);
        }
        // Set for every account type, from the same entry used for the name and icon above.
        holder.tvCardNum.setText(accounts.get(position).accountNumber);
        return view;
    }

    static class ViewHolder {

        @Bind(R.id.card_icon)
        RoundedImageView cardIcon;
        @Bind(R.id.tv_cardName)
        TextView tvCardName;
        @Bind(R.id.tv_cardType)
        TextView tvCardType;
        @Bind(R.id.tv_cardNum)
        TextView tvCardNum;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;
        @Bind(R.id.iv_default)
        ImageView ivDefault;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
