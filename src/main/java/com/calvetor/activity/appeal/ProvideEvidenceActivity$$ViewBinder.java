/*
 * Binds ProvideEvidenceActivity's view fields from a layout source. bind looks up each required
 * view by resource id, casts it to the field's type and assigns it. It also wires the submit
 * button's click to the activity's onClick(View). unbind nulls the same eighteen fields, so the
 * activity keeps no view references once it is unbound. bind must run before any of these fields
 * is used, and the activity does this with ButterKnife.bind(this) in onCreate.
 */
package com.calvetor.activity.appeal;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ProvideEvidenceActivity$$ViewBinder<T extends com.calvetor.activity.appeal.ProvideEvidenceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, so a layout lacking any of these
   * ids fails here at bind time rather than later on a null field. Each description string names
   * the field for that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The rootView id feeds the resizeLayout field, so here the id and the field name differ; the
    // string only appears in error messages.
    view = finder.findRequiredView(source, R.id.rootView, "field 'resizeLayout'");
    target.resizeLayout = finder.castView(view, R.id.rootView, "field 'resizeLayout'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvOrderName, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tvOrderName, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_orderDate, "field 'tvOrderDate'");
    target.tvOrderDate = finder.castView(view, R.id.tv_orderDate, "field 'tvOrderDate'");
    view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_orderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    target.tvOrderExplain = finder.castView(view, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    view = finder.findRequiredView(source, R.id.iv_userHead, "field 'ivUserHead'");
    target.ivUserHead = finder.castView(view, R.id.iv_userHead, "field 'ivUserHead'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_upload_explain, "field 'tvUploadExplain'");
    target.tvUploadExplain = finder.castView(view, R.id.tv_upload_explain, "field 'tvUploadExplain'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // btn_submit is both stored and given a click handler, which is why its description names the
    // method as well.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // on submit reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
    view = finder.findRequiredView(source, R.id.tv_inputNum, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tv_inputNum, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears fields only; the click listener set on the submit button during bind is left in place.
   */
  @Override public void unbind(T target) {
    target.resizeLayout = null;
    target.titleBar = null;
    target.tvOrderName = null;
    target.tvOrderDate = null;
    target.tvOrderNum = null;
    target.tvUserName = null;
    target.tvMoney = null;
    target.tvCurrency = null;
    target.tvOrderExplain = null;
    target.ivUserHead = null;
    target.tvReason = null;
    target.etRemark = null;
    target.tvUploadExplain = null;
    target.gridView = null;
    target.btnSubmit = null;
    target.uploadView = null;
    target.tvInputNum = null;
    target.scrollView = null;
  }
}
