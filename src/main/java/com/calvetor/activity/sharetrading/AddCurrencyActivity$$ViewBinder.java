/*
 * Copies the add-currency layout's views into the activity's fields and attaches click listeners
 * to the currency chooser row and to the cancel and confirm buttons; unbind clears each field that
 * bind set.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AddCurrencyActivity$$ViewBinder<T extends AddCurrencyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are fetched by id from source as required views and cast to their field types. Each of
   * the three clickable views gets its own listener, built from this binder and the target, right
   * after its field is stored.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.ll_chooseCurrency, "field 'llChooseCurrency' and method 'onClick'");
    target.llChooseCurrency = finder.castView(view, R.id.ll_chooseCurrency, "field 'llChooseCurrency'");
    view.setOnClickListener(
      new AddCurrencyClickListener1(this, target)
    );
    view = finder.findRequiredView(source, R.id.lv_account, "field 'lvAccount'");
    target.lvAccount = finder.castView(view, R.id.lv_account, "field 'lvAccount'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new AddCurrencyClickListener2(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new AddCurrencyClickListener3(this, target)
    );
  }

  /**
   * Nulling the six fields drops the activity's references to the layout's views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvCurrency = null;
    target.llChooseCurrency = null;
    target.lvAccount = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
