/*
 * Binds VerifyProgressActivity's views. bind looks up each required view by id in the source,
 * casts it into the matching target field, and gives btn_resubmit a
 * VerifyProgressSubmitClickListener; unbind nulls the same six fields. findRequiredView throws
 * when an id is missing, so bind must run after the layout is set.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class VerifyProgressActivity$$ViewBinder<T extends com.calvetor.activity.sharetrading.VerifyProgressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.sv_1, "field 'sv1'");
    target.sv1 = finder.castView(view, R.id.sv_1, "field 'sv1'");
    view = finder.findRequiredView(source, R.id.sv_2, "field 'sv2'");
    target.sv2 = finder.castView(view, R.id.sv_2, "field 'sv2'");
    view = finder.findRequiredView(source, R.id.sv_3, "field 'sv3'");
    target.sv3 = finder.castView(view, R.id.sv_3, "field 'sv3'");
    // The description names both the field and the onClick method, so a failed lookup reports
    // both.
    view = finder.findRequiredView(source, R.id.btn_resubmit, "field 'btnResubmit' and method 'onClick'");
    target.btnResubmit = finder.castView(view, R.id.btn_resubmit, "field 'btnResubmit'");
    view.setOnClickListener(new com.calvetor.activity.sharetrading.VerifyProgressSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so the activity must not touch these views until it
    // binds again.
    target.titleBar = null;
    target.sv1 = null;
    target.sv2 = null;
    target.sv3 = null;
    target.btnResubmit = null;
    target.tvInfo = null;
  }
}
