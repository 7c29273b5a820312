/*
 * Lists hero posts, one row per HeroPostListInfo.DataBean, showing the post id, its total with a
 * currency suffix, and its address. getView inflates item_home_heropost only when no recycled row
 * is given, and caches a ButterKnife-bound ViewHolder in the row's tag. The viewType passed to the
 * three-argument constructor decides whether the ll3 section is hidden. The other constructors
 * leave it at 0, so that section stays visible.
 */
package com.calvetor.adapter.heropost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.heropost.HeroPostListInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class MyHeropostListAdapter extends BaseAdapter {
    Context context;
    List<HeroPostListInfo.DataBean> beans;
    /**
     * Set only by the three-argument constructor; the value 1 hides the ll3 section in every row.
     */
    int viewType;

    public MyHeropostListAdapter(Context context) {
        this.context=context;
    }

    public MyHeropostListAdapter(Context context, List<HeroPostListInfo.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public MyHeropostListAdapter(int type,Context context, List<HeroPostListInfo.DataBean> beans) {
        this.context = context;
        this.viewType = type;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    /**
     * Returns the boxed position, not the bean at that position.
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
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_home_heropost,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        // Because viewType is fixed per adapter, recycled rows are hidden the same way, and ll3
        // never needs to be made visible again.
        if (viewType==1)
            holder.ll3.setVisibility(View.GONE);
        HeroPostListInfo.DataBean bean= beans.get(position);
        holder.tvHeroPostNum.setText(""+bean.id);
        // The currency must be non-null since equals is called on it. PAI is shown with a π
        // suffix, while any other currency code is appended as-is, so ETH shows as the formatted
        // total followed by ETH.
        if (bean.currency.equals("PAI")) {
            holder.tvHeroPostValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(bean.total) + "π");
        } else {
            holder.tvHeroPostValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(bean.total) + bean.currency);
        }
        // The id, value and address are rewritten on every call, so a recycled row never keeps
        // data from its previous position.
        holder.tvPositon.setText(bean.address);

        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.tv_heroPostNum)
        TextView tvHeroPostNum;
        @Bind(R.id.ll_1)
        LinearLayout ll1;
        @Bind(R.id.tv_heroPostValue)
        TextView tvHeroPostValue;
        @Bind(R.id.ll_2)
        LinearLayout ll2;
        @Bind(R.id.ll_3)
        LinearLayout ll3;
        @Bind(R.id.tv_positon)
        TextView tvPositon;
        @Bind(R.id.tv_state)
        TextView tvState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
