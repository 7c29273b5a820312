/*
 * Lists amount records as rows that show a signed, colored amount and a formatted time. Rows are
 * recycled through a ViewHolder kept in each row's tag. getCount and getView both read the records
 * list, so it must be set, through the two-argument constructor, before the adapter is attached to
 * a list.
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
import com.calvetor.entitys.heromeeting.OrderPresentTotalRecordListInfo;
import com.calvetor.utils.AppUtils;

import java.text.DecimalFormat;
import java.util.List;

public class GetRecordAdapter extends BaseAdapter{

    Context context;

    List<OrderPresentTotalRecordListInfo.DataBean> records;

    public GetRecordAdapter(Context context) {
        this.context = context;
    }

    public GetRecordAdapter(Context context, List<OrderPresentTotalRecordListInfo.DataBean> records) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_get_record,null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderPresentTotalRecordListInfo.DataBean item = records.get(position);

        // The pattern keeps up to eight fraction digits and drops trailing zeros, so 12.50 becomes
        // "12.5" and 3.0 becomes "3".
        DecimalFormat df = new DecimalFormat("0.########");
        Double douMount = new Double(item.assignAmount);

        // assignType 1 gets black text and a plus sign, and any other value gets red text and a
        // minus sign, so an amount of 5 shows as "+5" or "-5". Both branches set the color because
        // a recycled row still has the color of its previous record.
        if(item.assignType==1){  //收入
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.text_black_33));
            holder.tvAmount.setText("+"+df.format(douMount));
        }else {  //支出
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvAmount.setText("-"+df.format(douMount));
        }

        // The fixed pattern gives year.month.day followed by 24-hour hours and minutes.
        holder.tvTime.setText(AppUtils.getInstance().formatDate(item.createAt,"yyyy.MM.dd HH:mm"));



        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_amount)
        TextView tvAmount;

        @Bind(R.id.tv_pai)
        TextView tvPai;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
