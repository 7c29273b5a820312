/*
 * Binds the single ImageView of an image-grid cell to ViewHolder.itemGridImage, triggered by
 * ButterKnife.bind(this, view) in the holder's constructor; unbind clears the field again.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ComplainDetailGoogleActivity$ComplainDetailAdapter$ViewHolder$$ViewBinder<T extends ComplainDetailGoogleActivity.ComplainDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the inflated item layout has no item_grid_image view.
    view = finder.findRequiredView(source, R.id.item_grid_image, "field 'itemGridImage'");
    target.itemGridImage = finder.castView(view, R.id.item_grid_image, "field 'itemGridImage'");
  }

  @Override public void unbind(T target) {
    target.itemGridImage = null;
  }
}
