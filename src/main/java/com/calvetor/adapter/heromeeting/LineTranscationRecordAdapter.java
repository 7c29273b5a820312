/*
 * Shows transaction records as rows of id, paid total, order amount, return amount and time.
 * getView reuses recycled rows through a ViewHolder kept in each row's tag and writes every text
 * field for each position, so nothing from a previous record is left behind. AppUtils does the
 * number and date formatting; this class only chooses the unit suffix and the date pattern.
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
import com.calvetor.entitys.heromeeting.LineTranscationRecordListInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class LineTranscationRecordAdapter extends BaseAdapter{

    Context context;

    List<LineTranscationRecordListInfo.ListData> records;

    public LineTranscationRecordAdapter(Context context, List<LineTranscationRecordListInfo.ListData> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_line_trancation_record,null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        LineTranscationRecordListInfo.ListData item = records.get(position);

        // Appending an empty string turns the id into text, so 42 becomes "42".
        holder.tvTractionId.setText(item.id+"");

        // paitotal passes through AppUtils.parseDoubleOrZero before it is formatted, and the
        // result always ends with the π sign.
        holder.tvTractionAmount.setText(AppUtils.getInstance().formatPlainNumber(AppUtils.parseDoubleOrZero(item.paitotal))+"\u03c0");

        // Orders in PAI end with the π sign, while any other currency appends its own code, so a
        // code "ABC" ends the text with "ABC". The comparison is case-sensitive, so "pai" takes
        // the second branch.
        if(item.currency.equals("PAI")){
            holder.tvOrderAmount.setText(AppUtils.getInstance().formatUpTo2Decimals(item.orderAmount)+"\u03c0");
        }else {
            holder.tvOrderAmount.setText(AppUtils.getInstance().formatUpTo2Decimals(item.orderAmount)+item.currency);
        }

        holder.tvReturnAmount.setText(AppUtils.getInstance().formatPlainNumber(item.productProfitAmount)+"\u03c0");
        // The date pattern comes from the dataType string resource, so it can vary with the app's
        // resources.
        holder.tvTime.setText(AppUtils.getInstance().formatDate(item.createAt,context.getString(R.string.dataType)));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_tractionId)
        TextView tvTractionId;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_TractionAmount)
        TextView tvTractionAmount;
        @Bind(R.id.tv_returnAmount)
        TextView tvReturnAmount;
        @Bind(R.id.tv_orderAmount)
        TextView tvOrderAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
