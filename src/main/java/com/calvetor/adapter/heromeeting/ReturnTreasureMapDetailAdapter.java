/*
 * Shows the present history of one treasure map as rows of date, profit amount in π and a progress
 * count. It uses the recycle pattern of the other adapters here: a ViewHolder is created and
 * stored as the tag when a row is first inflated, then read back from the tag on later calls, and
 * every field is rewritten for each position.
 */
package com.calvetor.adapter.heromeeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.heromeeting.ReturnTreasureMapDetailInfo;
import com.calvetor.utils.AppUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ReturnTreasureMapDetailAdapter extends BaseAdapter{

    Context context;

    List<ReturnTreasureMapDetailInfo.ListData> treasureMapDetails;

    public ReturnTreasureMapDetailAdapter(Context context, List<ReturnTreasureMapDetailInfo.ListData> treasureMapDetails) {
        this.context = context;
        this.treasureMapDetails = treasureMapDetails;
    }

    @Override
    public int getCount() {
        return treasureMapDetails.size();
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
        ViewHolder holder;

        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_return_treasure_map_detail,null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReturnTreasureMapDetailInfo.ListData item = treasureMapDetails.get(position);

        // The pattern allows up to eight fraction digits and removes trailing zeros, so a profit
        // of 0.12500000 shows as "0.125π" and 2.0 shows as "2π".
        DecimalFormat df = new DecimalFormat("0.########");
        Double douMount = new Double(item.profitAmount);

        // The id view is reused to show mapPresentAt, formatted with the pattern from the
        // dataType2 string resource.
        holder.tvTractionId.setText(AppUtils.getInstance().formatDate(item.mapPresentAt,context.getString(R.string.dataType2)));
        holder.tvTractionAmount.setText(df.format(douMount)+"\u03c0");
        // Progress is shown as the present number over the total, so presentNo 3 with
        // sumPresentCount 10 shows "3/10".
        holder.tvReturnAmount.setText(item.presentNo+"/"+item.sumPresentCount);

        // The yellow color is applied on every bind, so each row has it whether it was just
        // inflated or recycled.
        holder.tvReturnAmount.setTextColor(context.getResources().getColor(R.color.yellow_14));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_tractionId)
        TextView tvTractionId;
        @Bind(R.id.tv_tractionAmount)
        TextView tvTractionAmount;
        @Bind(R.id.tv_returnAmount)
        TextView tvReturnAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
