/*
 * Binds the holder's iv and ivDelete fields to the views with ids iv and iv_delete, failing if the
 * layout lacks either, and sets both fields to null on unbind.
 */
package com.calvetor.adapter.hidetreasure;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class UploadPictureAdapter$ViewHolder$$ViewBinder<T extends UploadPictureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.ivDelete = null;
  }
}
