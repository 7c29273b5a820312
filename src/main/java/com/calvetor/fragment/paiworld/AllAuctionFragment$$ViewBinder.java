/*
 * Looks up the list, the no-data text and the count label in an AllAuctionFragment view and stores
 * them in its fields. unbind clears the same three fields so the fragment keeps no views after
 * release.
 */
package com.calvetor.fragment.paiworld;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AllAuctionFragment$$ViewBinder<T extends AllAuctionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is absent from source, so a layout lacking any of these
    // views fails here, naming the field, rather than later.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.tvNoData = null;
    target.tvAmount = null;
  }
}
