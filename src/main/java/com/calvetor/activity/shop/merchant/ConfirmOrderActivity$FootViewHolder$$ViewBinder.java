/*
 * Fills the three footer TextViews of the confirm-order list (postage, return total, order total)
 * from the footer view passed as source, and unbind sets them back to null; bind must run before
 * the holder's fields are read.
 */
package com.calvetor.activity.shop.merchant;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ConfirmOrderActivity$FootViewHolder$$ViewBinder<T extends ConfirmOrderActivity.FootViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails, naming the quoted field, if the footer layout lacks that id.
    view = finder.findRequiredView(source, R.id.tv_postage, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, R.id.tv_postage, "field 'tvPostage'");
    view = finder.findRequiredView(source, R.id.tv_returnTotal, "field 'tvReturnTotal'");
    target.tvReturnTotal = finder.castView(view, R.id.tv_returnTotal, "field 'tvReturnTotal'");
    view = finder.findRequiredView(source, R.id.tv_orderTotalAmount, "field 'tvOrderTotalAmount'");
    target.tvOrderTotalAmount = finder.castView(view, R.id.tv_orderTotalAmount, "field 'tvOrderTotalAmount'");
  }

  @Override
  public void unbind(T target) {
    target.tvPostage = null;
    target.tvReturnTotal = null;
    target.tvOrderTotalAmount = null;
  }
}
