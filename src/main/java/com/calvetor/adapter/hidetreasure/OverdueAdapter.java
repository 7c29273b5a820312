/*
 * Renders a list of prop cards, each labelled with the same accelerate-card name and a status line
 * chosen from the card's stats value. Rows reuse a holder kept in the view tag. The holder
 * remembers the status text's original colors so that recycled rows can be restored after being
 * greyed out. Cards come from the two-argument constructor, which keeps the caller's list by
 * reference.
 */
package com.calvetor.adapter.hidetreasure;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.PropCardsInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

public class OverdueAdapter extends BaseAdapter{
    Context context;
    List<PropCardsInfo.ListData> cards;

    public OverdueAdapter(Context context) {
        this.context = context;
    }

    public OverdueAdapter(Context context, List<PropCardsInfo.ListData> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_overdue, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PropCardsInfo.ListData data = cards.get(i);
        holder.tvPropsName.setText(context.getString(R.string.AccelerateCard));
        // A stats value of 0 shows the deadline prefix followed by dueDate formatted with the
        // ymd_hm pattern. A value of 1 shows not valid, 2 shows used, and any other value shows
        // overdue, all three in grey_90.
        if (data.stats == 0) {
            holder.tvDeadline.setText(context.getString(R.string.deadLine) + AppUtils.getInstance().formatDate(data.dueDate, context.getString(R.string.ymd_hm)));
            // Restoring the saved colors matters because a reused view may still be grey from an
            // earlier row with another status.
            holder.tvDeadline.setTextColor(holder.deadlineColors);
        } else if(data.stats == 1) {
            holder.tvDeadline.setText(context.getString(R.string.notValid));
            holder.tvDeadline.setTextColor(context.getResources().getColor(R.color.grey_90));
        } else if(data.stats == 2) {
            holder.tvDeadline.setText(context.getString(R.string.used));
            holder.tvDeadline.setTextColor(context.getResources().getColor(R.color.grey_90));
        } else {
            holder.tvDeadline.setText(context.getString(R.string.overdue));
            holder.tvDeadline.setTextColor(context.getResources().getColor(R.color.grey_90));
        }

        return view;
    }

    static class ViewHolder {

        @Bind(R.id.img_head)
        ImageView imgHead;
        @Bind(R.id.tv_propsName)
        TextView tvPropsName;
        @Bind(R.id.tv_deadline)
        TextView tvDeadline;
        ColorStateList deadlineColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // These colors are read right after binding and before any setTextColor call, so they
            // are the layout's own color list.
            deadlineColors = tvDeadline.getTextColors();
        }
    }
}
