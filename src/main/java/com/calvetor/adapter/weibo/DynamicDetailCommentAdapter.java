/*
 * Turns a list of comment beans into list rows built from item_dynamic_reply. getView either
 * inflates a new row or reuses a recycled one, whose ViewHolder is stored in the view's tag. It
 * then attaches a click listener to the avatar for the current position and fills in the avatar,
 * user name, time and comment text. The caller's list is kept by reference, so getCount and
 * getView always see its current contents.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;
import com.calvetor.net.ApiConfig;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.Logger;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.util.List;

public class DynamicDetailCommentAdapter extends BaseAdapter{
    Context context;
    /**
     * The constructor stores this list as given, without copying it. getCount and getView
     * dereference it, so it must not be null.
     */
    List<WeiBoGetCommentsInfo.DataBean> dataList;
    ItemClickCallback callback;

    public DynamicDetailCommentAdapter(Context context, List<WeiBoGetCommentsInfo.DataBean> dataList, ItemClickCallback callback){
        this.context = context;
        this.dataList = dataList;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, boxed as an Integer, rather than the bean; code that needs the
        // bean reads dataList directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_reply,null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled row skip the view lookups through the
            // branch below.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is rebuilt on every call, because a recycled row can now show a different
        // position. It also receives the avatar's id and this row's view.
        int viewId = holder.imageHead.getId();
        holder.imageHead.setOnClickListener(new DynamicCommentClickListener(this,convertView, parent, position, viewId));

        //处理Data
        WeiBoGetCommentsInfo.DataBean dataBean = dataList.get(position);
        try{
            holder.tvContent.setText(""+dataBean.commentContent);
            // The pattern yields a 24-hour year-month-day hour:minute string.
            holder.tvTime.setText(AppUtils.getInstance().formatDate(dataBean.createAt,"yyyy-MM-dd HH:mm"));
            holder.tvUsername.setText(dataBean.userName);

            // An empty avatar path is only logged. The image load below still runs, with a URL
            // that is just the base address.
            if(TextUtils.isEmpty(dataBean.userAddress)){
                Logger.debug("头像地址为空","头像地址为空7");
            }
            // The stored avatar path is relative here: the full URL is ApiConfig.imageBaseUrl
            // followed by userAddress.
            AppUtils.loadRoundHeadAlt(ApiConfig.imageBaseUrl+dataBean.userAddress,holder.imageHead);
        }catch(Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Caches the row's child views so they are looked up once per inflated row. ButterKnife.bind
     * fills the annotated fields from the row.
     */
    static class ViewHolder {
        @Bind(R.id.image_head)
        RoundedImageView imageHead;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.first_gridView)
        NoScrollGridView firstGridView;
        @Bind(R.id.rela_dynamic)
        RelativeLayout relaDynamic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
