/*
 * Shows the goods of an order, one row per GoodInfo in the public goodsList, with image, name,
 * quantity and amount. getView reuses the ViewHolder stored in a recycled row's tag, or inflates
 * item_goods_order and tags a new holder. It then fills the row from the item at that position.
 * Unlike GoodsAdapter, it sets no click listener and has no adder view.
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
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderAdapter<T> extends BaseAdapter {
    Context context;
    /**
     * Callers fill this list directly. getCount and getView read it on each call, so changes
     * appear once notifyDataSetChanged redraws the list.
     */
    public List<GoodInfo> goodsList = new ArrayList<>();



    public GoodsOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return goodsList.size();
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
        ViewHolder holder=null;
        if(convertView==null)
        {
            convertView= LayoutInflater.from(context).inflate(R.layout.item_goods_order, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        GoodInfo goodInfo=goodsList.get(position);
        try{
            // Shows just the first of the comma-separated image paths. A null imageList throws,
            // and the placeholder is shown instead.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true,goodInfo.imageList.split(",")[0]), holder.ivItem,R.drawable.iv_default);
        }catch (Exception e){
            holder.ivItem.setImageResource(R.drawable.iv_default);
        }
        holder.tvGoodName.setText(AppUtils.nullToEmpty(goodInfo.productName));
        // Concatenating with an empty string turns num into text, so 3 shows as "3".
        holder.tvMun.setText(""+goodInfo.num);
        // The Amount_ label comes before the price and " π". A price of 30 therefore gives the
        // label followed by "30 π".
        holder.tvAmount.setText(context.getString(R.string.Amount_)+AppUtils.nullToEmpty(goodInfo.productPrice+" π"));

        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.iv_item)
        ImageView ivItem;
        @Bind(R.id.tv_good_name)
        TextView tvGoodName;
        @Bind(R.id.tv_mun)
        TextView tvMun;
        @Bind(R.id.tv_amount)
        TextView tvAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
