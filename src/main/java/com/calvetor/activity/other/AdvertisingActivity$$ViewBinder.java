/*
 * Binds the advertising image and the skip button into AdvertisingActivity's fields and routes
 * button clicks through AdvertisingClickListener; unbind clears both fields.
 */
package com.calvetor.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AdvertisingActivity$$ViewBinder<T extends AdvertisingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAdvertising, "field 'ivAdvertising'");
    target.ivAdvertising = finder.castView(view, R.id.ivAdvertising, "field 'ivAdvertising'");
    view = finder.findRequiredView(source, R.id.btnJump, "field 'btnJump' and method 'onClick'");
    target.btnJump = finder.castView(view, R.id.btnJump, "field 'btnJump'");
    // btnJump is both a field and a click target, so one lookup serves both bindings.
    view.setOnClickListener(new AdvertisingClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ivAdvertising = null;
    target.btnJump = null;
  }
}
