/*
 * Binds the title text and underline views of a SwitchTitleView by id and clears both on unbind;
 * tvTitle goes through castView to a TextView, while viewLine stays a plain View.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SwitchTitleView$$ViewBinder<T extends SwitchTitleView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.viewLine = null;
  }
}
