/*
 * Binds QuestionFeedbackDetailActivity's five view fields by id and clears them on unbind. The
 * continue and solved buttons each also get their own click listener built from this binder and
 * the target. The title bar, list and bottom bar are only assigned.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class QuestionFeedbackDetailActivity$$ViewBinder<T extends QuestionFeedbackDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // The lookup message names both the field and the onClick method, since a missing view would
    // break both.
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
    view.setOnClickListener(new QuestionFeedbackDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_solved, "field 'btnSolved' and method 'onClick'");
    target.btnSolved = finder.castView(view, R.id.btn_solved, "field 'btnSolved'");
    view.setOnClickListener(new QuestionFeedbackDetailClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Resets exactly the fields bind assigned; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listview = null;
    target.btnContinue = null;
    target.btnSolved = null;
    target.llBottom = null;
  }
}
