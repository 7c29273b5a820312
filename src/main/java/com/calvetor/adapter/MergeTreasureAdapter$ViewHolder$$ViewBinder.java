/*
 * Connects the four widget fields of a MergeTreasureAdapter.ViewHolder to the views in an
 * item_mergetreasure row. bind finds each required id in the source view, casts it to the field's
 * type and assigns it. unbind sets the same four fields back to null. A missing view fails in
 * findRequiredView, naming the field.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MergeTreasureAdapter$ViewHolder$$ViewBinder<T extends MergeTreasureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivNew, "field 'ivNew'");
    target.ivNew = finder.castView(view, R.id.ivNew, "field 'ivNew'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.ivSelect, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.ivSelect, "field 'ivSelect'");
  }

  /**
   * Clears exactly the fields bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.ivNew = null;
    target.tvPosition = null;
    target.tvValue = null;
    target.ivSelect = null;
  }
}
