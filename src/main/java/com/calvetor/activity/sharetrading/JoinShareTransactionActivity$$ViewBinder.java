/*
 * Connects JoinShareTransactionActivity's view fields to the views of its layout and later lets go
 * of them. bind looks up each of the seventeen ids in the source, casts the view to the field's
 * type and stores it in the target. Five of those views also get a click listener that holds this
 * binder and the target. unbind sets the same seventeen fields back to null.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import com.calvetor.R;

/**
 * T is bounded by the activity so each field can be written directly, which requires those fields
 * to be reachable from this package.
 */
public class JoinShareTransactionActivity$$ViewBinder<T extends com.calvetor.activity.sharetrading.JoinShareTransactionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the raw view is needed only for the listener step.
    View view;
    // findRequiredView fails with the description string when the id is absent from the source, so
    // every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView checks the view against the field's type and names the field if that check fails.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_realName, "field 'etRealName'");
    target.etRealName = finder.castView(view, R.id.et_realName, "field 'etRealName'");
    view = finder.findRequiredView(source, R.id.et_phoneCode, "field 'etPhoneCode'");
    target.etPhoneCode = finder.castView(view, R.id.et_phoneCode, "field 'etPhoneCode'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_referrer, "field 'etReferrer'");
    target.etReferrer = finder.castView(view, R.id.et_referrer, "field 'etReferrer'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_DepositRate, "field 'etDepositRate'");
    target.etDepositRate = finder.castView(view, R.id.et_DepositRate, "field 'etDepositRate'");
    view = finder.findRequiredView(source, R.id.et_DrawRate, "field 'etDrawRate'");
    target.etDrawRate = finder.castView(view, R.id.et_DrawRate, "field 'etDrawRate'");
    view = finder.findRequiredView(source, R.id.lv_account, "field 'lvAccount'");
    target.lvAccount = finder.castView(view, R.id.lv_account, "field 'lvAccount'");
    // The description also names onClick because this view gets a click listener below.
    view = finder.findRequiredView(source, R.id.btn_addCurrency, "field 'btnAddCurrency' and method 'onClick'");
    target.btnAddCurrency = finder.castView(view, R.id.btn_addCurrency, "field 'btnAddCurrency'");
    // Each clickable view gets its own listener instance holding the binder and the target; what a
    // click does is decided inside the listener class.
    view.setOnClickListener(
      new JoinShareTransactionAgreeListener(this, target));
    view = finder.findRequiredView(source, R.id.lv_contact, "field 'lvContact'");
    target.lvContact = finder.castView(view, R.id.lv_contact, "field 'lvContact'");
    view = finder.findRequiredView(source, R.id.ll_chooseOtherInfo, "field 'llChooseOtherInfo' and method 'onClick'");
    target.llChooseOtherInfo = finder.castView(view, R.id.ll_chooseOtherInfo, "field 'llChooseOtherInfo'");
    view.setOnClickListener(
      new JoinShareTransactionInfoListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_chooseOtherInfo, "field 'tvChooseOtherInfo'");
    target.tvChooseOtherInfo = finder.castView(view, R.id.tv_chooseOtherInfo, "field 'tvChooseOtherInfo'");
    view = finder.findRequiredView(source, R.id.tv_otherInfoText, "field 'tvOtherInfoText'");
    target.tvOtherInfoText = finder.castView(view, R.id.tv_otherInfoText, "field 'tvOtherInfoText'");
    view = finder.findRequiredView(source, R.id.iv_addOtherInfo, "field 'ivAddOtherInfo' and method 'onClick'");
    target.ivAddOtherInfo = finder.castView(view, R.id.iv_addOtherInfo, "field 'ivAddOtherInfo'");
    view.setOnClickListener(
      new JoinShareTransactionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new JoinShareTransactionCancelListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new JoinShareTransactionSubmitListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etRealName = null;
    target.etPhoneCode = null;
    target.etPhone = null;
    target.etReferrer = null;
    target.etAddress = null;
    target.etDepositRate = null;
    target.etDrawRate = null;
    target.lvAccount = null;
    target.btnAddCurrency = null;
    target.lvContact = null;
    target.llChooseOtherInfo = null;
    target.tvChooseOtherInfo = null;
    target.tvOtherInfoText = null;
    target.ivAddOtherInfo = null;
    target.btnCancel = null;
    target.btnSubmit = null;
  }
}
