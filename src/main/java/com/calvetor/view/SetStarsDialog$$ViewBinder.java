/*
 * Wires a SetStarsDialog to its inflated layout: bind looks up the title text, the sbar view and
 * both buttons by id and stores them in the dialog's fields. It also routes clicks on both buttons
 * to the dialog's single onClick method. unbind clears the four fields again, so the dialog keeps
 * no views once its layout is gone.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class SetStarsDialog$$ViewBinder<T extends SetStarsDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, and the quoted description names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.sbar, "field 'sbar'");
    target.sbar = finder.castView(view, R.id.sbar, "field 'sbar'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled, so one quick double tap cannot confirm twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.sbar = null;
    target.btnConfirm = null;
    target.btnCancel = null;
  }
}
