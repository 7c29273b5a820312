/*
 * Fills tvLandNumber and tvMoney of a HoldLandActivity row holder from the row view passed to
 * ButterKnife.bind(this, view) in the holder's constructor. Both ids are required, so a row layout
 * missing either one fails by field name; unbind nulls both.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class HoldLandActivity$HoldLandListAdapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.paiworld.HoldLandActivity.HoldLandListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    view = finder.findRequiredView(source, R.id.tvLandNumber, "field 'tvLandNumber'");
    target.tvLandNumber = finder.castView(view, R.id.tvLandNumber, "field 'tvLandNumber'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
  }

  @Override public void unbind(T target) {
    target.tvLandNumber = null;
    target.tvMoney = null;
  }
}
