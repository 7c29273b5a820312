/*
 * Shows search results held in the public list, one row each from item_public_number_list. Each
 * row has a nickname, a discovery name and a head image loaded through ImageLoader2 from
 * AppUtils.getImageUrl, with a round default head as placeholder. Callers fill or replace list and
 * then call notifyDataSetChanged.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.SearchPublicNumberInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The public numbers a search found: head, name and discovery account.
 */
public class PublicNumberAdapter extends BaseAdapter {
    final Context context;
    /**
     * Public, so screens fill or replace it directly; getCount treats null as empty, which shows
     * no rows.
     */
    public List<SearchPublicNumberInfo.DataBean> list = new ArrayList<>();

    public PublicNumberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_public_number_list, null);
        }
        // Both texts and the image are set on every bind, so a recycled row never keeps the
        // previous result's values.
        SearchPublicNumberInfo.DataBean dataBean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_publicNumberName)).setText(dataBean.nickname);
        ((TextView) convertView.findViewById(R.id.tv_publicNumberMsg)).setText(dataBean.discoveryname);
        // The placeholder resource is passed with each load, so the default head is the fallback
        // image for that call.
        ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, dataBean.headimg),
                (ImageView) convertView.findViewById(R.id.img_head), R.drawable.iv_default_round_head);
        return convertView;
    }
}
