/*
 * Lists a caller-supplied list of MyMapListInfo.Data entries as rows with an address and a value,
 * formatted through AppUtils and suffixed with π. The adapter keeps one selected index: the row at
 * that index shows a tick and every other row shows an empty circle. The first row always shows
 * the ivNew marker. setSelectedPosition changes the selection and refreshes all visible rows.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class MergeTreasureAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<MyMapListInfo.Data> dataList;
    /**
     * -1 matches no position, because positions start at 0, so no row is ticked until
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public MergeTreasureAdapter(Context context, List<MyMapListInfo.Data> dataList) {
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The refresh is needed so the previously ticked row is rebound with the empty circle; only
     * one index is stored, so at most one row is ticked.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike some sibling adapters, getItem returns the data entry itself.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mergetreasure, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPosition.setText(dataList.get(position).address);
        holder.tvValue.setText(AppUtils.getInstance().formatFixed2(dataList.get(position).everytotal) + "π");
        // Both branches set an image because a recycled row still carries the icon of the row it
        // last showed.
        if (selectedPosition == position) {
            holder.ivSelect.setImageResource(R.drawable.tick_circle);
        } else {
            holder.ivSelect.setImageResource(R.drawable.empty_circle);
        }
        // GONE removes the marker's space entirely on every row except index 0.
        if (position == 0) {
            holder.ivNew.setVisibility(View.VISIBLE);
        } else {
            holder.ivNew.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.ivNew)
        ImageView ivNew;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_value)
        TextView tvValue;
        @Bind(R.id.ivSelect)
        ImageView ivSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
