/*
 * Lists the messages of a reported problem. Each row shows the message text, a formatted time and
 * a nested grid of that message's pictures. The picture field is a comma-separated string, split
 * into a list for WeiBoGridAdapter. Each row's grid gets a FeedbackItemClickListener that holds
 * this adapter and the row position, so picture taps can reach the callback.
 */
package com.calvetor.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.adapter.weibo.WeiBoGridAdapter;
import com.calvetor.entitys.FeedBackDetailInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.OnItemClickCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The messages of one reported problem, each with its text, time and pictures. A tap on a
 * picture goes to the callback with the picture's position and the message's row.
 */
public class FeedbackDetailAdapter extends BaseAdapter {
    private final Context context;
    private final Activity activity;
    private final List<FeedBackDetailInfo.DataBean> feedbacks;
    final OnItemClickCallback callback;

    public FeedbackDetailAdapter(Context context, Activity activity, List<FeedBackDetailInfo.DataBean> feedbacks, OnItemClickCallback callback) {
        this.context = context;
        this.activity = activity;
        this.feedbacks = feedbacks;
        this.callback = callback;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_detail, parent, false);
        }
        FeedBackDetailInfo.DataBean feedback = feedbacks.get(position);
        ((TextView) convertView.findViewById(R.id.tv_question)).setText(feedback.content);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(AppUtils.getInstance().formatDate(feedback.createAt, "yyyy.MM.dd HH:mm"));
        List<String> images = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so either gives an empty list and a grid
        // with no cells; "a.jpg,b.jpg" gives two cells.
        if (!TextUtils.isEmpty(feedback.imageUrl)) {
            images.addAll(Arrays.asList(feedback.imageUrl.split(",")));
        }
        GridView gridView = (GridView) convertView.findViewById(R.id.gridView);
        // A new grid adapter is set on every bind, so a recycled row never shows the pictures of
        // the message it held before.
        gridView.setAdapter(new WeiBoGridAdapter(activity, images));
        // The row position is fixed into the listener here, which tells a tap which message its
        // picture belongs to.
        gridView.setOnItemClickListener(new FeedbackItemClickListener(this, position));
        return convertView;
    }
}
