/*
 * Supplies the hooks BaseListAdapter declares for a list of strings: the row layout
 * item_common_choose_dialog, a holder built from a row view, and each row's text, written into
 * tvMode.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseListAdapter;

public class CommonChooseAdapter extends BaseListAdapter<String, CommonChooseAdapter.ViewHolder> {

    public CommonChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_common_choose_dialog;
    }

    @Override
    public void setItemText(ViewHolder holder, int position, String item) {
        holder.tvMode.setText(item);
    }

    @Override
    public void setupItemView(ViewHolder holder, View itemView, ViewGroup parent, int position) {

    }

    static class ViewHolder {
        @Bind(R.id.tvMode)
        TextView tvMode;

        /**
         * Binding at construction fills tvMode from the row view, so setItemText can use it right
         * away.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
