/*
 * List adapter showing one explore entry per row: its image, loaded from a full URL or replaced by
 * a placeholder, and a status text whose wording and color both come from the entry's queryStatus.
 * Rows are recycled through a ViewHolder kept as the view's tag, and getView passes each row to
 * bindView.
 */
package com.calvetor.adapter.ar;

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
import com.calvetor.entitys.ar.ArExploreEnums;
import com.calvetor.entitys.ar.ArExploreInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class ArExploreAdapter extends BaseAdapter {

    private List<ArExploreInfo.DataBean> items;
    private Context context;
    /** 加载布局工具 */
    private LayoutInflater inflater;

    public ArExploreAdapter(Context context, List<ArExploreInfo.DataBean> items) {
        this.items = items;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Same as items.size() for any list, since a size is never negative; items must not be
        // null.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Unlike getItemId, this returns the data bean itself.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_ar_explore, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindView(position, viewHolder);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.ivExplore)
        ImageView ivExplore;
        @Bind(R.id.tvStatus)
        TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void bindView(int position, ViewHolder viewHolder) {
        ArExploreInfo.DataBean dataBean = this.items.get(position);
        // 加载图片
        if (!TextUtils.isEmpty(dataBean.imageUrl)) {
            // AppUtils.getImageUrl turns the stored value into the address to load; the same
            // drawable serves as the placeholder while loading.
            String imageUrl = AppUtils.getImageUrl(true, dataBean.imageUrl);
            ImageLoader2.loadWithPlaceholder(imageUrl, viewHolder.ivExplore, R.drawable.iv_ar_no_upload);
        } else {
            // Setting the placeholder here also replaces an image left on a recycled row.
            viewHolder.ivExplore.setImageResource(R.drawable.iv_ar_no_upload);
        }
        // 设置探索状态
        viewHolder.tvStatus.setTextColor(context.getResources().getColor(ArExploreEnums.exploreStatusColors.get(dataBean.queryStatus)));
        // queryStatus must be a key of exploreStatus here and of exploreStatusColors above, which
        // map it to a string resource and a color resource.
        viewHolder.tvStatus.setText(context.getResources().getString(ArExploreEnums.exploreStatus.get(dataBean.queryStatus)));
    }
}
