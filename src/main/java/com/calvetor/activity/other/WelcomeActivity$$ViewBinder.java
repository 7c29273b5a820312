/*
 * Binds WelcomeActivity's ivWelcome field to the view with id iv_welcome; ButterKnife fails with
 * the field name in its message if the view is missing. unbind clears the field again so the view
 * is not held.
 */
package com.calvetor.activity.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_welcome, "field 'ivWelcome'");
    target.ivWelcome = finder.castView(view, R.id.iv_welcome, "field 'ivWelcome'");
  }

  @Override public void unbind(T target) {
    target.ivWelcome = null;
  }
}
