/*
 * Shows a list of type and text string pairs, grouped so that entries of the same type sit next to
 * each other. addItem places a new pair beside an entry of its type and refreshes the list.
 * getView shows the type label only where the type changes from the row above and gives the delete
 * icon an OtherInfoRemoveListener bound to the row's position. setHideDelete switches the delete
 * icon off for every row; items is public, so callers may also change it directly.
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

import java.util.ArrayList;
import java.util.List;

public class OtherInfoAdapter<T> extends BaseAdapter {
    /**
     * Each element needs at least two entries, the type at index 0 and the text at index 1; the
     * type must not be null, because equals is called on it.
     */
    public List<String[]> items = new ArrayList<String[]>();
    public Context context;
    boolean hideDelete = false;

    /**
     * Takes effect only on the next bind, since notifyDataSetChanged is not called here.
     */
    public void setHideDelete(boolean hideDelete) {
        this.hideDelete = hideDelete;
    }

    public OtherInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_other_info_agency, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String[] cur = items.get(position);
        holder.tvOtherInfoType.setText(cur[0]);
        holder.tvOtherInfoText.setText(cur[1]);
        // A new listener is attached on every bind so it carries this row's current position, not
        // the one a recycled view last showed.
        holder.ivDeleteOtherInfo.setOnClickListener(new OtherInfoRemoveListener(this, position));
        if (hideDelete) {
            holder.ivDeleteOtherInfo.setVisibility(View.GONE);
        } else {
            holder.ivDeleteOtherInfo.setVisibility(View.VISIBLE);
        }
        // the type label is shown only on the first item of each type
        if (position > 0) {
            // For example, with items [A,x], [A,y] and [B,z], the labels read A, blank and B.
            // INVISIBLE keeps the label's width, so the text column stays aligned.
            if (items.get(position - 1)[0].equals(cur[0])) {
                holder.tvOtherInfoType.setVisibility(View.INVISIBLE);
            } else {
                holder.tvOtherInfoType.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvOtherInfoType.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inserts the item right after the first entry of the same type, or appends it.
     */
    public void addItem(String[] item) {
        // With items [A1, A2, B1], adding A3 matches at i = 0 and is inserted at index 1, giving
        // [A1, A3, A2, B1]. A new item therefore lands right after the first of its type, not at
        // the end of the group.
        for (int i = 0; i < items.size(); i++) {
            if (item[0].equals(items.get(i)[0])) {
                items.add(i + 1, item);
                break;
            }
            // This check runs after the type test, so the last element is compared before the item
            // is appended. Adding C to [A1, B1] reaches i = 1 without a match and appends C.
            if (i == items.size() - 1) {
                items.add(item);
                break;
            }
        }
        // This is true only when the list was empty on entry, because the loop body never runs
        // then; otherwise the loop has already added the item.
        if (items.isEmpty()) {
            items.add(item);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.tv_otherInfoType)
        TextView tvOtherInfoType;
        @Bind(R.id.tv_otherInfoText)
        TextView tvOtherInfoText;
        @Bind(R.id.iv_deleteOtherInfo)
        ImageView ivDeleteOtherInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
