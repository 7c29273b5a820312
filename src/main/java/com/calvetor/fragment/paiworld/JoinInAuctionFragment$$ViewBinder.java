/*
 * Binds the JoinInAuctionFragment list, its no-data text and three filter tabs, and routes clicks
 * on each tab to the fragment's onClick. unbind clears all five fields but leaves the click
 * listeners on the views.
 */
package com.calvetor.fragment.paiworld;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class JoinInAuctionFragment$$ViewBinder<T extends JoinInAuctionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    // The description names both the field and onClick, so a missing tab id fails binding with a
    // message covering both uses.
    view = finder.findRequiredView(source, R.id.tvAuctionZ, "field 'tvAuctionZ' and method 'onClick'");
    target.tvAuctionZ = finder.castView(view, R.id.tvAuctionZ, "field 'tvAuctionZ'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All three tabs call the same onClick, which tells them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAuctionY, "field 'tvAuctionY' and method 'onClick'");
    target.tvAuctionY = finder.castView(view, R.id.tvAuctionY, "field 'tvAuctionY'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAuctionW, "field 'tvAuctionW' and method 'onClick'");
    target.tvAuctionW = finder.castView(view, R.id.tvAuctionW, "field 'tvAuctionW'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.tvNoData = null;
    target.tvAuctionZ = null;
    target.tvAuctionY = null;
    target.tvAuctionW = null;
  }
}
