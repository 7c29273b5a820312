/*
 * Connects TransferToUserHomeActivity's seven views to its fields, and sends taps on the
 * friend-picker text and on the confirm button to the activity's onClick. unbind nulls the same
 * seven fields.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class TransferToUserHomeActivity$$ViewBinder<T extends com.calvetor.activity.home.TransferToUserHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'edAddress'");
    target.edAddress = finder.castView(view, R.id.ed_address, "field 'edAddress'");
    // The description names both the field and onClick, so if this id is missing the error reports
    // that both bindings failed.
    view = finder.findRequiredView(source, R.id.tv_choosepeople, "field 'tvChoosepeople' and method 'onClick'");
    target.tvChoosepeople = finder.castView(view, R.id.tv_choosepeople, "field 'tvChoosepeople'");
    // DebouncingOnClickListener ignores taps that follow an accepted tap before the main thread's
    // next pass, so a quick double tap calls onClick only once and does not start the next screen
    // twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_toUser, "field 'llToUser'");
    target.llToUser = finder.castView(view, R.id.ll_toUser, "field 'llToUser'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
    target.edPhone = finder.castView(view, R.id.ed_phone, "field 'edPhone'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    // Bound like the friend-picker text: one lookup provides both the field and the click
    // forwarding.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.edAddress = null;
    target.tvChoosepeople = null;
    target.llToUser = null;
    target.edPhone = null;
    target.tvTips = null;
    target.btnConfirm = null;
  }
}
