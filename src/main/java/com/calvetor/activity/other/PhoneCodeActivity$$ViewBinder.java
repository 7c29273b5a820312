/*
 * Assigns the title bar and phone-code list of a PhoneCodeActivity from its layout by resource id,
 * and nulls both fields on unbind.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PhoneCodeActivity$$ViewBinder<T extends com.calvetor.activity.other.PhoneCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so bind needs the layout to be set already.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.lv_phoneCode, "field 'lvPhoneCode'");
    target.lvPhoneCode = finder.castView(view, R.id.lv_phoneCode, "field 'lvPhoneCode'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.lvPhoneCode = null;
  }
}
