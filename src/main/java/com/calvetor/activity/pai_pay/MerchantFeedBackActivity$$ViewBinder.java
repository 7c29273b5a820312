/*
 * Connects the feedback screen's five bound fields to their views and hooks up the confirm button.
 * bind finds each required id in the source and casts it, and the btn_confirm view also gets a
 * click listener that calls target.onClick(). unbind sets the five fields back to null but leaves
 * the click listener on the button.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class MerchantFeedBackActivity$$ViewBinder<T extends MerchantFeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleBar = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.etDescription = finder.castView(finder.<View>findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'");
    target.gridView = finder.castView(finder.<View>findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    target.uploadView = finder.castView(finder.<View>findRequiredView(source, R.id.uploadView, "field 'uploadView'"), R.id.uploadView, "field 'uploadView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etDescription = null;
    target.gridView = null;
    target.btnConfirm = null;
    target.uploadView = null;
  }
}
