/*
 * Renders an order's progress as a vertical list of steps taken from stepList. getView reuses or
 * creates a holder, then calls updateStepViews. That method sets the texts and decides which copy,
 * QR code and BTC account views to show, which only the row at index 3 can show. It sizes and
 * colours each row by its status through applyLayoutParams and hides the connector lines at both
 * ends of the list. getView then gives tvCopy and tvQrCode each a new OrderDetailClickListener
 * built from this adapter, the row, the parent, the position and the clicked view's id. coinType
 * must be set before rows are bound for the BTC-only views to appear.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.calvetor.entitys.OrderDetailInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ItemClickCallback;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private List<OrderDetailInfo.DataBean.StepListBean> stepList;
    private Context context;
    ItemClickCallback helper;
    /**
     * Null until setCoinType is called; only the exact value "BTC" shows the QR code and BTC
     * account views.
     */
    private String coinType;

    public OrderDetailAdapter(Context context, List<OrderDetailInfo.DataBean.StepListBean> stepList, ItemClickCallback helper){
        this.inflater  = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.stepList = stepList;
        this.context = context;
        this.helper = helper;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old state until the
     * list is rebound.
     */
    public void setCoinType(String coinType){
        this.coinType = coinType;
    }

    @Override
    public int getCount() {
        return stepList.size() > 0 ? stepList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the step entry itself; the position must be within stepList.
        return stepList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_details, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Listeners are attached on every bind, after the views are updated, so a recycled row's
        // listeners carry the current position instead of the one it showed before.
        updateStepViews(holder, position);
        bindClickListener(holder.tvCopy, convertView, parent, position);
        bindClickListener(holder.tvQrCode, convertView, parent, position);

        return convertView;
    }

    private void updateStepViews(ViewHolder holder, int position){
        OrderDetailInfo.DataBean.StepListBean stepListBean = stepList.get(position);
        holder.tvStepTitle.setText(stepListBean.title);

        // The message is cleared when empty so a recycled row does not keep the previous step's
        // text.
        if(!TextUtils.isEmpty(stepListBean.msg)){
            holder.tvStepMsg.setText(stepListBean.msg);
        }else {
            holder.tvStepMsg.setText("");
        }

        // colorMsg is not cleared when empty. Stale text still stays hidden, because that case
        // hides tvColorMsg at index 3 and every other index hides it anyway.
        if(!TextUtils.isEmpty(stepListBean.colorMsg)){
            holder.tvColorMsg.setText(stepListBean.colorMsg);
        }

        // only the fourth step shows the copy and QR code actions
        if(position == 3){
            if(!TextUtils.isEmpty(stepListBean.colorMsg)){
                holder.tvColorMsg.setVisibility(View.VISIBLE);
                holder.tvCopy.setVisibility(View.VISIBLE);
            }else {
                holder.tvColorMsg.setVisibility(View.GONE);
                holder.tvCopy.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(coinType)){
                // The comparison is case-sensitive, so "btc" hides both views.
                if(coinType.equals("BTC")){
                    holder.tvQrCode.setVisibility(View.VISIBLE);
                    holder.tvBtcAccount.setVisibility(View.VISIBLE);
                }else {
                    holder.tvQrCode.setVisibility(View.GONE);
                    holder.tvBtcAccount.setVisibility(View.GONE);
                }
            }
        }else {
            holder.tvColorMsg.setVisibility(View.GONE);
            holder.tvCopy.setVisibility(View.GONE);
            holder.tvQrCode.setVisibility(View.GONE);
            holder.tvBtcAccount.setVisibility(View.GONE);
        }

        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing has to
        // be turned back on in the next line.
        holder.tvQrCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvQrCode.getPaint().setAntiAlias(true);

        // Status 1 draws the finished icon with both connectors highlighted, and status 2 draws
        // the current-step icon with only the upper connector highlighted. Any other value greys
        // the text and both connectors. For example, status 2 calls applyLayoutParams(holder, 20,
        // 20, 0f, 17), which gives a 20 by 20 dp icon, no left offset for the step block and a 17
        // dp top margin for the message. Status 1 and other values use 15 by 15, 2.5 and 15
        // instead.
        switch (stepListBean.status){
            case 1:
                applyLayoutParams(holder, 15, 15, 2.5f, 15);
                holder.tvStepTitle.setTextColor(context.getResources().getColor(R.color.text_black_1a));
                holder.tvStepMsg.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.tvColorMsg.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.tvOrderStatue.setImageResource(R.drawable.iv_order_detail_finished);
                holder.viewLine1.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.viewLine2.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
                break;
            case 2:
                applyLayoutParams(holder, 20, 20, 0f, 17);
                holder.tvStepTitle.setTextColor(context.getResources().getColor(R.color.text_black_1a));
                holder.tvStepMsg.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.tvColorMsg.setTextColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.tvOrderStatue.setImageResource(R.drawable.iv_order_detail_sel);
                holder.viewLine1.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
                holder.viewLine2.setBackgroundColor(context.getResources().getColor(R.color.line_color_c9cc));
                break;
            default:
                applyLayoutParams(holder, 15, 15, 2.5f, 15);
                holder.tvStepTitle.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.tvStepMsg.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.tvColorMsg.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.tvOrderStatue.setImageResource(R.drawable.iv_order_detail_nor);
                holder.viewLine1.setBackgroundColor(context.getResources().getColor(R.color.line_color_c9cc));
                holder.viewLine2.setBackgroundColor(context.getResources().getColor(R.color.line_color_c9cc));
                break;
        }

        // INVISIBLE rather than GONE keeps the line's space, so the icons stay aligned. With a
        // single step, both connectors of that row are hidden.
        if (position == 0){
            holder.viewLine1.setVisibility(View.INVISIBLE);
        }else {
            holder.viewLine1.setVisibility(View.VISIBLE);
        }

        if(position == stepList.size()-1){
            holder.viewLine2.setVisibility(View.INVISIBLE);
        }else {
            holder.viewLine2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sizes are given in dp and converted with dpToPx. The existing params are copied first so
     * width, height and margins not set here are kept. Each target view's parent must be a
     * LinearLayout.
     */
    private void applyLayoutParams(ViewHolder holder, int orderStatueWidth, int orderStatueHeight, float stepLeft, int stepTopMargin){
        ViewGroup.MarginLayoutParams orderStatuParams = new ViewGroup.MarginLayoutParams(holder.tvOrderStatue.getLayoutParams());
        LinearLayout.LayoutParams orderStatueLayoutParams = new LinearLayout.LayoutParams(orderStatuParams);
        // Only width and height are overridden here, each converted from dp, for example 20 dp for
        // the current step.
        orderStatueLayoutParams.width = AppUtils.dpToPx(orderStatueWidth);
        orderStatueLayoutParams.height = AppUtils.dpToPx(orderStatueHeight);
        holder.tvOrderStatue.setLayoutParams(orderStatueLayoutParams);

        LinearLayout.LayoutParams stepLp= new LinearLayout.LayoutParams(holder.ll_step.getLayoutParams());
        // setMargins replaces all four margins, so the step block ends up with only a left margin.
        stepLp.setMargins(AppUtils.dpToPx(stepLeft), 0, 0, 0);
        holder.ll_step.setLayoutParams(stepLp);

        LinearLayout.LayoutParams stepMsgLp= new LinearLayout.LayoutParams(holder.tvStepMsg.getLayoutParams());
        // Likewise the message keeps only a top margin; its left, right and bottom margins become
        // 0.
        stepMsgLp.setMargins(0, AppUtils.dpToPx(stepTopMargin), 0, 0);
        holder.tvStepMsg.setLayoutParams(stepMsgLp);
    }


    /**
     * The listener is given the view's own id, so one listener class can handle both tvCopy and
     * tvQrCode. Each call replaces any listener the recycled view already had.
     */
    private void bindClickListener(View view, View convertView, ViewGroup parent, int position) {
        int id = view.getId();
        view.setOnClickListener(new OrderDetailClickListener(this, convertView, parent, position, id));
    }

    static class ViewHolder {
        /**
         * Used only as a connector line above the status icon; the adapter sets just its
         * background colour and visibility, as it does for viewLine2.
         */
        @Bind(R.id.view_line1)
        TextView viewLine1;
        @Bind(R.id.tv_orderStatue)
        ImageView tvOrderStatue;
        @Bind(R.id.view_line2)
        TextView viewLine2;
        @Bind(R.id.ll_step)
        LinearLayout ll_step;
        @Bind(R.id.tv_stepTitle)
        TextView tvStepTitle;
        @Bind(R.id.tv_stepMsg)
        TextView tvStepMsg;
        @Bind(R.id.tv_colorMsg)
        TextView tvColorMsg;
        @Bind(R.id.tvCopy)
        TextView tvCopy;
        @Bind(R.id.tvQrCode)
        TextView tvQrCode;
        @Bind(R.id.tvBtcAccount)
        TextView tvBtcAccount;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
