/*
 * Binds the seven text views of one SnatchLandListAdapter row. These include the caption views
 * tvMoneyTitle and tvTimeTitle, whose text bindLand changes with the selected status tab. unbind
 * nulls the same seven fields.
 */
package com.calvetor.fragment.paiworld;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class JoinInAuctionFragment$SnatchLandListAdapter$ViewHolder$$ViewBinder<T extends JoinInAuctionFragment.SnatchLandListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ViewHolder constructor's ButterKnife.bind call reaches this binder. Each id must exist
    // in the row view given as source, or findRequiredView throws with the field named in its
    // message.
    view = finder.findRequiredView(source, R.id.tvLandNumber, "field 'tvLandNumber'");
    target.tvLandNumber = finder.castView(view, R.id.tvLandNumber, "field 'tvLandNumber'");
    view = finder.findRequiredView(source, R.id.tvTradeState, "field 'tvTradeState'");
    target.tvTradeState = finder.castView(view, R.id.tvTradeState, "field 'tvTradeState'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvMoneyTitle, "field 'tvMoneyTitle'");
    target.tvMoneyTitle = finder.castView(view, R.id.tvMoneyTitle, "field 'tvMoneyTitle'");
    view = finder.findRequiredView(source, R.id.tvTimeTitle, "field 'tvTimeTitle'");
    target.tvTimeTitle = finder.castView(view, R.id.tvTimeTitle, "field 'tvTimeTitle'");
    view = finder.findRequiredView(source, R.id.tvLandLocation, "field 'tvLandLocation'");
    target.tvLandLocation = finder.castView(view, R.id.tvLandLocation, "field 'tvLandLocation'");
  }

  /**
   * After this the holder keeps no row views, so it has to be bound again before bindLand could
   * use it.
   */
  @Override public void unbind(T target) {
    target.tvLandNumber = null;
    target.tvTradeState = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvMoneyTitle = null;
    target.tvTimeTitle = null;
    target.tvLandLocation = null;
  }
}
