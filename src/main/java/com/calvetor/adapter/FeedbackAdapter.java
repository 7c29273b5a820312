/*
 * Binds each FeedbackListInfo.DataBean to a row, recycling rows where it can. Each row gets the
 * problem's text, its creation time formatted by AppUtils, and a state label whose text and colour
 * follow the status number.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.FeedbackListInfo;
import com.calvetor.utils.AppUtils;

import java.util.List;

/**
 * The reported problems of the unsolved and solved tabs: question, time and state.
 */
public class FeedbackAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference; changes made to the list elsewhere show once notifyDataSetChanged is
     * called.
     */
    private final List<FeedbackListInfo.DataBean> feedbacks;

    public FeedbackAdapter(Context context, List<FeedbackListInfo.DataBean> feedbacks) {
        this.context = context;
        this.feedbacks = feedbacks;
    }

    @Override
    public int getCount() {
        return feedbacks.size();
    }

    @Override
    public Object getItem(int position) {
        return feedbacks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated, with the list as parent so its layout attributes apply;
        // a recycled row is reused as it is.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_questionfeedback, parent, false);
        }
        FeedbackListInfo.DataBean feedback = feedbacks.get(position);
        ((TextView) convertView.findViewById(R.id.tv_question)).setText(feedback.content);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(AppUtils.getInstance().formatDate(feedback.createAt, "yyyy.MM.dd HH:mm"));
        // The pattern below gives a four-digit year, month and day joined by dots, then a 24-hour
        // time.
        TextView tvState = (TextView) convertView.findViewById(R.id.tv_state);
        // 1 is to be solved, 2 is handling and 3 is solved, as the older feedback list shows them.
        if (feedback.status == 1) {
            // "To be solved" shows in grey; "handling" and "solved" share the yellow colour and
            // differ only in text.
            tvState.setText(R.string.tobesolved);
            tvState.setTextColor(context.getResources().getColor(R.color.grey_90));
        } else if (feedback.status == 2) {
            tvState.setText(R.string.handling);
            tvState.setTextColor(context.getResources().getColor(R.color.yellow_14));
        } else if (feedback.status == 3) {
            tvState.setText(R.string.solved);
            tvState.setTextColor(context.getResources().getColor(R.color.yellow_14));
        }
        return convertView;
    }
}
