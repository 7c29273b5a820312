/*
 * Copies the BTC setting screen's title bar, two toggles, amount field and label, list view and
 * confirm button into the activity's fields, and attaches a click listener to the confirm button;
 * unbind clears every field that bind set.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class BTCRechargeSettingActivity$$ViewBinder<T extends BTCRechargeSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched by id from source as a required view and cast to the type of the field it
   * is stored in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tb_recharge, "field 'tbRecharge'");
    target.tbRecharge = finder.castView(view, R.id.tb_recharge, "field 'tbRecharge'");
    view = finder.findRequiredView(source, R.id.tb_withdrawal, "field 'tbWithdrawal'");
    target.tbWithdrawal = finder.castView(view, R.id.tb_withdrawal, "field 'tbWithdrawal'");
    view = finder.findRequiredView(source, R.id.et_usdAmount, "field 'etUsdAmount'");
    target.etUsdAmount = finder.castView(view, R.id.et_usdAmount, "field 'etUsdAmount'");
    view = finder.findRequiredView(source, R.id.tv_usdAmount, "field 'tvUsdAmount'");
    target.tvUsdAmount = finder.castView(view, R.id.tv_usdAmount, "field 'tvUsdAmount'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.btn_comfrim, "field 'btnComfrim' and method 'onClick'");
    target.btnComfrim = finder.castView(view, R.id.btn_comfrim, "field 'btnComfrim'");
    // view still refers to the confirm button, so the listener built from this binder and the
    // target is attached to it.
    view.setOnClickListener(
      new BTCRechargeClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tbRecharge = null;
    target.tbWithdrawal = null;
    target.etUsdAmount = null;
    target.tvUsdAmount = null;
    target.listview = null;
    target.btnComfrim = null;
  }
}
