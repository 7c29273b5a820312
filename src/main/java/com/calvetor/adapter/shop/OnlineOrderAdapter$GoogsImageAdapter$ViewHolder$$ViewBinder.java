/*
 * Fills the two ImageView fields of an OnlineOrderAdapter.GoogsImageAdapter.ViewHolder from a grid
 * cell view. bind looks up each required id under source and casts it to the field's type, and
 * unbind sets both fields back to null.
 */
package com.calvetor.adapter.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OnlineOrderAdapter$GoogsImageAdapter$ViewHolder$$ViewBinder<T extends OnlineOrderAdapter.GoogsImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_grid_image, "field 'itemGridImage'");
    target.itemGridImage = finder.castView(view, R.id.item_grid_image, "field 'itemGridImage'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override public void unbind(T target) {
    target.itemGridImage = null;
    target.ivDelete = null;
  }
}
