/*
 * Binds the list and empty-text views of a PaiTradeOrderingFragment from their ids, casting each,
 * and sets both to null on unbind; a missing id makes findRequiredView throw.
 */
package com.calvetor.fragment.myorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class PaiTradeOrderingFragment$$ViewBinder<T extends PaiTradeOrderingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView, after which the fragment holds neither
   * view.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
  }
}
