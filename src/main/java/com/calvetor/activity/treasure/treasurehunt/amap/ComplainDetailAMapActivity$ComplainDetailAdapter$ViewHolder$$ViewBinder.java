/*
 * ButterKnife binder for the grid-cell holder: bind finds item_grid_image inside the inflated cell
 * passed as source, throwing if the cell layout lacks it, and stores it as itemGridImage; unbind
 * clears that one field.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ComplainDetailAMapActivity$ComplainDetailAdapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.amap.ComplainDetailAMapActivity.ComplainDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_grid_image, "field 'itemGridImage'");
    target.itemGridImage = finder.castView(view, R.id.item_grid_image, "field 'itemGridImage'");
  }

  @Override
  public void unbind(T target) {
    target.itemGridImage = null;
  }
}
