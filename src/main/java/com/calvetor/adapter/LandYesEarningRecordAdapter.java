/*
 * Draws one row per land, showing the land's number, yesterday's income and its total income, from
 * the rows held in BaseListAdapter.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.QueryMyWorldMapProfitOfYesterdayListInfo;

/**
 * Yesterday's income of each of the user's lands (YesEarningRecordActivity): the land number,
 * yesterday's income and the land's income in all. Rows are
 * QueryMyWorldMapProfitOfYesterdayListInfo.DataBean.
 */
public class LandYesEarningRecordAdapter<T> extends BaseListAdapter<T> {

    public LandYesEarningRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_land_yes_earning_record, parent, false);
        }
        // The item is cast from T, so the list must hold this record type. A land with worldmapid
        // 7, yesterdayProfitTotal 3 and profittotal 40 shows the land label followed by 7, then
        // "+3 π", then "40 π". The view named tvTime holds the total income here, not a time.
        QueryMyWorldMapProfitOfYesterdayListInfo.DataBean item =
                (QueryMyWorldMapProfitOfYesterdayListInfo.DataBean) getItem(position);
        ((TextView) convertView.findViewById(R.id.tvLandNumber)).setText(context.getString(R.string.land_number_) + item.worldmapid);
        ((TextView) convertView.findViewById(R.id.tvMoney)).setText("+" + item.yesterdayProfitTotal + " π");
        ((TextView) convertView.findViewById(R.id.tvTime)).setText(item.profittotal + " π");
        return convertView;
    }
}
