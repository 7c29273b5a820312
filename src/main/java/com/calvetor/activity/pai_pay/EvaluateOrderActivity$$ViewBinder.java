/*
 * Connects EvaluateOrderActivity's layout to its fields and its click handler. bind looks up each
 * required view by id and casts it into the matching target field. The confirm and the second
 * button both get a debouncing listener that forwards the tap to the activity's single
 * onClick(View).
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class EvaluateOrderActivity$$ViewBinder<T extends com.calvetor.activity.pai_pay.EvaluateOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
    target.starBar = finder.castView(view, R.id.starBar, "field 'starBar'");
    view = finder.findRequiredView(source, R.id.etEvaluateContent, "field 'etEvaluateContent'");
    target.etEvaluateContent = finder.castView(view, R.id.etEvaluateContent, "field 'etEvaluateContent'");
    view = finder.findRequiredView(source, R.id.tvContentNumber, "field 'tvContentNumber'");
    target.tvContentNumber = finder.castView(view, R.id.tvContentNumber, "field 'tvContentNumber'");
    view = finder.findRequiredView(source, R.id.nsgvEvaluateImg, "field 'nsgvEvaluateImg'");
    target.nsgvEvaluateImg = finder.castView(view, R.id.nsgvEvaluateImg, "field 'nsgvEvaluateImg'");
    // No field is kept for either button; the view is looked up only to attach the listener, and
    // the description string is what findRequiredView puts in its error when the id is absent.
    view = finder.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnAfterSay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the five view fields are cleared; the listeners set on the two buttons in bind stay
   * attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.starBar = null;
    target.etEvaluateContent = null;
    target.tvContentNumber = null;
    target.nsgvEvaluateImg = null;
  }
}
