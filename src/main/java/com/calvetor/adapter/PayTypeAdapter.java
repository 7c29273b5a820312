/*
 * Feeds a list of pay-type label strings to an AdapterView, one row per string, and reuses
 * inflated rows through a ViewHolder kept as the row's tag. Only the label text is set for each
 * row; the image view is bound but keeps whatever the layout gives it.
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

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private List<String> items;

    static class ViewHolder {
        @Bind(R.id.iv_payType)
        ImageView ivPayType;
        @Bind(R.id.tv_payType)
        TextView tvPayType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public PayTypeAdapter(Context context, List<String> items) {
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row gets its holder as its tag, which is what the else branch reads back when
            // the view hands this row in again for recycling.
            convertView = this.inflater.inflate( R.layout.item_paytype_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPayType.setText(items.get(position));
        return convertView;
    }

}
