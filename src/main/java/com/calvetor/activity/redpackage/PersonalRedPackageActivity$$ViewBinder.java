/*
 * ButterKnife binder for the personal red package screen. bind finds the title bar, amount field,
 * message field and confirm button in the source, casts each into the activity's fields, and gives
 * the button a debounced listener that calls onClick. unbind nulls the same four fields.
 */
package com.calvetor.activity.redpackage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PersonalRedPackageActivity$$ViewBinder<T extends PersonalRedPackageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.etAmount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.etAmount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.etMessage, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // Both the binder and the activity are handed to the listener, which calls the activity's
    // onClick on each accepted click.
    view.setOnClickListener(new PersonalRedPackageClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etAmount = null;
    target.etMessage = null;
    // The click listener set on btnConfirm stays attached after unbind; only the fields are
    // cleared.
    target.btnConfirm = null;
  }
}
