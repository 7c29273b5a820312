/*
 * Draws each income record of a land as a signed amount in π, followed by the period it covers,
 * reusing recycled rows.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.QueryMyWorldMapProfitListInfo;

/**
 * The income records of one land (EarningRecordActivity): each row the income and the period it
 * was earned in. Rows are QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean.
 */
public class LandEarningRecordAdapter<T> extends BaseListAdapter<T> {

    public LandEarningRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_land_earning_record, parent, false);
        }
        // getItem returns T, so the row is cast to the record type, and any other item type fails
        // here. A record with profittotal 12.5 shows "+12.5 π", and its start and end dates appear
        // joined by " - ".
        QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean item =
                (QueryMyWorldMapProfitListInfo.DataBean.ProfitListBean) getItem(position);
        ((TextView) convertView.findViewById(R.id.tvMoney)).setText("+" + item.profittotal + " π");
        ((TextView) convertView.findViewById(R.id.tvTime)).setText(item.startDate + " - " + item.endDate);
        return convertView;
    }
}
