/*
 * Connects the views of ProblemFeedbackActivity's layout to its fields and releases them. bind
 * finds each view by id, casts it to the field's type and stores it on the target. The two tab
 * titles and the commit button also get click listeners built from this binder and the target.
 * unbind nulls the six fields set in bind.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ProblemFeedbackActivity$$ViewBinder<T extends ProblemFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The view local is reused, so each listener is set before the next lookup overwrites it. A
    // missing id or a wrong view type makes the lookup fail with the quoted description.
    view = finder.findRequiredView(source, R.id.stv_unSolved, "field 'stvUnSolved' and method 'onClick'");
    target.stvUnSolved = finder.castView(view, R.id.stv_unSolved, "field 'stvUnSolved'");
    view.setOnClickListener(
      new ProblemFeedbackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.stv_solved, "field 'stvSolved' and method 'onClick'");
    target.stvSolved = finder.castView(view, R.id.stv_solved, "field 'stvSolved'");
    view.setOnClickListener(
      new ProblemFeedbackClickListener2(this,target));
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(
      new ProblemFeedbackClickListener3(this,target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.stvUnSolved = null;
    target.stvSolved = null;
    target.llTop = null;
    target.viewPager = null;
    target.btnCommit = null;
  }
}
