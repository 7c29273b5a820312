/*
 * Shows a follow list or a fans list as rows built from item_myfans. listType decides how each
 * entry's followStatus maps to a follow icon, and showAttention decides whether that icon is
 * visible. getView reuses or inflates a row, attaches the icon's click listener for the current
 * position, and then fills the avatar, icon, name and text.
 */
package com.calvetor.adapter.weibo;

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
import com.calvetor.entitys.AttentionOrFansListInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class MyfansAdapter extends BaseAdapter{
    Context context;
    ItemClickCallback callback;

    List<AttentionOrFansListInfo.DataBean> dataList;
    /**
     * Only the value 1 takes the follow-list branch in getView; any other value uses the fans-list
     * mapping.
     */
    int listType;//1：关注；2：粉丝
    /**
     * Only 1 shows the icon; any other value makes it INVISIBLE, which keeps its space in the
     * layout.
     */
    int showAttention;//1:显示； 2：隐藏

    public MyfansAdapter(Context context, int listType, int showAttention,List<AttentionOrFansListInfo.DataBean> dataList, ItemClickCallback callback){
        this.context = context;
        this.dataList = dataList;
        this.callback = callback;
        this.listType = listType;
        this.showAttention = showAttention;

    }

    @Override
    public int getCount() {
        return dataList.size();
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
        View view;
        ViewHolder holder = null;
        if(convertView == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_myfans,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        int viewId = holder.ivAttention.getId();
        // Rebuilt on each call so the listener carries this row's current position and the icon's
        // id, even when the row is recycled.
        holder.ivAttention.setOnClickListener(new FansClickListener(this, view, parent, position, viewId));

//处理Data
        AttentionOrFansListInfo.DataBean dataBean = dataList.get(position);

        AppUtils.loadRoundHeadAlt(dataBean.userAddress,holder.imageHead);
        // Follow list mapping: status 1 gives attention, 2 gives already_attention, and any other
        // value gives attention_each_other. For example, status 3 shows the mutual icon.
        if(listType == 1){
            if(dataBean.followStatus == 1){
                holder.ivAttention.setBackgroundResource(R.drawable.attention);
            }else if(dataBean.followStatus ==2){
                holder.ivAttention.setBackgroundResource(R.drawable.already_attention);
            }else{
                holder.ivAttention.setBackgroundResource(R.drawable.attention_each_other);
            }
        }else{//粉丝列表
            // Fans list mapping: status 2 gives attention and 3 gives attention_each_other. Any
            // other status sets nothing, so the icon keeps whatever background the reused view
            // last had.
            if(dataBean.followStatus ==2){
                holder.ivAttention.setBackgroundResource(R.drawable.attention);
            }else if(dataBean.followStatus ==3){
                holder.ivAttention.setBackgroundResource(R.drawable.attention_each_other);
            }
        }
        // Visibility is set on every call in both branches, so a recycled row never keeps another
        // row's setting.
        if(showAttention == 1){
            holder.ivAttention.setVisibility(View.VISIBLE);
        }else{
            holder.ivAttention.setVisibility(View.INVISIBLE);//隐藏但有间距
        }

        holder.tvUsername.setText(dataBean.userName);
        // An empty blogContent clears tvContent, so a recycled row does not keep
        // another user's text.
        if(!TextUtils.isEmpty(dataBean.blogContent)){
            holder.tvContent.setText(dataBean.blogContent);
        }else{
            holder.tvContent.setText("");
        }

        return view;
    }

    /**
     * Caches the row's four child views; ButterKnife.bind fills them once per inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.image_head)
        RoundedImageView imageHead;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.iv_attention)
        ImageView ivAttention;
        @Bind(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
