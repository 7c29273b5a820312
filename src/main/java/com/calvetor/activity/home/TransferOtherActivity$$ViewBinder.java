/*
 * Connects TransferOtherActivity's views to its fields. bind looks up each view by resource id in
 * source, casts it to the field's type and stores it on target. It also attaches a listener to
 * each of the three clickable views. unbind clears the same fields one by one. bind must run after
 * the layout is set, because every lookup is required.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TransferOtherActivity$$ViewBinder<T extends TransferOtherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup, so each setOnClickListener call
    // applies to whichever view was found just before it.
    View view;
    // findRequiredView throws when source has no view with this id, and the quoted description
    // names the field, so the error says which binding failed.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView casts to the declared type of titleBar and fails with the same description if the
    // layout holds a view of a different class.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'edAddress'");
    target.edAddress = finder.castView(view, R.id.ed_address, "field 'edAddress'");
    view = finder.findRequiredView(source, R.id.tv_choosepeople, "field 'tvChoosepeople'");
    target.tvChoosepeople = finder.castView(view, R.id.tv_choosepeople, "field 'tvChoosepeople'");
    // The description names both the field and onClick because this view is bound and also given a
    // listener.
    view = finder.findRequiredView(source, R.id.ll_toUser, "field 'llToUser' and method 'onClick'");
    target.llToUser = finder.castView(view, R.id.ll_toUser, "field 'llToUser'");
    // The listener is set on the found view, which is the same object just stored in llToUser; it
    // receives both this binder and target.
    view.setOnClickListener(new TransferOtherClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_transCurrency, "field 'tvTransCurrency'");
    target.tvTransCurrency = finder.castView(view, R.id.tv_transCurrency, "field 'tvTransCurrency'");
    view = finder.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onClick'");
    target.llChoose = finder.castView(view, R.id.ll_choose, "field 'llChoose'");
    // ll_choose gets its own listener class, separate from the one on ll_toUser.
    view.setOnClickListener(new TransferOtherClickListener(this, target));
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
    // btn_confirm is the third and last view that receives a click listener.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new TransferOtherSecondClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // unbind clears all 17 fields that bind set, so target holds no view references afterwards;
    // the click listeners stay attached to the views.
    target.titleBar = null;
    target.imgHead = null;
    target.tvUsername = null;
    target.tvEmail = null;
    target.relaTop = null;
    target.edAddress = null;
    target.tvChoosepeople = null;
    target.llToUser = null;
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
