/*
 * Connects a ModifyPasswordActivity to its layout: bind finds five views by id, casts each into
 * the activity's matching field and puts click listeners on the two tab headers, and unbind nulls
 * all five fields.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // stvLoginPwd and stvPayPwd are the only views here that get a listener as well as a field.
    view = finder.findRequiredView(source, R.id.stvLoginPwd, "field 'stvLoginPwd' and method 'onClick'");
    target.stvLoginPwd = finder.castView(view, R.id.stvLoginPwd, "field 'stvLoginPwd'");
    view.setOnClickListener(new ModifyPasswordFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stvPayPwd, "field 'stvPayPwd' and method 'onClick'");
    target.stvPayPwd = finder.castView(view, R.id.stvPayPwd, "field 'stvPayPwd'");
    view.setOnClickListener(new ModifyPasswordSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.createOrderMain, "field 'createOrderMain'");
    target.createOrderMain = finder.castView(view, R.id.createOrderMain, "field 'createOrderMain'");
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.titleBar = null;
    target.stvLoginPwd = null;
    target.stvPayPwd = null;
    target.createOrderMain = null;
  }
}
