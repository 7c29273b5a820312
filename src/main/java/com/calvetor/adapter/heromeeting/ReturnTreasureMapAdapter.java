/*
 * Shows treasure maps as rows with an id, the paid total in π and the number of presents
 * remaining. Rows are recycled through a ViewHolder stored in each row's tag, and every field is
 * rewritten for each position. The list given to the constructor is stored as a reference and read
 * by getCount and getView.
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
import com.calvetor.entitys.heromeeting.ReturnTreasureMapListInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class ReturnTreasureMapAdapter extends BaseAdapter{

    Context context;

    List<ReturnTreasureMapListInfo.ListData> treasureMaps;

    public ReturnTreasureMapAdapter(Context context, List<ReturnTreasureMapListInfo.ListData> treasureMaps) {
        this.context = context;
        this.treasureMaps = treasureMaps;
    }

    @Override
    public int getCount() {
        return treasureMaps.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_return_treasure_map,null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReturnTreasureMapListInfo.ListData item = treasureMaps.get(position);

        holder.tvTractionId.setText(item.id+"");
        // paitotal is parsed with AppUtils.parseDoubleOrZero, formatted, and then given the π
        // suffix.
        holder.tvTractionAmount.setText(AppUtils.getInstance().formatPlainNumber(AppUtils.parseDoubleOrZero(item.paitotal))+ "\u03c0");
        // The subtraction is evaluated before the string append because both operators share
        // precedence and group left to right, so presentCount 10 and alreadyPresentCount 3 show
        // "7".
        holder.tvReturnAmount.setText(item.presentCount-item.alreadyPresentCount+"");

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
