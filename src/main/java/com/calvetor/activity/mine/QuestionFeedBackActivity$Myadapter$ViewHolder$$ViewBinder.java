/*
 * Fills a list row holder's three text fields from its row view by id and clears them on unbind;
 * the ViewHolder constructor starts the binding with the inflated row.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class QuestionFeedBackActivity$Myadapter$ViewHolder$$ViewBinder<T extends QuestionFeedBackActivity.Myadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout lacking one of these ids fails at bind time rather
    // than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvQuestion = null;
    target.tvState = null;
    target.tvTime = null;
  }
}
