/*
 * Shows an order book as one list, with all sell entries first and then all buy entries. Each row
 * has a price, an amount and a horizontal depth bar. getView reuses a ViewHolder kept in the row's
 * tag and picks the list and index from the position. It then hands the row's cumulative sum to
 * fillBar, which sizes the bar against the largest cumulative sum on either side. getCount and
 * getView both read the two lists, so the lists must not change between counting and drawing.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.TradePriceInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class TradePriceAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    Context context;
    /**
     * Rows take their background drawable by index, one entry per row position.
     */
    int[] backgrounds = new int[]{R.drawable.item_bg_1, R.drawable.item_bg_2, R.drawable.item_bg_3,
            R.drawable.item_bg_4, R.drawable.item_bg_5, R.drawable.item_bg_6,
            R.drawable.item_bg_7, R.drawable.item_bg_8, R.drawable.item_bg_9,
            R.drawable.item_bg_10, R.drawable.item_bg_11, R.drawable.item_bg_12};
    List<TradePriceInfo.SellBean> sellList;
    List<TradePriceInfo.BuyBean> buyList;

    public TradePriceAdapter(Context context, List<TradePriceInfo.SellBean> sellList, List<TradePriceInfo.BuyBean> buyList) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.sellList = sellList;
        this.buyList = buyList;
    }

    @Override
    public int getCount() {
        // Sell rows take positions 0 to the sell size minus 1, and buy rows follow them; with 3
        // sells and 4 buys the count is 7.
        return sellList.size() + buyList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns 0 for every position; getView reads the lists directly instead.
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_trade_price, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set before the try block, so the background applies even when filling the rest of the
        // row throws.
        holder.flBg.setBackgroundResource(backgrounds[position]);
        try {
            int sell = sellList.size();
            int buy = buyList.size();
            // getWidth returns 0 before the view has been laid out, and fillBar then falls back to
            // a fixed 250-pixel base.
            int width = holder.tvSum.getWidth();
            // value is the scale for a full-width bar. It is the larger of the first sell row's
            // and the last buy row's cumulative sums, the only such sum when one side is empty,
            // and 1.00 when both sides are empty. With a first sell sum of 40 and a last buy sum
            // of 25, value is 40.
            double value = 1.00;
            if (sellList.size() > 0 && buyList.size() > 0) {
                if (sellList.get(0).sumAmount > buyList.get(buyList.size() - 1).sumAmount) {
                    value = sellList.get(0).sumAmount;
                } else {
                    value = buyList.get(buyList.size() - 1).sumAmount;
                }
            } else if (sellList.size() > 0 && buyList.size() == 0) {
                value = sellList.get(0).sumAmount;
            } else if (buyList.size() > 0 && sellList.size() == 0) {
                value = buyList.get(buyList.size() - 1).sumAmount;
            }
            // Positions below the sell count index sellList directly, and later ones subtract the
            // sell count: with 3 sells, position 4 reads buyList index 1.
            if (position <= sell - 1) {
                String price = AppUtils.getInstance().formatFixed2Str(sellList.get(position).price + "");
                String amount = AppUtils.getInstance().formatFixed4Str(sellList.get(position).amount + "");
                double sumAmount = sellList.get(position).sumAmount;
                // arrowType 1 and 2 choose the up or down drawable, but every branch leaves the
                // arrow INVISIBLE.
                if (sellList.get(position).arrowType == 1) {
                    holder.ivArrow.setBackgroundResource(R.drawable.sell_up);
                    holder.ivArrow.setVisibility(View.INVISIBLE);
                } else if (sellList.get(position).arrowType == 2) {
                    holder.ivArrow.setBackgroundResource(R.drawable.sell_down);
                    holder.ivArrow.setVisibility(View.INVISIBLE);
                } else {
                    holder.ivArrow.setVisibility(View.INVISIBLE);
                }
                holder.tvPrice.setText(AppUtils.getInstance().buildDecimalSpan(price, 13, 11, R.color.orange_14,
                        R.color.orange_10, R.color.orange_0c));
                holder.tvSize.setText(AppUtils.getInstance().buildDecimalSpan(amount, 13, 11, R.color.white,
                        R.color.whiteb9, R.color.whiteb9));
                // Sell rows use the orange color resources for price and bar; buy rows use the
                // green ones.
                fillBar(width, value, sumAmount, AppUtils.getInstance().formatFixed4Str(sumAmount + ""), holder.tvBg, holder.tvSum,
                        R.color.orange_14, R.color.white, R.color.whiteb9, R.color.whiteb9);
            } else {
                double sumAmount = buyList.get(position - sell).sumAmount;
                if (buyList.get(position - sell).arrowType == 1) {
                    holder.ivArrow.setBackgroundResource(R.drawable.buy_up);
                    holder.ivArrow.setVisibility(View.INVISIBLE);
                } else if (buyList.get(position - sell).arrowType == 2) {
                    holder.ivArrow.setBackgroundResource(R.drawable.buy_down);
                    holder.ivArrow.setVisibility(View.INVISIBLE);
                } else {
                    holder.ivArrow.setVisibility(View.INVISIBLE);
                }
                String price = AppUtils.getInstance().formatFixed2Str(buyList.get(position - sell).price + "");
                String amount = AppUtils.getInstance().formatFixed4Str(buyList.get(position - sell).amount + "");
                holder.tvPrice.setText(AppUtils.getInstance().buildDecimalSpan(price, 13, 11, R.color.green_4f,
                        R.color.green_37, R.color.green_25));
                holder.tvSize.setText(AppUtils.getInstance().buildDecimalSpan(amount, 13, 11, R.color.white,
                        R.color.whiteb9, R.color.whiteb9));
                fillBar(width, value, sumAmount, AppUtils.getInstance().formatFixed4Str(sumAmount + ""), holder.tvBg, holder.tvSum,
                        R.color.green_4f, R.color.white, R.color.whiteb9, R.color.whiteb9);
            }
        } catch (Exception e) {
            // An exception while filling the row is printed, and the row is still returned with
            // whatever fields were set before it.
            e.printStackTrace();
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.fl_bg)
        FrameLayout flBg;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_size)
        TextView tvSize;
        @Bind(R.id.tv_Sum)
        TextView tvSum;
        @Bind(R.id.tv_bg)
        TextView tvBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * @param width     总宽度
     * @param value     最大值
     * @param amount    当前行的总数
     * @param sum       给控件填充额度
     * @param barView   颜色背景控件
     * @param sumView   textview 控件
     * @param barColor  颜色背景
     * @param textColor 字体颜色
     */
    public void fillBar(int width, double value, double amount, String sum, TextView barView, TextView sumView,
                        int barColor, int textColor, int colorMid, int colorL) {

        // The bar width is amount over value times the measured width, or times 250 when width is
        // 0, truncated to int. With value 40 and amount 10, a view 400 wide gives 100 and an
        // unmeasured one gives 62.
        int layoutW = 0;
        if (width == 0) {
            layoutW = (int) (250 * (amount / value));
        } else {
            layoutW = (int) ((amount / value) * (width));
        }
        //设置颜色条同时设置其显示比例
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layoutW,
                ViewGroup.LayoutParams.MATCH_PARENT);
        barView.setLayoutParams(layoutParams);
        // barColor is a color resource id resolved through the context, and the whole bar view is
        // drawn at 40% opacity. textColor, colorMid and colorL are resource ids passed on to
        // buildDecimalSpan.
        barView.setBackgroundColor(context.getResources().getColor(barColor));
        barView.setAlpha(0.4f);
        sumView.setText(AppUtils.getInstance().buildDecimalSpan(sum, 13,
                11, textColor, colorMid, colorL));
    }

}
