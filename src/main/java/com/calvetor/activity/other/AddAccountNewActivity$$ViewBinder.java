/*
 * Binds AddAccountNewActivity's seven view fields from its layout and attaches
 * AddAccountNewFirstClickListener to the confirm button and AddAccountNewSecondClickListener to
 * the show-password icon. unbind nulls the same seven fields.
 */
package com.calvetor.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.ClearEditText;
import com.calvetor.view.TitleBar;

public class AddAccountNewActivity$$ViewBinder<T extends AddAccountNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loginRoot, "field 'loginRoot'");
    target.loginRoot = finder.castView(view, R.id.loginRoot, "field 'loginRoot'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    // The field is btnAddNewAccount but the layout id is btnConfirm. The message names both the
    // field and the onClick method, so a missing view reports both bindings at once.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnAddNewAccount' and method 'onClick'");
    target.btnAddNewAccount = finder.castView(view, R.id.btnConfirm, "field 'btnAddNewAccount'");
    // The listener is set only after castView succeeds, so a view of the wrong type fails before
    // any listener is attached.
    view.setOnClickListener(new AddAccountNewFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivShowPwd, "field 'ivShowPwd' and method 'onClick'");
    target.ivShowPwd = finder.castView(view, R.id.ivShowPwd, "field 'ivShowPwd'");
    view.setOnClickListener(new AddAccountNewSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  /**
   * Nulls every field bound above so the activity stops holding views after unbinding; listeners
   * already set on the views are not removed.
   */
  @Override public void unbind(T target) {
    target.loginRoot = null;
    target.scrollView = null;
    target.etPhoneNumber = null;
    target.etPassword = null;
    target.btnAddNewAccount = null;
    target.ivShowPwd = null;
    target.titleBar = null;
  }
}
