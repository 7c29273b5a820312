/*
 * ButterKnife calls bind with the unfinished deposit fragment's inflated view to fill its three
 * view fields, and calls unbind to null them. bind has to run before the fragment touches
 * ptrOrder, tvEmpty or tvAmountComputer.
 */
package com.calvetor.fragment.myorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class DepositOrderUnFinishFragment$$ViewBinder<T extends DepositOrderUnFinishFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text if the layout has no view with this id,
    // and castView types the result to the field.
    view = finder.findRequiredView(source, R.id.ptr_order, "field 'ptrOrder'");
    target.ptrOrder = finder.castView(view, R.id.ptr_order, "field 'ptrOrder'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tvAmountComputer, "field 'tvAmountComputer'");
    target.tvAmountComputer = finder.castView(view, R.id.tvAmountComputer, "field 'tvAmountComputer'");
  }

  @Override public void unbind(T target) {
    // The fragment stops holding views that are no longer shown.
    target.ptrOrder = null;
    target.tvEmpty = null;
    target.tvAmountComputer = null;
  }
}
