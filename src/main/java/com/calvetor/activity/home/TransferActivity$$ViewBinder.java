/*
 * Connects TransferActivity's annotated view fields and its click handler to the inflated layout.
 * bind looks up each of seventeen views by resource id, casts it to the field's declared type and
 * stores it on the target. Three of them (ll_choose, btn_confirm, ll_toUser) also get a listener
 * that forwards to target.onClick. unbind undoes only the field half by setting all seventeen
 * fields back to null. bind must run after the activity's content view is set, because every
 * lookup goes through source.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

/**
 * Bounded by TransferActivity, so the same binder also serves subclasses and fills the fields they
 * inherit.
 */
public class TransferActivity$$ViewBinder<T extends TransferActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a layout lacking any of these ids fails here with an
     * exception naming the field in the quoted text, instead of leaving a null field to fail
     * later.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
        target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
        target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
        view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
        target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
        view = finder.findRequiredView(source, R.id.tv_choosepeople, "field 'tvChoosepeople'");
        target.tvChoosepeople = finder.castView(view, R.id.tv_choosepeople, "field 'tvChoosepeople'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_transCurrency, "field 'tvTransCurrency'");
        target.tvTransCurrency = finder.castView(view, R.id.tv_transCurrency, "field 'tvTransCurrency'");
        // The description names both the field and onClick because this one view serves as both;
        // the same view object is then reused to attach the listener.
        view = finder.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onClick'");
        target.llChoose = finder.castView(view, R.id.ll_choose, "field 'llChoose'");
        // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a
        // double tap on the currency row does not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_, "field 'll'");
        target.ll = finder.castView(view, R.id.ll_, "field 'll'");
        view = finder.findRequiredView(source, R.id.tv_balanceType, "field 'tvBalanceType'");
        target.tvBalanceType = finder.castView(view, R.id.tv_balanceType, "field 'tvBalanceType'");
        view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
        target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
        view = finder.findRequiredView(source, R.id.ll_balance, "field 'llBalance'");
        target.llBalance = finder.castView(view, R.id.ll_balance, "field 'llBalance'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        // Same forwarding for the confirm button; debouncing keeps a double tap from calling
        // startPayment twice and opening two payment screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_toUser, "field 'llToUser' and method 'onClick'");
        target.llToUser = finder.castView(view, R.id.ll_toUser, "field 'llToUser'");
        // Tapping the recipient row also lands in onClick, which tells the three sources apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ed_address, "field 'edAddress'");
        target.edAddress = finder.castView(view, R.id.ed_address, "field 'edAddress'");
        view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
        target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    }

    /**
     * Clears every bound field so the activity no longer holds its views; the click listeners set
     * in bind are not removed and still reference target.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.imgHead = null;
        target.tvUsername = null;
        target.tvEmail = null;
        target.relaTop = null;
        target.tvChoosepeople = null;
        target.tvAddress = null;
        target.tvTransCurrency = null;
        target.llChoose = null;
        target.ll = null;
        target.tvBalanceType = null;
        target.tvBalance = null;
        target.llBalance = null;
        target.btnConfirm = null;
        target.llToUser = null;
        target.edAddress = null;
        target.etAmount = null;
    }
}
