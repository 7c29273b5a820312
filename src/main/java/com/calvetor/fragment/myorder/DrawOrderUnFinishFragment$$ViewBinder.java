/*
 * Looks up the three required views of a DrawOrderUnFinishFragment in the given source, casts them
 * and stores them in the fragment's package-visible fields; unbind sets the same three fields back
 * to null.
 */
package com.calvetor.fragment.myorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class DrawOrderUnFinishFragment$$ViewBinder<T extends DrawOrderUnFinishFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup carries a field description for its error message; ButterKnife throws when a
    // required id is missing, so no later field gets set.
    view = finder.findRequiredView(source, R.id.ptr_order, "field 'ptrOrder'");
    target.ptrOrder = finder.castView(view, R.id.ptr_order, "field 'ptrOrder'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tvAmountComputer, "field 'tvAmountComputer'");
    target.tvAmountComputer = finder.castView(view, R.id.tvAmountComputer, "field 'tvAmountComputer'");
  }

  @Override public void unbind(T target) {
    target.ptrOrder = null;
    target.tvEmpty = null;
    target.tvAmountComputer = null;
  }
}
