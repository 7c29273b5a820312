/*
 * Supplies a fixed number of question-detail rows built from item_question_detail. Each new row
 * gets a ViewHolder with its eight views bound and stored as the tag. getView writes no data into
 * those views, so every row shows the layout's own content.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;

public class QuestionDetailAdapter extends BaseAdapter {

    static class ViewHolder {
        @Bind(R.id.tv_numId)
        TextView tvNumId;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_question)
        TextView tvQuestion;
        @Bind(R.id.tv_question2)
        TextView tvQuestion2;
        @Bind(R.id.gridView)
        NoScrollGridView gridView;
        @Bind(R.id.btn_systemReply)
        Button btnSystemReply;
        @Bind(R.id.tv_systemReply)
        TextView tvSystemReply;
        @Bind(R.id.gridViewSystem)
        NoScrollGridView gridViewSystem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    Context context;

    public QuestionDetailAdapter(Context context) {
        this.context = context;


    }

    @Override
    public int getCount() {
        // The count is fixed at 5 and does not depend on any data.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_detail, null);
            // A holder is created only for a newly inflated row; a recycled row's holder is read
            // back from the tag but not used further.
            convertView.setTag(new ViewHolder(convertView));
        } else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }
}
