/*
 * Shows a list of land profit entries, one row per entry. It supplies BaseListAdapter with the
 * item_my_land layout, a ViewHolder factory and bindItem. bindItem writes the land id and its
 * profit total into the row's two text views.
 */
package com.calvetor.adapter.paiworld;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.entitys.paiworld.MyLandInfo;

public class MyLandAdapter extends BaseListAdapter<MyLandInfo.DataBean.ProfitListBean, MyLandAdapter.ViewHolder> {
    /**
     * Kept so bindItem can read the label string resource.
     */
    private Context mContext;

    public MyLandAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_land;
    }


    @Override
    public void onItemViewReady(ViewHolder holder, View item, ViewGroup parent, int position) {

    }

    @Override
    public void bindItem(ViewHolder holder, int position, MyLandInfo.DataBean.ProfitListBean data) {
        //设置地皮编号
        holder.mTvName.setText(String.format("%s", data.worldmapid));
        holder.mTvMoney.setText(String.format(mContext.getString(R.string.land_number_) + "+%s\u03c0", data.profittotal));
    }

    static class ViewHolder {
        @Bind(R.id.tvName)
        TextView mTvName;
        @Bind(R.id.tvMoney)
        TextView mTvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
