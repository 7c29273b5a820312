/*
 * ButterKnife view binder for OtherDepositActivity. bind looks up each annotated id in the source,
 * casts the view to its field's type and assigns it. unbind sets the same nine fields back to
 * null. No click listeners are attached here, so the binder only fills fields.
 */
package com.calvetor.activity.paideposit;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class OtherDepositActivity$$ViewBinder<T extends com.calvetor.activity.paideposit.OtherDepositActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView converts the found view to the field's declared type. A layout view of a different
    // class, such as a TextView under the ivQrCode id, fails here with the field name in the
    // message.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.rlPayOrder, "field 'rlPayOrder'");
    target.rlPayOrder = finder.castView(view, R.id.rlPayOrder, "field 'rlPayOrder'");
    view = finder.findRequiredView(source, R.id.tvQrPrompt, "field 'tvQrPrompt'");
    target.tvQrPrompt = finder.castView(view, R.id.tvQrPrompt, "field 'tvQrPrompt'");
    view = finder.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.ivQrCode, "field 'ivQrCode'");
    view = finder.findRequiredView(source, R.id.tvAmountUnit, "field 'tvAmountUnit'");
    target.tvAmountUnit = finder.castView(view, R.id.tvAmountUnit, "field 'tvAmountUnit'");
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.llAmount, "field 'llAmount'");
    target.llAmount = finder.castView(view, R.id.llAmount, "field 'llAmount'");
    view = finder.findRequiredView(source, R.id.tvAmountPrompt, "field 'tvAmountPrompt'");
    target.tvAmountPrompt = finder.castView(view, R.id.tvAmountPrompt, "field 'tvAmountPrompt'");
    view = finder.findRequiredView(source, R.id.tvScanPrompt, "field 'tvScanPrompt'");
    target.tvScanPrompt = finder.castView(view, R.id.tvScanPrompt, "field 'tvScanPrompt'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.rlPayOrder = null;
    target.tvQrPrompt = null;
    target.ivQrCode = null;
    target.tvAmountUnit = null;
    target.tvAmount = null;
    target.llAmount = null;
    target.tvAmountPrompt = null;
    target.tvScanPrompt = null;
  }
}
