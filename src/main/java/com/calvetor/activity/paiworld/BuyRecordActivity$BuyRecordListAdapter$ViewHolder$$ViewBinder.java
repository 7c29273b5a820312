/*
 * Fills the four TextView fields of a BuyRecordActivity row ViewHolder, and runs through
 * ButterKnife.bind(this, view) in the holder's constructor with the inflated row as source. Each
 * lookup is by id and is required, so a row layout that lacks one of the ids fails with that
 * field's quoted name rather than leaving the field null. unbind clears the fields so the holder
 * no longer refers to the row's views.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class BuyRecordActivity$BuyRecordListAdapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.paiworld.BuyRecordActivity.BuyRecordListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvDealNumber, "field 'tvDealNumber'");
    target.tvDealNumber = finder.castView(view, R.id.tvDealNumber, "field 'tvDealNumber'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvBuyLand, "field 'tvBuyLand'");
    target.tvBuyLand = finder.castView(view, R.id.tvBuyLand, "field 'tvBuyLand'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
  }

  @Override public void unbind(T target) {
    target.tvDealNumber = null;
    target.tvTime = null;
    target.tvBuyLand = null;
    target.tvMoney = null;
  }
}
