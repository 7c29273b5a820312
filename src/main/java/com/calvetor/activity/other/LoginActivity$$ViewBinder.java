/*
 * Connects a LoginActivity to its layout: bind finds each view by id in source, casts it into the
 * target's matching field and attaches click listeners, and unbind clears the fields again. bind
 * must run before the activity reads any of the six fields, and after unbind they are all null.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text is what the finder reports when the id is absent from source, since
    // every view here is looked up as required.
    view = finder.findRequiredView(source, R.id.loginRoot, "field 'loginRoot'");
    target.loginRoot = finder.castView(view, R.id.loginRoot, "field 'loginRoot'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.etUserName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    view.setOnClickListener(new LoginFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivShowPwd, "field 'ivShowPwd' and method 'onClick'");
    target.ivShowPwd = finder.castView(view, R.id.ivShowPwd, "field 'ivShowPwd'");
    view.setOnClickListener(new LoginSecondClickListener(this, target));
    // tvForgetPwd and btnToRegister get a listener but no field, which is why unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.tvForgetPwd, "method 'onClick'");
    view.setOnClickListener(new LoginThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnToRegister, "method 'onClick'");
    view.setOnClickListener(new LoginFourthClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.loginRoot = null;
    target.scrollView = null;
    target.etUserName = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.ivShowPwd = null;
  }
}
