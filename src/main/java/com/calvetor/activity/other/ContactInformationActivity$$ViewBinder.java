/*
 * Connects a ContactInformationActivity to its layout. bind looks up each required view by id,
 * casts it to the declared field type and stores it on the target, and unbind clears those same
 * fields. Two of the views, the phone row and the send-message button, also get click listeners
 * that forward to the activity's single onClick, which tells them apart by view id. bind has to
 * run after the layout is set, because every lookup is required.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class ContactInformationActivity$$ViewBinder<T extends ContactInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error. A layout missing any of these ids therefore fails at bind time
    // rather than leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    target.tvOrderExplain = finder.castView(view, R.id.tv_orderExplain, "field 'tvOrderExplain'");
    view = finder.findRequiredView(source, R.id.tvCallPhone, "field 'tvCallPhone'");
    target.tvCallPhone = finder.castView(view, R.id.tvCallPhone, "field 'tvCallPhone'");
    view = finder.findRequiredView(source, R.id.tvPhoneCode, "field 'tvPhoneCode'");
    target.tvPhoneCode = finder.castView(view, R.id.tvPhoneCode, "field 'tvPhoneCode'");
    view = finder.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on the phone row reaches onClick once instead of starting two
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.btnSendMsg, "field 'btnSendMsg' and method 'onClick'");
    target.btnSendMsg = finder.castView(view, R.id.btnSendMsg, "field 'btnSendMsg'");
    // Same debounced forwarding as for the phone row; the target's onClick switches on the view id
    // and opens a chat for this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the fields that bind set. The click listeners stay on the views, and the target
   * must not touch these fields afterwards.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.imgHead = null;
    target.tvOrderTime = null;
    target.tvCurrency = null;
    target.tvAmount = null;
    target.tvUserName = null;
    target.tvOrderExplain = null;
    target.tvCallPhone = null;
    target.tvPhoneCode = null;
    target.tvPhoneNum = null;
    target.llPhone = null;
    target.listView = null;
    target.btnSendMsg = null;
  }
}
