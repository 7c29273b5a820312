/*
 * Binds LandBidDialog's @Bind fields. bind finds each view by id in source, casts it to the
 * field's type and stores it on the dialog. For the four clickable views it also installs a click
 * listener object built from this binder and the dialog. unbind clears the same seven fields;
 * LandBidDialog.onDestroyView reaches it through ButterKnife.unbind.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LandBidDialog$$ViewBinder<T extends LandBidDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout. Every id here must therefore exist in dialog_land_bid.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivBidAdd, "field 'ivBidAdd' and method 'onClick'");
    target.ivBidAdd = finder.castView(view, R.id.ivBidAdd, "field 'ivBidAdd'");
    view.setOnClickListener(new LandBidClick(this, target));
    view = finder.findRequiredView(source, R.id.etPrice, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.etPrice, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.ivBidSub, "field 'ivBidSub' and method 'onClick'");
    target.ivBidSub = finder.castView(view, R.id.ivBidSub, "field 'ivBidSub'");
    view.setOnClickListener(new LandBidFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etpPayPwd, "field 'etpPayPwd'");
    target.etpPayPwd = finder.castView(view, R.id.etpPayPwd, "field 'etpPayPwd'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new LandBidSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new LandBidThirdClickListener(this, target));
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivBidAdd = null;
    target.etPrice = null;
    target.ivBidSub = null;
    target.etpPayPwd = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
