/*
 * Connects TransferDetailActivity's annotated view fields to the views of the inflated layout and
 * routes the pay button's click to the activity. ButterKnife.bind(this) in the activity leads
 * here: bind resolves each id against source, casts the view to the field's type and stores it on
 * the target. unbind later clears the same ten fields.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class TransferDetailActivity$$ViewBinder<T extends TransferDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout without this id makes bind fail; the quoted text
        // names the field in that failure message.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
        target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
        target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        // The pay button is looked up once and used twice: it is stored as btnPay and also gets
        // the click listener below.
        view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
        // The debouncing listener drops a repeat click that comes in before it re-arms, then
        // forwards the click to target.onClick().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_transferAcc, "field 'llTransferAcc'");
        target.llTransferAcc = finder.castView(view, R.id.ll_transferAcc, "field 'llTransferAcc'");
    }

    /**
     * Nulls every bound field so the target no longer holds the views; the listener set on btn_pay
     * stays on that view.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.imgHead = null;
        target.tvUsername = null;
        target.llTop = null;
        target.tvAmount = null;
        target.tvCurrency = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.btnPay = null;
        target.llTransferAcc = null;
    }
}
