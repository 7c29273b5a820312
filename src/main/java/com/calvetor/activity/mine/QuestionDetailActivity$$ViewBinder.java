/*
 * Connects QuestionDetailActivity's layout views to its fields and releases them. bind looks up
 * each id through the Finder and casts the view to the field's type, and unbind nulls all six
 * fields again.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class QuestionDetailActivity$$ViewBinder<T extends QuestionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    // Only btnAgain gets a click listener here, built from this binder and the target; its
    // description names the activity's onClick method.
    view = finder.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onClick'");
    target.btnAgain = finder.castView(view, R.id.btn_again, "field 'btnAgain'");
    view.setOnClickListener(
      new QuestionDetailClickListener(this,target));
    // btnSolved is bound as a field only, with no listener attached.
    view = finder.findRequiredView(source, R.id.btn_solved, "field 'btnSolved'");
    target.btnSolved = finder.castView(view, R.id.btn_solved, "field 'btnSolved'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listview = null;
    target.tvEmpty = null;
    target.btnAgain = null;
    target.btnSolved = null;
    target.llBottom = null;
  }
}
