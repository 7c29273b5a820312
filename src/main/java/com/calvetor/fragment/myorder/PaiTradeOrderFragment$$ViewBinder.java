/*
 * Binds the list and empty-text views of a PaiTradeOrderFragment by id and clears them on unbind;
 * findRequiredView throws if either id is missing from the source.
 */
package com.calvetor.fragment.myorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class PaiTradeOrderFragment$$ViewBinder<T extends PaiTradeOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView, so neither view is held
   * once the fragment's view is gone.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
  }
}
