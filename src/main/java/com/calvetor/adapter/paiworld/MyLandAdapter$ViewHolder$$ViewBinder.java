/*
 * Binds the two text views of a MyLandAdapter row holder. bind finds each required id in the row
 * and casts that view into the holder field, and unbind clears both fields. A missing id fails at
 * bind time, and the message names the field.
 */
package com.calvetor.adapter.paiworld;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MyLandAdapter$ViewHolder$$ViewBinder<T extends MyLandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tvMoney, "field 'mTvMoney'");
  }

  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mTvMoney = null;
  }
}
