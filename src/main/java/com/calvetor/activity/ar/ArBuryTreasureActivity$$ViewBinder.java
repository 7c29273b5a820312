/*
 * Connects ArBuryTreasureActivity's fields to its layout views. bind looks up each view by id in
 * the source, casts it to the field's type and stores it on the target, and unbind sets each of
 * those sixteen fields back to null. btnEdit and btnNext also get click listeners built from this
 * binder and the target. bind must run before the activity touches any bound field, and unbind
 * clears only the fields, so listeners stay on the views.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArBuryTreasureActivity$$ViewBinder<T extends ArBuryTreasureActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids makes ButterKnife fail with the
   * quoted description instead of leaving a field null. Each lookup stands alone, so their order
   * does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvHideTreasureAddress, "field 'tvHideTreasureAddress'");
    target.tvHideTreasureAddress = finder.castView(view, R.id.tvHideTreasureAddress, "field 'tvHideTreasureAddress'");
    view = finder.findRequiredView(source, R.id.etDetailsAddress, "field 'etDetailsAddress'");
    target.etDetailsAddress = finder.castView(view, R.id.etDetailsAddress, "field 'etDetailsAddress'");
    view = finder.findRequiredView(source, R.id.etCanGetPeople, "field 'etCanGetPeople'");
    target.etCanGetPeople = finder.castView(view, R.id.etCanGetPeople, "field 'etCanGetPeople'");
    view = finder.findRequiredView(source, R.id.tvLimitDate, "field 'tvLimitDate'");
    target.tvLimitDate = finder.castView(view, R.id.tvLimitDate, "field 'tvLimitDate'");
    // The description names both the field and onClick, so a failure message points at both uses
    // of this view.
    view = finder.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = finder.castView(view, R.id.btnEdit, "field 'btnEdit'");
    // The listener is attached to the raw view, not the cast field, and holds references to this
    // binder and the target.
    view.setOnClickListener(new ArBuryTreasureFirstClickListener(this,target));
    view = finder.findRequiredView(source, R.id.rbEqualMoney, "field 'rbEqualMoney'");
    target.rbEqualMoney = finder.castView(view, R.id.rbEqualMoney, "field 'rbEqualMoney'");
    view = finder.findRequiredView(source, R.id.rbRandomMoney, "field 'rbRandomMoney'");
    target.rbRandomMoney = finder.castView(view, R.id.rbRandomMoney, "field 'rbRandomMoney'");
    view = finder.findRequiredView(source, R.id.etHideTreasureMoney, "field 'etHideTreasureMoney'");
    target.etHideTreasureMoney = finder.castView(view, R.id.etHideTreasureMoney, "field 'etHideTreasureMoney'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(new ArBuryTreasureSecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.etEveryMoney, "field 'etEveryMoney'");
    target.etEveryMoney = finder.castView(view, R.id.etEveryMoney, "field 'etEveryMoney'");
    view = finder.findRequiredView(source, R.id.llEvery, "field 'llEvery'");
    target.llEvery = finder.castView(view, R.id.llEvery, "field 'llEvery'");
    view = finder.findRequiredView(source, R.id.llTotal, "field 'llTotal'");
    target.llTotal = finder.castView(view, R.id.llTotal, "field 'llTotal'");
    view = finder.findRequiredView(source, R.id.llNeedPay, "field 'llNeedPay'");
    target.llNeedPay = finder.castView(view, R.id.llNeedPay, "field 'llNeedPay'");
    view = finder.findRequiredView(source, R.id.tvNeedPay, "field 'tvNeedPay'");
    target.tvNeedPay = finder.castView(view, R.id.tvNeedPay, "field 'tvNeedPay'");
  }

  /**
   * Nulls the same sixteen fields that bind set; listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvHideTreasureAddress = null;
    target.etDetailsAddress = null;
    target.etCanGetPeople = null;
    target.tvLimitDate = null;
    target.btnEdit = null;
    target.rbEqualMoney = null;
    target.rbRandomMoney = null;
    target.etHideTreasureMoney = null;
    target.btnNext = null;
    target.radioGroup = null;
    target.etEveryMoney = null;
    target.llEvery = null;
    target.llTotal = null;
    target.llNeedPay = null;
    target.tvNeedPay = null;
  }
}
