/*
 * Lists goods in rows of image, name, price and a GoodsAdderView, reading items from the public
 * goodsList that callers fill directly. getView reuses a recycled row's ViewHolder from its tag,
 * or inflates item_goods and tags a new one. It then binds the GoodInfo at that position. When the
 * adapter was built as clickable, each row gets a click listener that carries this adapter and the
 * item. The merchant is held alongside and can be swapped with setMerchant.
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
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.GoodsAdderView;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter<T> extends BaseAdapter {
    Context context;
    public List<GoodInfo> goodsList = new ArrayList<>();

    public MerchantListInfo.ListData merchant;
    /**
     * Fixed at construction, so either every bound row gets a listener here or none does.
     */
    boolean clickable;

    public GoodsAdapter(Context context, MerchantListInfo.ListData merchant,boolean clickable) {
        this.context = context;
        this.merchant = merchant;
        this.clickable= clickable;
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
            convertView= LayoutInflater.from(context).inflate(R.layout.item_goods, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        GoodInfo goodInfo=goodsList.get(position);

        if(clickable) {
            // Set again on every bind, so a recycled row's listener carries its current item.
            convertView.setOnClickListener(new GoodsItemClickListener(this, goodInfo));
        }

        try{
            // Only the first comma-separated entry is shown; "a.jpg,b.jpg" loads a.jpg. A null
            // imageList throws here, and the placeholder is shown instead.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true,goodInfo.imageList.split(",")[0]), holder.ivItem,R.drawable.iv_default);
        }catch (Exception e){
            holder.ivItem.setImageResource(R.drawable.iv_default);
        }
        holder.tvGoodName.setText(AppUtils.nullToEmpty(goodInfo.productName));
        // The price is followed by " π", so a productPrice of 5 reads "5 π".
        holder.tvAmount.setText(AppUtils.nullToEmpty(goodInfo.productPrice+" π"));
        // The adder view receives this row's GoodInfo on each bind.
        holder.gav.setGoodInfo(goodInfo);
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.iv_item)
        ImageView ivItem;
        @Bind(R.id.tv_good_name)
        TextView tvGoodName;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.gav)
        GoodsAdderView gav;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setMerchant(MerchantListInfo.ListData merchant) {
        this.merchant = merchant;
    }
}
