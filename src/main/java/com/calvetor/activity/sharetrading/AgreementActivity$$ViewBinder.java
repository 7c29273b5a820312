/*
 * Copies the agreement screen's title bar and web view into the activity's fields as required
 * views cast to their field types; unbind clears both fields again.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.wv, "field 'wv'");
    target.wv = finder.castView(view, R.id.wv, "field 'wv'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.wv = null;
  }
}
