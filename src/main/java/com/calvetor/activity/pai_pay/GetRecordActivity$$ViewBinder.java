/*
 * Fills GetRecordActivity's title bar, pull-to-refresh list and empty-state text from the layout
 * by id; unbind nulls the same three fields.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class GetRecordActivity$$ViewBinder<T extends com.calvetor.activity.pai_pay.GetRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // The layout id is tv_empty while the field is tvEmpty; the description names the field for
    // the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listview = null;
    target.tvEmpty = null;
  }
}
