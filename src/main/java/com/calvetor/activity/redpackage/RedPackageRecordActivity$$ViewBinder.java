/*
 * ButterKnife binder for the record screen. It finds the required textView, stores it on the
 * activity and gives it a debounced listener that calls onClick to open the popup; unbind clears
 * only the field.
 */
package com.calvetor.activity.redpackage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class RedPackageRecordActivity$$ViewBinder<T extends RedPackageRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView' and method 'onClick'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view.setOnClickListener(new RedPackageRecordClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
