/*
 * Binds a list row's three TextViews into DetailAdapter's ViewHolder. The holder's constructor
 * triggers it with the inflated row as source, and unbind clears the same three fields.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TradeOrderDetailActivity$DetailAdapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.mine.TradeOrderDetailActivity.DetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids tv_time and tv_price are also used in the activity layout, but here they are looked
    // up inside the row view passed as source, so they resolve to the row's own views.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvNum = null;
    target.tvPrice = null;
  }
}
