/*
 * Draws the steps of an appeal as a vertical timeline, one row per entry in steps. Each row has a
 * status icon, connector lines above and below, a message, an optional highlighted reason and an
 * optional photo grid. getView reuses the holder stored in the row's tag and calls bindStep, which
 * styles the row by step.status and resizes the icon through applyLayoutParams. getView then hides
 * the connector lines at both ends of the list. Taps on a grid photo go to an
 * AppealDetailItemClickListener built with this adapter and the row's position.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.entitys.AppealDetailInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.view.NoScrollGridView;

import java.util.List;

/**
 * 申诉详情适配器
 *
 */
public class AppealDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Not read inside this class; it is package-private, and the adapter itself is passed to every
     * grid click listener.
     */
    OnItemClickCallback listener;
    /**
     * Read on every getCount and getView call. Changes made from outside appear only after
     * notifyDataSetChanged.
     */
    private List<AppealDetailInfo.DataBean.StepListBean> steps;

    private AppealPhotoAdapter photoAdapter;

    public AppealDetailAdapter(Context context, List<AppealDetailInfo.DataBean.StepListBean> steps, OnItemClickCallback listener) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.listener = listener;
        this.steps = steps;
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public Object getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_arbitration_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // bindStep sets the line colours, and the code below sets their visibility; each of these
        // is written on every bind because rows are recycled.
        bindStep(holder, steps.get(position));
        // A new listener per bind makes a recycled row report its current position rather than the
        // one it was first built for.
        holder.gridView.setOnItemClickListener(new AppealDetailItemClickListener(this, position));
        // The first row has no upper connector and the last has no lower one. A single-step list
        // hides both, since position 0 is also size() - 1.
        if (position == 0) {
            holder.viewLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLine1.setVisibility(View.VISIBLE);
        }
        if (position == steps.size() - 1) {
            holder.viewLine2.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLine2.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Status 1 and 2 are coloured, and any other value, including 0, falls to the grey default.
     */
    private void bindStep(final ViewHolder holder, AppealDetailInfo.DataBean.StepListBean step) {
        holder.tvStatus.setText(step.msg);
        switch (step.status) {
            case 1:
                // The icon is 15 by 15 dp with a 2.5 dp left inset. (20 - 15) / 2 = 2.5 keeps it
                // centred on the same axis as the 20 dp icon of status 2.
                applyLayoutParams(holder, 15, 15, 2.5f, 15);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.tvReason.setTextColor(context.getResources().getColor(R.color.tv_orange));
                holder.tvOrderStatue.setImageResource(R.drawable.iv_order_detail_finished);
                holder.viewLine1.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.viewLine2.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
                break;
            case 2:
                // The icon is the larger 20 dp size with no inset, and the message margin is 17 dp
                // instead of 15. Only the upper connector takes the highlight colour, so the
                // timeline turns grey below this step.
                applyLayoutParams(holder, 20, 20, 0f, 17);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.tvReason.setTextColor(context.getResources().getColor(R.color.tv_orange));
                holder.tvOrderStatue.setImageResource(R.drawable.iv_order_detail_sel);
                holder.viewLine1.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.viewLine2.setBackgroundColor(context.getResources().getColor(R.color.line_color_c9cc));
                break;
            default:
                applyLayoutParams(holder, 15, 15, 2.5f, 15);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.tvReason.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.tvOrderStatue.setImageResource(R.drawable.iv_order_detail_nor);
                holder.viewLine1.setBackgroundColor(context.getResources().getColor(R.color.line_color_c9cc));
                holder.viewLine2.setBackgroundColor(context.getResources().getColor(R.color.line_color_c9cc));
                break;
        }
        // TextUtils.isEmpty is true for both null and "", and either case hides the reason with
        // GONE so it takes no space. Its colour is set above regardless.
        if (!TextUtils.isEmpty(step.colorMsg)) {
            holder.tvReason.setVisibility(View.VISIBLE);
            holder.tvReason.setText(step.colorMsg);
        } else {
            holder.tvReason.setVisibility(View.GONE);
        }

        // A new photo adapter is built on every bind, and the field keeps only the last one. The
        // grid is shown only when imgList is non-null and not empty.
        if (step.imgList != null && step.imgList.size() > 0) {
            holder.gridView.setVisibility(View.VISIBLE);
            photoAdapter = new AppealPhotoAdapter(context, step.imgList);
            holder.gridView.setAdapter(photoAdapter);
        } else {
            holder.gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes and margins are given in dp and converted with AppUtils.dpToPx.
     */
    private void applyLayoutParams(ViewHolder holder, int width, int height, float nLeftMargin, int nTopMargin) {
        // Each view gets new params built from its current ones with only the values passed here
        // replaced. Calling this on every bind with the same numbers therefore gives the same
        // layout on a recycled row.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                holder.tvOrderStatue.getLayoutParams());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                margin);
        layoutParams.width = AppUtils.dpToPx(width);
        layoutParams.height = AppUtils.dpToPx(height);
        holder.tvOrderStatue.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(holder.ll_step.getLayoutParams());
        // Only the left margin is set, and top, right and bottom become 0.
        layoutParams1.setMargins(AppUtils.dpToPx(nLeftMargin), 0, 0, 0);
        holder.ll_step.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(holder.tvStatus.getLayoutParams());
        // Only the top margin is set, and the others become 0.
        layoutParams2.setMargins(0, AppUtils.dpToPx(nTopMargin), 0, 0);
        holder.tvStatus.setLayoutParams(layoutParams2);
    }

    /**
     * The two line fields are TextView views used only as coloured bars. Their background colour
     * and visibility are all that this adapter changes on them.
     */
    static class ViewHolder {
        @Bind(R.id.view_line1)
        TextView viewLine1;
        @Bind(R.id.ll_step)
        LinearLayout ll_step;
        @Bind(R.id.tv_orderStatue)
        ImageView tvOrderStatue;
        @Bind(R.id.view_line2)
        TextView viewLine2;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_reason)
        TextView tvReason;
        @Bind(R.id.gridView)
        NoScrollGridView gridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
