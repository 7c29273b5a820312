/*
 * Binds the views of TransferToUserNextActivity's layout to its fields. It wires the two clickable
 * views to the activity's onClick, each through its own debouncing listener. bind must run against
 * the inflated layout before the activity touches any of these fields. unbind clears the same
 * fourteen fields afterwards.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TransferToUserNextActivity$$ViewBinder<T extends TransferToUserNextActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted description is what its error
    // message names. castView then casts the view to the field's declared type.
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
    view = finder.findRequiredView(source, R.id.tv_transCurrency, "field 'tvTransCurrency'");
    target.tvTransCurrency = finder.castView(view, R.id.tv_transCurrency, "field 'tvTransCurrency'");
    view = finder.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onClick'");
    target.llChoose = finder.castView(view, R.id.ll_choose, "field 'llChoose'");
    // Taps on the currency chooser row go through TransferToUserNextClickListener to onClick.
    view.setOnClickListener(new TransferToUserNextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.ll_, "field 'll'");
    target.ll = finder.castView(view, R.id.ll_, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_balanceType, "field 'tvBalanceType'");
    target.tvBalanceType = finder.castView(view, R.id.tv_balanceType, "field 'tvBalanceType'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.ll_balance, "field 'llBalance'");
    target.llBalance = finder.castView(view, R.id.ll_balance, "field 'llBalance'");
    view = finder.findRequiredView(source, R.id.unMatch, "field 'unMatch'");
    target.unMatch = finder.castView(view, R.id.unMatch, "field 'unMatch'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The confirm button uses a separate listener instance. It also ends in onClick, which then
    // switches on the view id.
    view.setOnClickListener(new TransferToUserNextConfirmClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.imgHead = null;
    target.tvUsername = null;
    target.tvEmail = null;
    target.relaTop = null;
    target.tvTransCurrency = null;
    target.llChoose = null;
    target.etAmount = null;
    target.ll = null;
    target.tvBalanceType = null;
    target.tvBalance = null;
    target.llBalance = null;
    target.unMatch = null;
    target.btnConfirm = null;
  }
}
