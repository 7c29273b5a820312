/*
 * Binds the picture and delete-icon image views of a publish-grid cell onto a
 * PublishGridAdapter.ViewHolder, failing with the quoted field name if either id is missing;
 * unbind clears both fields.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PublishGridAdapter$ViewHolder$$ViewBinder<T extends PublishGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_grid_image, "field 'image'");
    target.image = finder.castView(view, R.id.item_grid_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.ivDelete = null;
  }
}
