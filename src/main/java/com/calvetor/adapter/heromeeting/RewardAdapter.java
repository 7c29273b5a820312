/*
 * Binds each gift rule to an item_reward row whose three text views get s1, s2 and s3. The gift
 * list is kept as passed, so its size is the row count. Row colour alternates by position: even
 * rows white, odd rows grey.
 */
package com.calvetor.adapter.heromeeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.heromeeting.RewardRuleInfo;

import java.util.List;

/**
 * Gift rule rows of RewardActivity, three columns each; even rows are white and odd rows grey,
 * which the footer continues.
 */
public class RewardAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null, since getCount calls size() without a check; it is the caller's list, not
     * a copy.
     */
    private List<RewardRuleInfo.DataBean.GiftInfJsonBean> gifts;

    public RewardAdapter(Context context, List<RewardRuleInfo.DataBean.GiftInfJsonBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reward, null);
        }
        RewardRuleInfo.DataBean.GiftInfJsonBean gift = gifts.get(position);
        ((TextView) convertView.findViewById(R.id.tv_s1)).setText(gift.s1);
        ((TextView) convertView.findViewById(R.id.tv_s2)).setText(gift.s2);
        ((TextView) convertView.findViewById(R.id.tv_s3)).setText(gift.s3);
        // The colour is chosen from the position on every bind, so recycled rows recolour
        // correctly: position 0 is white, 1 grey, 2 white, and so on.
        convertView.setBackgroundColor(context.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.btn_grey));
        return convertView;
    }
}
