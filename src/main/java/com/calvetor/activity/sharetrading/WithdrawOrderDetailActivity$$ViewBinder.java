/*
 * Binds WithdrawOrderDetailActivity through the deposit binder, then puts withdrawal click
 * listeners on nine of its buttons.
 */
package com.calvetor.activity.sharetrading;

public class WithdrawOrderDetailActivity$$ViewBinder<T extends com.calvetor.activity.sharetrading.WithdrawOrderDetailActivity> extends DepositOrderDetailActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Must run first because it fills the button fields read below. A View keeps only its last
    // click listener, so each listener set here replaces any the deposit binder set.
    super.bind(finder, target, source);
    target.btnAppeal.setOnClickListener(new WithdrawOrderDetailClickListener1(this, target));
    target.btnProvideEvidence.setOnClickListener(new WithdrawOrderDetailClickListener2(this, target));
    target.btnAppealDetail.setOnClickListener(new WithdrawOrderDetailClickListener3(this, target));
    target.btnCancel.setOnClickListener(new WithdrawOrderDetailClickListener4(this, target));
    target.btnContact.setOnClickListener(new WithdrawOrderDetailClickListener5(this, target));
    target.btnConfirmCash.setOnClickListener(new WithdrawOrderDetailClickListener6(this, target));
    target.btnChooseAgency.setOnClickListener(new WithdrawOrderDetailClickListener7(this, target));
    target.btnPay.setOnClickListener(new WithdrawOrderDetailClickListener8(this, target));
    target.btnRefused.setOnClickListener(new WithdrawOrderDetailClickListener9(this, target));
  }
}
