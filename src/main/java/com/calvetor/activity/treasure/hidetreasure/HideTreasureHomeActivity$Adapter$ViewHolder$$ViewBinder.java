/*
 * Binds the five text views of one list row into a `HideTreasureHomeActivity.Adapter.ViewHolder`.
 * `bind` runs when the holder's constructor calls `ButterKnife.bind(this, view)` with the freshly
 * inflated row as `source`, and it follows the same pattern for each view: look up by id, cast,
 * then store. `unbind` nulls those five fields.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;

import com.calvetor.R;

public class HideTreasureHomeActivity$Adapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity.Adapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.position, "field 'position'");
    target.position = finder.castView(view, R.id.position, "field 'position'");
    view = finder.findRequiredView(source, R.id.value, "field 'value'");
    target.value = finder.castView(view, R.id.value, "field 'value'");
    view = finder.findRequiredView(source, R.id.tv_treasurePot, "field 'tvTreasurePot'");
    target.tvTreasurePot = finder.castView(view, R.id.tv_treasurePot, "field 'tvTreasurePot'");
    view = finder.findRequiredView(source, R.id.tv_treasureValue, "field 'tvTreasureValue'");
    target.tvTreasureValue = finder.castView(view, R.id.tv_treasureValue, "field 'tvTreasureValue'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  /**
   * A holder is tied to one reused row view, so clearing these only drops the holder's references.
   */
  @Override public void unbind(T target) {
    target.position = null;
    target.value = null;
    target.tvTreasurePot = null;
    target.tvTreasureValue = null;
    target.tvNumber = null;
  }
}
