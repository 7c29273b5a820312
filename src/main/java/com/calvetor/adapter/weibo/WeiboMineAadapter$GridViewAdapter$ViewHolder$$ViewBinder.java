/*
 * Binds and releases the one image view of a grid cell holder: bind finds the view with id
 * item_grid_image in the cell layout and stores it cast to the field's type, and unbind clears it.
 */
package com.calvetor.adapter.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * ButterKnife injector for {@link com.calvetor.adapter.weibo.WeiboMineAadapter.GridViewAdapter.ViewHolder}.
 */
public class WeiboMineAadapter$GridViewAdapter$ViewHolder$$ViewBinder<T extends WeiboMineAadapter.GridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the cell layout lacks this id; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.item_grid_image, "field 'itemGridImage'");
    target.itemGridImage = finder.castView(view, R.id.item_grid_image, "field 'itemGridImage'");
  }

  @Override
  public void unbind(T target) {
    target.itemGridImage = null;
  }
}
