/*
 * Binds the tv_no_data TextView of each record popup row into its ViewHolder, and fails if the row
 * layout lacks that id. unbind sets the field back to null.
 */
package com.calvetor.activity.redpackage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class RedPackageRecordActivity$PublicNumberAdapter$ViewHolder$$ViewBinder<T extends RedPackageRecordActivity.PublicNumberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
  }

  @Override public void unbind(T target) {
    target.tv_no_data = null;
  }
}
