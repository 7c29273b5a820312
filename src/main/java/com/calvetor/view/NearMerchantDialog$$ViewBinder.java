/*
 * Connects NearMerchantDialog's fields to the views of its inflated layout and attaches click
 * listeners to the delete icon, the root layout and the merchant-name row. bind looks up each view
 * by id in source, so it must run after the layout exists. unbind clears only the fields, which
 * fits its call from onDestroyView once the views are dropped. Each listener is built from this
 * binder and the target, and each description string names onClick as the handling method.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class NearMerchantDialog$$ViewBinder<T extends com.calvetor.view.NearMerchantDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given description when the id is absent from the layout, and
    // castView fails when the view is not the field's type, so a layout edit that drops or retypes
    // a view breaks bind itself, not a later use.
    target.tvMerchantName = finder.castView((TextView) finder.findRequiredView(source, R.id.tvMerchantName, "field 'tvMerchantName'"), R.id.tvMerchantName, "field 'tvMerchantName'");
    target.ivArrow = finder.castView((ImageView) finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
    target.tvMerchantType = finder.castView((TextView) finder.findRequiredView(source, R.id.tvMerchantType, "field 'tvMerchantType'"), R.id.tvMerchantType, "field 'tvMerchantType'");
    target.tvMerchantAddress = finder.castView((TextView) finder.findRequiredView(source, R.id.tvMerchantAddress, "field 'tvMerchantAddress'"), R.id.tvMerchantAddress, "field 'tvMerchantAddress'");
    View view;
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    view.setOnClickListener(
      new NearMerchantFirstClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.rlRoot, "field 'rlRoot' and method 'onClick'");
    target.rlRoot = finder.castView(view, R.id.rlRoot, "field 'rlRoot'");
    view.setOnClickListener(
      new NearMerchantSecondClickListener(
        this, target));
    // rlMerchantName gets a listener but no field, which is why unbind has no line for it.
    view = finder.findRequiredView(source, R.id.rlMerchantName, "method 'onClick'");
    view.setOnClickListener(
      new NearMerchantThirdClickListener(
        this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views, which are
    // discarded with the layout.
    target.tvMerchantName = null;
    target.ivArrow = null;
    target.tvMerchantType = null;
    target.tvMerchantAddress = null;
    target.ivDelete = null;
    target.rlRoot = null;
  }
}
