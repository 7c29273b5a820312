/*
 * Shows offline orders in an AdapterView, one row per element of orderList, with order number,
 * time, merchant, status label, amounts and a grid of product images. getView inflates
 * item_offline_order only when no view is passed back to reuse. It keeps the row's views in a
 * ViewHolder tagged on the row and filled by ButterKnife. On every call it builds a fresh
 * GoogsImageAdapter from the order's comma-separated imageList. That inner adapter reuses its
 * cells the same way and loads each URL through ImageLoader2.
 */
package com.calvetor.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.heromeeting.LineTranscationRecordListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.view.NoScrollGridView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OfflineOrderAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and cells and to look up status strings; the inner GoogsImageAdapter
     * reads it too.
     */
    Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list are what getCount
     * and getView see next.
     */
    List<LineTranscationRecordListInfo.ListData> orderList;

    public OfflineOrderAdapter(Context context, List<LineTranscationRecordListInfo.ListData> orderList) {
        this.context = context;
        this.orderList = orderList;
    }


    @Override
    public int getCount() {
        return orderList.size();
    }

    /**
     * Returns the position itself rather than the order; callers wanting the ListData must index
     * orderList.
     */
    @Override
    public Object getItem(final int position) {
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Binds row position by first reusing the passed view and its tagged holder, or inflating and
     * tagging a new one. It then rebuilds the image grid, sets the status label from data.status
     * and fills the text fields from the same ListData.
     */
    @Override
    public View getView(int position, View view, final ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // With a null parent the root's layout attributes from the XML are not applied; the
            // holder stored as the tag is what later calls recover.
            view = LayoutInflater.from(context).inflate(R.layout.item_offline_order, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A new list and a new grid adapter are made on each bind, so a recycled row never keeps
        // the previous row's grid adapter. The order's imageList is comma-separated; null or empty
        // gives no images.
        ArrayList<String> imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(orderList.get(position).imageList)) {
            // Example: "a.jpg,b.jpg" gives two entries. split drops trailing empty strings, so
            // "a.jpg," gives one entry, while ",a.jpg" keeps an empty first entry.
            imageUrls.addAll(Arrays.asList(orderList.get(position).imageList.split(",")));
        }

        GoogsImageAdapter imageAdapter = new GoogsImageAdapter(imageUrls);
        holder.gridView.setAdapter(imageAdapter);

        final LineTranscationRecordListInfo.ListData data = orderList.get(position);
        Logger.event( "statusAdapter="+orderList.get(position).status);
        // Status codes 1 to 10 map to string resources; any other code matches no case and leaves
        // tvState's text as it was.
        switch (data.status) {
            case 1: //待支付
                holder.tvState.setText(context.getString(R.string.waitPay));
                break;
            case 2://支付
                holder.tvState.setText(context.getString(R.string.isPay));
                break;
            case 3://取消
                holder.tvState.setText(context.getString(R.string.isCancel));
                break;
            case 4://配送
                holder.tvState.setText(context.getString(R.string.Delivered));
                break;
            case 5://完成
                holder.tvState.setText(context.getString(R.string.Completed));
                break;
            case 6://退货
                holder.tvState.setText(context.getString(R.string.backing));
                break;
            case 7://已退货
                holder.tvState.setText(context.getString(R.string.backFinished));
                break;
            case 8://待收货
                holder.tvState.setText(context.getString(R.string.waitReceived));
                break;

            case 9://待发货
                holder.tvState.setText(context.getString(R.string.waitGoods));
                break;
            case 10://已删除
                holder.tvState.setText(context.getString(R.string.deleteOrder));
                break;
        }


        // Concatenation with an empty string turns the id into its text form whatever its numeric
        // type.
        holder.tvOrderNum.setText(data.id + "");
        holder.tvTime.setText(AppUtils.getInstance().formatDate(data.createAt, "yyyy.MM.dd HH:mm"));
        holder.tvSellerName.setText(data.merchantName);
        holder.tvReturnAmount.setText(AppUtils.getInstance().formatFixed2(data.productProfitAmount) + "π");
        DecimalFormat df = new DecimalFormat("0.0000");
        double v = data.orderAmount - data.courierFee;
        holder.tvActualAmount.setText(AppUtils.getInstance().formatFixed4Str(data.paitotal));
        // Orders in PAI get the π sign after the amount; any other currency code is appended as
        // is, e.g. currency "USD" makes the text end in "USD". currency must be non-null here
        // because equals is called on it.
        if (data.currency.equals("PAI")) {
            holder.tvOrderAmount.setText(AppUtils.getInstance().formatUpTo2Decimals(data.orderAmount) + "π");
        } else {
            holder.tvOrderAmount.setText(AppUtils.getInstance().formatUpTo2Decimals(data.orderAmount) + (data.currency));
        }
        return view;
    }

    /**
     * Creates an adapter with no order list; orderList stays null until assigned.
     */
    public OfflineOrderAdapter(Context context) {
        this.context = context;
    }

    static class ViewHolder {
        @Bind(R.id.tv_orderNum)
        TextView tvOrderNum;//订单号
        @Bind(R.id.tv_time)
        TextView tvTime;//时间
        @Bind(R.id.tv_sellerName)
        TextView tvSellerName;//卖家名字
        @Bind(R.id.tv_state)
        TextView tvState;//状态
        @Bind(R.id.gridView)
        NoScrollGridView gridView;//普通商品cell 图片

        @Bind(R.id.tv_returnAmount)
        TextView tvReturnAmount;//返还收益
        @Bind(R.id.tv_orderAmount)
        TextView tvOrderAmount;
        @Bind(R.id.tvActualAmount)
        TextView tvActualAmount;
        @Bind(R.id.tvpai)
        TextView tvpai;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner (non-static) so its cells inflate through the outer adapter's context; one instance is
     * built per row bind and holds that row's URL list.
     */
    public class GoogsImageAdapter extends BaseAdapter {

        List<String> imageUrls;

        public GoogsImageAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object getItem(final int position) {
            return position;
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, final ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                // Each cell uses item_published_grid; the holder binds iv_delete as well, but only
                // itemGridImage is set in this method.
                view = LayoutInflater.from(context).inflate(R.layout.item_published_grid, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The raw entry from imageList goes through AppUtils.getImageUrl with true before
            // loading, and iv_default is passed as the placeholder resource.
            String url = AppUtils.getImageUrl(true, imageUrls.get(position));
            ImageLoader2.loadWithPlaceholder(url, holder.itemGridImage, R.drawable.iv_default);
            return view;
        }

        /**
         * Non-static, so each instance belongs to a GoogsImageAdapter; ButterKnife fills both
         * ImageViews in the constructor.
         */
        class ViewHolder {
            @Bind(R.id.item_grid_image)
            ImageView itemGridImage;
            @Bind(R.id.iv_delete)
            ImageView ivDelete;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
