/*
 * Attaches FindPayPasswordActivity's title bar, three edit texts and two buttons to their layout
 * views in bind, and clears those fields in unbind. The next button and the verification-code
 * button both forward clicks to the activity's onClick, which tells them apart by id. Every lookup
 * is required, so a missing id makes bind throw.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class FindPayPasswordActivity$$ViewBinder<T extends FindPayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.etPasswordAgain, "field 'etPasswordAgain'");
    target.etPasswordAgain = finder.castView(view, R.id.etPasswordAgain, "field 'etPasswordAgain'");
    view = finder.findRequiredView(source, R.id.etVerifyCode, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.etVerifyCode, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    // Debounced, so a fast double tap on next reaches onClick once and sends one reset request
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode' and method 'onClick'");
    target.btnGetVerifyCode = finder.castView(view, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode'");
    // Same debounce on the code button, so a double tap does not send two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only nulls the view fields. The TextWatchers added in initViews stay attached to the
   * edit texts.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.etVerifyCode = null;
    target.btnNext = null;
    target.btnGetVerifyCode = null;
  }
}
