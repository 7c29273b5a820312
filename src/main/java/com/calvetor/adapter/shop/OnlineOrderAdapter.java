/*
 * Shows online orders, one row per element of orderList, with order number, creation time,
 * merchant, order total plus courier fee, a status label and a grid of product images. getView
 * reuses each row's ViewHolder from its tag and builds the row's URL list from the comma-separated
 * imageList. It then either attaches a fresh GoogsImageAdapter to a visible grid or hides the grid
 * when there are no images. Each bind also sets a new OnlineOrderItemClickListener on the grid
 * with this adapter and that URL list.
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
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class OnlineOrderAdapter extends BaseAdapter {
    /**
     * Overwritten by each getView that finds images, so it refers to the grid adapter of the most
     * recently bound row with images, not to every row's.
     */
    GoogsImageAdapter imageAdapter;
    Context context;
    List<LineTranscationRecordListInfo.ListData> orderList;
    /**
     * Set only by the constructor taking an OnItemClickCallback; the other constructors leave it
     * null.
     */
    OnItemClickCallback handler;

    public OnlineOrderAdapter(Context context, List<LineTranscationRecordListInfo.ListData> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(final int position) {
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Binds row position by taking the holder from the reused view's tag, or inflating
     * item_online_order and tagging a new one. It then rebuilds the image grid and click listener
     * before filling the text fields and the status label.
     */
    @Override
    public View getView(int position, View view, final ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_online_order, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final LineTranscationRecordListInfo.ListData paramsData = orderList.get(position);

        // A fresh list per bind, so this row's grid adapter and click listener never share a list
        // with another row.
        final ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.clear();

        if(!TextUtils.isEmpty(paramsData.imageList)){
            // Example: "a.jpg,b.jpg" gives two URLs; split drops trailing empty pieces, but an
            // empty piece between two commas is kept and added.
            String[] imagesUrlStr = paramsData.imageList.split(",");
            if(imagesUrlStr != null && imagesUrlStr.length > 0){
                for (String imgUrl :imagesUrlStr) {
                    imageUrls.add(imgUrl);
                }
            }
        }

        //加载图片
        if(imageUrls != null && imageUrls.size() > 0){
            holder.gridView.setVisibility(View.VISIBLE);
            imageAdapter = new GoogsImageAdapter(imageUrls);
            holder.gridView.setAdapter(imageAdapter);
        }else{
            holder.gridView.setVisibility(View.GONE);
        }

        // Set even when the grid is hidden, so each row's listener holds that row's own URL list,
        // possibly empty.
        holder.gridView.setOnItemClickListener(new OnlineOrderItemClickListener(OnlineOrderAdapter.this,imageUrls));

        //基本信息
        holder.tvOrderNum.setText(paramsData.id + "");
        holder.tvTime.setText(AppUtils.getInstance().formatDate(paramsData.createAt, "yyyy.MM.dd HH:mm"));
        try {
            // The total shown is orderAmount plus courierFee, e.g. 10.5 and 2 give 12.5 before
            // formatFixed4. An exception while formatting is printed and leaves the earlier text
            // in place.
            holder.tvAllMoney.setText(AppUtils.getInstance().formatFixed4(paramsData.orderAmount + paramsData.courierFee));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvSellerName.setText(paramsData.merchantName);
        // Status codes 1 to 11 map to string resources, code 11 being a rejected label the offline
        // adapter lacks; other codes leave tvState unchanged.
        switch (paramsData.status) {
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
            case 11://已拒绝
                holder.tvState.setText(context.getString(R.string.rejectOrder));
                break;
        }


        return view;
    }


    /**
     * Leaves orderList and handler null.
     */
    public OnlineOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes a click callback but no order list, so orderList stays null until assigned.
     */
    public OnlineOrderAdapter(Context context, OnItemClickCallback handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Inner (non-static) so cells inflate through the outer context; a new instance is made for
     * each row bind that has images and holds that row's URL list.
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
                view = LayoutInflater.from(context).inflate(R.layout.item_published_grid, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Each entry is resolved by AppUtils.getImageUrl with true and loaded into
            // itemGridImage with iv_default as the placeholder resource; iv_delete is bound but
            // not touched.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, imageUrls.get(position)), holder.itemGridImage, R.drawable.iv_default);
            return view;
        }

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

    static class ViewHolder {
        @Bind(R.id.tv_orderNum)
        TextView tvOrderNum;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_sellerName)
        TextView tvSellerName;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.gridView)
        NoScrollGridView gridView;
        @Bind(R.id.tv_allMoney)
        TextView tvAllMoney;//订单金额加运费

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
