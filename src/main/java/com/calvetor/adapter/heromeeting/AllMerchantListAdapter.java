/*
 * Feeds a list of merchants into a list view, one row per entry showing a logo, a name and a
 * description. getView reuses a recycled row when one is passed in and keeps the row's bound views
 * in a ViewHolder stored as its tag, so the lookups happen only when a row is first inflated. The
 * constructor stores a reference to the list, not a copy, so getCount and getView read whatever
 * that list holds at the time they are called.
 */
package com.calvetor.adapter.heromeeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class AllMerchantListAdapter extends BaseAdapter{

     Context context;

    List<MerchantListInfo.ListData> merchants;


    public AllMerchantListAdapter(Context context, List<MerchantListInfo.ListData> merchants) {
        this.context = context;

        this.merchants = merchants;
    }

    @Override
    public int getCount() {
        return merchants.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the list entry, so getItem yields an Integer
        // index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means no row is free for reuse, so one is inflated, its holder is
        // bound once and kept in the tag; otherwise the holder set here earlier is read back from
        // the tag.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_all_merchant,null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        MerchantListInfo.ListData item = merchants.get(position);

        holder.tvStoreName.setText(item.merchantName);
        holder.tvStoreExplain.setText(item.merDesc);

        // AppUtils builds the logo URL from arLogoImg, and the round-head drawable is the
        // placeholder while the image loads.
        ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrlWithOptions(true,item.arLogoImg,false),holder.imgStore,R.drawable.iv_default_round_head);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_store)
        RoundedImageView imgStore;
        @Bind(R.id.tv_storeName)
        TextView tvStoreName;
        @Bind(R.id.tv_storeExplain)
        TextView tvStoreExplain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
