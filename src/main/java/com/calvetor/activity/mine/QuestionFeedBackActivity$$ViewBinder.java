/*
 * Wires QuestionFeedBackActivity's four view fields to their layout views by id, and undoes that
 * on unbind. bind looks up each view as required and casts it to the field's type. For the commit
 * button alone, it also attaches a click listener built from this binder and the target.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class QuestionFeedBackActivity$$ViewBinder<T extends QuestionFeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new QuestionFeedBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  /**
   * Clears the same four fields that bind assigned, so the target no longer holds those views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listview = null;
    target.btnCommit = null;
    target.tvEmpty = null;
  }
}
