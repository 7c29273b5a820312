/*
 * Fills the four row TextViews of MyTreasureActivity.Adapter.ViewHolder from one inflated list row
 * and clears them on unbind. ViewHolder's constructor triggers this through ButterKnife.bind(this,
 * view), once per newly inflated row. Recycled rows reuse the holder stored in the view's tag and
 * are never bound again.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MyTreasureActivity$Adapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.MyTreasureActivity.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A row layout without this id fails here with the quoted field name in the error message.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvPosition = null;
    target.tvValue = null;
    target.tvState = null;
  }
}
