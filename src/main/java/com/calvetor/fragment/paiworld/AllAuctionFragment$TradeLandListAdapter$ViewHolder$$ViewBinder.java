/*
 * Binds the five text views of one auction row for TradeLandListAdapter's ViewHolder, whose
 * constructor calls ButterKnife.bind and so reaches this binder by its class name. unbind nulls
 * the same five fields.
 */
package com.calvetor.fragment.paiworld;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AllAuctionFragment$TradeLandListAdapter$ViewHolder$$ViewBinder<T extends AllAuctionFragment.TradeLandListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the row view passed as source; a missing one makes findRequiredView
    // throw with the field named in its message.
    view = finder.findRequiredView(source, R.id.tvLandNumber, "field 'tvLandNumber'");
    target.tvLandNumber = finder.castView(view, R.id.tvLandNumber, "field 'tvLandNumber'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvNumberOfTimes, "field 'tvNumberOfTimes'");
    target.tvNumberOfTimes = finder.castView(view, R.id.tvNumberOfTimes, "field 'tvNumberOfTimes'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvLandLocation, "field 'tvLandLocation'");
    target.tvLandLocation = finder.castView(view, R.id.tvLandLocation, "field 'tvLandLocation'");
  }

  /**
   * Clearing these fields leaves the holder with no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvLandNumber = null;
    target.tvMoney = null;
    target.tvNumberOfTimes = null;
    target.tvTime = null;
    target.tvLandLocation = null;
  }
}
