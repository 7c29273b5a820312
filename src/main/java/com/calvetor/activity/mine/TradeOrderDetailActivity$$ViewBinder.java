/*
 * Wires TradeOrderDetailActivity's fields to its layout. ButterKnife.bind calls bind after
 * setContentView, and bind looks up each annotated view id, casts it to the field's type and
 * stores it on the activity. The cancel button also gets a debounced listener that calls the
 * activity's no-argument onClick. unbind sets every field back to null.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TradeOrderDetailActivity$$ViewBinder<T extends com.calvetor.activity.mine.TradeOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the activity itself, and every lookup is made on the view tree it has already
   * inflated, so the layout must be set before this runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field from this description string when the
    // id is not in the layout, so a view removed from the layout breaks binding at startup and not
    // later.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    // castView converts the found view to the field's declared type, such as TextView, and its
    // description string names the field in the error if the types do not match.
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.IvOrderName, "field 'IvOrderName'");
    target.IvOrderName = finder.castView(view, R.id.IvOrderName, "field 'IvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_orderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_orderId, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_paiNum, "field 'tvPaiNum'");
    target.tvPaiNum = finder.castView(view, R.id.tv_paiNum, "field 'tvPaiNum'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.pb_progressbar, "field 'pbProgressbar'");
    target.pbProgressbar = finder.castView(view, R.id.pb_progressbar, "field 'pbProgressbar'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The description mentions both the field and the onClick method, since this one view feeds a
    // field and a click handler.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // The debounced wrapper stops a double tap from sending two cancel requests, because the base
    // class ignores a click that comes before the previous one has finished.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        // The activity's onClick takes no View, so the clicked view v is not passed on.
        target.onClick();
      }
    });
  }

  /**
   * Clears all fifteen fields bound above, so the activity keeps no references to the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.IvOrderName = null;
    target.tvOrderTime = null;
    target.tvOrderId = null;
    target.tvPaiNum = null;
    target.price = null;
    target.tvPrice = null;
    target.tvCurrency = null;
    target.tvAmount = null;
    target.tvProgress = null;
    target.pbProgressbar = null;
    target.list = null;
    target.tvEmpty = null;
    target.titleBar = null;
    target.btnCancel = null;
  }
}
