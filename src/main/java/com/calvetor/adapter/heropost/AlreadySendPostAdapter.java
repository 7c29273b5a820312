/*
 * Feeds a list view with one row per HeroPostListInfo.DataBean, showing the post's total and
 * address. getView inflates item_alreadysendpost only when no recycled row is offered, and keeps a
 * ButterKnife-bound ViewHolder in the row's tag so later calls skip the view lookups. getCount and
 * getView both read the beans list passed to the two-argument constructor.
 */
package com.calvetor.adapter.heropost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.heropost.HeroPostListInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class AlreadySendPostAdapter extends BaseAdapter {
    Context context;
    List<HeroPostListInfo.DataBean> beans;

    public AlreadySendPostAdapter(Context context) {
        this.context=context;
    }

    public AlreadySendPostAdapter(Context context, List<HeroPostListInfo.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    /**
     * Returns the position itself, boxed, rather than the DataBean at that position.
     */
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
        ViewHolder holder=null;
        // A recycled row already carries its ViewHolder in the tag, so only a new row pays for
        // inflation and binding.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_alreadysendpost,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        HeroPostListInfo.DataBean bean= beans.get(position);
        // Only the value and address are written; the other bound views keep whatever the layout
        // gives them.
        holder.tvPostValue.setText(AppUtils.getInstance().formatFixed2Str(bean.total)+"π");
        // Concatenating with an empty string turns the address into text, so a null address shows
        // as the word null.
        holder.tvPosition.setText(""+bean.address);

        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.iv_newImage)
        ImageView ivNewImage;
        @Bind(R.id.tv_postValue)
        TextView tvPostValue;
        @Bind(R.id.ll_1)
        LinearLayout ll1;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.iv_image)
        ImageView ivImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
