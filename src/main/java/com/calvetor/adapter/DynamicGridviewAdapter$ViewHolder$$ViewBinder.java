package com.calvetor.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Looks up item_grid_image as a required view in a grid cell and stores it, cast to ImageView, in
 * the holder's itemGridImage field; unbind sets that field back to null.
 */
public class DynamicGridviewAdapter$ViewHolder$$ViewBinder<T extends DynamicGridviewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_grid_image, "field 'itemGridImage'");
    target.itemGridImage = finder.castView(view, R.id.item_grid_image, "field 'itemGridImage'");
  }

  @Override public void unbind(T target) {
    target.itemGridImage = null;
  }
}
