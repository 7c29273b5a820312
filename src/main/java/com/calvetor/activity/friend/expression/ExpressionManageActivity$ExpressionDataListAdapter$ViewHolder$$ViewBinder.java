/*
 * Fills a row holder's four view fields from a row view by id, with findRequiredView failing if
 * any is absent; unbind sets all four back to null so the holder no longer refers to the row's
 * views.
 */
package com.calvetor.activity.friend.expression;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ExpressionManageActivity$ExpressionDataListAdapter$ViewHolder$$ViewBinder<T extends ExpressionManageActivity.ExpressionDataListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHeadTitle, "field 'tvHeadTitle'");
    target.tvHeadTitle = finder.castView(view, R.id.tvHeadTitle, "field 'tvHeadTitle'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    // The tvTitle id feeds the field named tvItemTitle, and the quoted text names that field in
    // the failure message.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvItemTitle'");
    target.tvItemTitle = finder.castView(view, R.id.tvTitle, "field 'tvItemTitle'");
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
  }

  @Override public void unbind(T target) {
    target.tvHeadTitle = null;
    target.imageView = null;
    target.tvItemTitle = null;
    target.button = null;
  }
}
