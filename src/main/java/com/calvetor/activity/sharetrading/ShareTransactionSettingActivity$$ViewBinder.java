/*
 * Connects the settings activity to its inflated layout. bind looks up each required view id in
 * source, casts it into the matching field of the target, and attaches a listener object to seven
 * clickable views. unbind drops the stored field references again. ButterKnife.bind(this) in the
 * activity's onCreate is what reaches this code, so every bound field is null until bind has run
 * and is null again after unbind. A layout lacking any listed id makes bind fail rather than leave
 * a field null.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * T may be the activity or any subclass, so one binder serves both. It writes the fields directly,
 * which is why they have package access in the activity.
 */
public class ShareTransactionSettingActivity$$ViewBinder<T extends ShareTransactionSettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls first finds the view, failing with the quoted description when the id is
     * absent, then casts it to the field's declared type. A view of a different class fails in
     * castView.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call must come straight
        // after the lookup of its own view or it would attach to the wrong one.
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.et_DepositRate, "field 'etDepositRate'");
        target.etDepositRate = finder.castView(view, R.id.et_DepositRate, "field 'etDepositRate'");
        view = finder.findRequiredView(source, R.id.et_DrawRate, "field 'etDrawRate'");
        target.etDrawRate = finder.castView(view, R.id.et_DrawRate, "field 'etDrawRate'");
        view = finder.findRequiredView(source, R.id.lv_contact, "field 'lvContact'");
        target.lvContact = finder.castView(view, R.id.lv_contact, "field 'lvContact'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        // The listener object is built from this binder and the target. The description naming
        // method 'onClick' matches the activity's @OnClick id list, which has the same seven views
        // that get listeners here.
        view.setOnClickListener(new ShareTransactionSettingClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_chooseOtherInfo, "field 'tvChooseOtherInfo'");
        target.tvChooseOtherInfo = finder.castView(view, R.id.tv_chooseOtherInfo, "field 'tvChooseOtherInfo'");
        view = finder.findRequiredView(source, R.id.ll_chooseOtherInfo, "field 'llChooseOtherInfo' and method 'onClick'");
        target.llChooseOtherInfo = finder.castView(view, R.id.ll_chooseOtherInfo, "field 'llChooseOtherInfo'");
        view.setOnClickListener(new ShareTransactionSettingClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.tv_otherInfoText, "field 'tvOtherInfoText'");
        target.tvOtherInfoText = finder.castView(view, R.id.tv_otherInfoText, "field 'tvOtherInfoText'");
        view = finder.findRequiredView(source, R.id.iv_addOtherInfo, "field 'ivAddOtherInfo' and method 'onClick'");
        target.ivAddOtherInfo = finder.castView(view, R.id.iv_addOtherInfo, "field 'ivAddOtherInfo'");
        view.setOnClickListener(new ShareTransactionSettingClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.ll_addOtherInfo, "field 'llAddOtherInfo'");
        target.llAddOtherInfo = finder.castView(view, R.id.ll_addOtherInfo, "field 'llAddOtherInfo'");
        view = finder.findRequiredView(source, R.id.lv_account, "field 'lvAccount'");
        target.lvAccount = finder.castView(view, R.id.lv_account, "field 'lvAccount'");
        view = finder.findRequiredView(source, R.id.btn_addCurrency, "field 'btnAddCurrency' and method 'onClick'");
        target.btnAddCurrency = finder.castView(view, R.id.btn_addCurrency, "field 'btnAddCurrency'");
        view.setOnClickListener(new ShareTransactionSettingClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.tb_Recharge, "field 'tbRecharge'");
        target.tbRecharge = finder.castView(view, R.id.tb_Recharge, "field 'tbRecharge'");
        view = finder.findRequiredView(source, R.id.ll_Recharge, "field 'llRecharge' and method 'onClick'");
        target.llRecharge = finder.castView(view, R.id.ll_Recharge, "field 'llRecharge'");
        view.setOnClickListener(new ShareTransactionSettingClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.tb_Withdraw, "field 'tbWithdraw'");
        target.tbWithdraw = finder.castView(view, R.id.tb_Withdraw, "field 'tbWithdraw'");
        view = finder.findRequiredView(source, R.id.ll_Withdraw, "field 'llWithdraw' and method 'onClick'");
        target.llWithdraw = finder.castView(view, R.id.ll_Withdraw, "field 'llWithdraw'");
        view.setOnClickListener(new ShareTransactionSettingClickListener5(this, target));
        view = finder.findRequiredView(source, R.id.tv_isSupport, "field 'tvIsSupport'");
        target.tvIsSupport = finder.castView(view, R.id.tv_isSupport, "field 'tvIsSupport'");
        // ll_btcSupport is only given a click listener and never stored in a field, so it has no
        // entry in unbind.
        view = finder.findRequiredView(source, R.id.ll_btcSupport, "method 'onClick'");
        view.setOnClickListener(new ShareTransactionSettingClickListener6(this, target));
    }

    /**
     * Nulls all nineteen stored fields. The click listeners set in bind stay on their views, and
     * no view is looked up here.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.tvName = null;
        target.tvAddress = null;
        target.etDepositRate = null;
        target.etDrawRate = null;
        target.lvContact = null;
        target.btnConfirm = null;
        target.tvChooseOtherInfo = null;
        target.llChooseOtherInfo = null;
        target.tvOtherInfoText = null;
        target.ivAddOtherInfo = null;
        target.llAddOtherInfo = null;
        target.lvAccount = null;
        target.btnAddCurrency = null;
        target.tbRecharge = null;
        target.llRecharge = null;
        target.tbWithdraw = null;
        target.llWithdraw = null;
        target.tvIsSupport = null;
    }
}
