/*
 * Wires SecureManageActivity's views: bind looks up the title bar into its field and gives each of
 * the three menu rows its own click listener, all of which call the activity's single onClick,
 * which tells them apart by view id.
 */
package com.calvetor.activity.mine.security_manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class SecureManageActivity$$ViewBinder<T extends SecureManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // findRequiredView throws when the layout lacks the id, so every row listed in the activity's
    // @OnClick must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.llPasswordMamager, "method 'onClick'");
    view.setOnClickListener(new SecurePasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.llGoogleAuthenticatorCode, "method 'onClick'");
    view.setOnClickListener(new SecureGoogleAuthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.llAlterPhoto, "method 'onClick'");
    view.setOnClickListener(new SecureAlterPhotoClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the three click listeners stay attached to their views.
    target.titleBar = null;
  }
}
