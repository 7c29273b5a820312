/*
 * Looks up each view RegisterActivity needs in the given source, casts it to the type of its field
 * and stores it there, then sets the same fifteen fields back to null on unbind. bind has to run
 * after the activity's layout is set, because findRequiredView is the required lookup and an
 * absent id is an error; the quoted descriptions only name the field for that error. Four views
 * (the phone-code button, the show-password image, the get-code button and the confirm button)
 * also receive a click listener object built from this binder and the target.
 */
package com.calvetor.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.ClearEditText;
import com.calvetor.view.MyRadioButton;
import com.calvetor.view.TitleBar;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup whose view also needs a listener; views without a listener
    // are found and cast in one expression.
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.registerRoot, "field 'registerRoot'");
    target.registerRoot = (LinearLayout) finder.castView(view, R.id.registerRoot, "field 'registerRoot'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The description names both the field and onClick, because this one view fills a field and
    // also carries a click listener.
    view = finder.findRequiredView(source, R.id.BtnPhoneCode, "field 'BtnPhoneCode' and method 'onClick'");
    target.BtnPhoneCode = (Button) finder.castView(view, R.id.BtnPhoneCode, "field 'BtnPhoneCode'");
    // The listener is built from the binder and the target and is set on the found view, not on
    // the cast field.
    view.setOnClickListener(
      new RegisterFirstClickListener(this, target));
    // A cast to a type the layout view doesn't have fails here, at bind time, not later.
    target.etUserName = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'"), R.id.etUserName, "field 'etUserName'");
    target.etPhoneNumber = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.etPhoneNumber, "field 'etPhoneNumber'"), R.id.etPhoneNumber, "field 'etPhoneNumber'");
    target.etPassword = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'"), R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.ivShowPwd, "field 'ivShowPwd' and method 'onClick'");
    target.ivShowPwd = (ImageView) finder.castView(view, R.id.ivShowPwd, "field 'ivShowPwd'");
    view.setOnClickListener(
      new RegisterSecondClickListener(this, target));
    target.etPayPwd = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.etPayPwd, "field 'etPayPwd'"), R.id.etPayPwd, "field 'etPayPwd'");
    target.etVerifyCode = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.etVerifyCode, "field 'etVerifyCode'"), R.id.etVerifyCode, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode' and method 'onClick'");
    target.btnGetVerifyCode = (Button) finder.castView(view, R.id.btnGetVerifyCode, "field 'btnGetVerifyCode'");
    view.setOnClickListener(
      new RegisterThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new RegisterFourthClickListener(this, target));
    // The radio buttons and group receive no listener here; initViews attaches the group listener.
    target.rbMan = (MyRadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_man, "field 'rbMan'"), R.id.rb_man, "field 'rbMan'");
    target.rbWoman = (MyRadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_woman, "field 'rbWoman'"), R.id.rb_woman, "field 'rbWoman'");
    target.rgSex = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rgSex, "field 'rgSex'"), R.id.rgSex, "field 'rgSex'");
  }

  /**
   * Only the activity's field references are cleared; the click listeners set in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.registerRoot = null;
    target.titleBar = null;
    target.BtnPhoneCode = null;
    target.etUserName = null;
    target.etPhoneNumber = null;
    target.etPassword = null;
    target.ivShowPwd = null;
    target.etPayPwd = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.btnConfirm = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
  }
}
