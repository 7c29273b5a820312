/*
 * Fills a list with the line items of a shop order: each row shows the product image, name,
 * quantity, unit price and a line total computed from price times quantity. Rows are recycled
 * through a ViewHolder stored as the row's tag, whose views ButterKnife binds once per inflated
 * row.
 */
package com.calvetor.adapter.shop;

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
import com.calvetor.image.ImageLoader2;
import com.calvetor.entitys.shop.ShopOrderDetailInfo;
import com.calvetor.utils.AppUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ShopOrderDetailAdapter extends BaseAdapter{
    Context context;
    List<ShopOrderDetailInfo.DataBean.OrderDetailsBean> orderDetails;


    public ShopOrderDetailAdapter(Context context) {this.context = context;}
    public ShopOrderDetailAdapter(Context context, List<ShopOrderDetailInfo.DataBean.OrderDetailsBean> orderDetails) {
        this.context = context;
        this.orderDetails = orderDetails;
    }

    @Override
    public int getCount() {
        // Reads the list passed to the two-argument constructor; the field keeps a reference, not
        // a copy, so the caller's changes to it change the row count.
        return orderDetails.size();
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
        ViewHolder holder = null;
        // A fresh row is inflated and its holder attached as the tag; a recycled row reuses that
        // tag, skipping both the inflate and the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_order_detail,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopOrderDetailInfo.DataBean.OrderDetailsBean info = orderDetails.get(position);

        holder.tvGoodsName.setText(info.productName);
        holder.tvGoodsNum.setText(info.num + "");
        // The unit price is formatted by AppUtils and given a unit suffix; the line total below
        // gets no suffix.
        holder.tvPrice.setText(AppUtils.getInstance().formatFixed4(info.price) + "\u03c0");

        DecimalFormat df  = new DecimalFormat("0.0000");
        // Worked example: price 1.25 and num 3 give 3.75, which the four-decimal pattern shows as
        // "3.7500".
        double allPrice = info.price * info.num;
        String allPrices = df.format(allPrice);
        holder.tvAllPrice.setText(allPrices);

        // AppUtils reduces the item's image list to one URL string, which is loaded into the head
        // image with iv_default as the placeholder.
        String imageUrlList = AppUtils.getImageUrl(true, info.imageList);
        ImageLoader2.loadWithPlaceholder(imageUrlList,holder.imgHead,R.drawable.iv_default);

        return convertView ;
    }

    static class ViewHolder {
        @Bind(R.id.img_head)
        ImageView imgHead;
        @Bind(R.id.tv_goodsName)
        TextView tvGoodsName;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_goodsNum)
        TextView tvGoodsNum;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_allPrice)
        TextView tvAllPrice;
        @Bind(R.id.pai)
        TextView pai;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
