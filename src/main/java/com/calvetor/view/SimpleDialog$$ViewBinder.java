/*
 * Finds SimpleDialog's icon, title, message, input and three button views by id, stores each in
 * the matching field and gives the cancel, other and confirm views each their own click listener.
 * unbind nulls all seven fields, and SimpleDialog.onDestroyView reaches it through
 * ButterKnife.unbind.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SimpleDialog$$ViewBinder<T extends SimpleDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is absent from the layout, so
    // every one of these ids must exist there even when its view stays hidden.
    view = finder.findRequiredView(source, R.id.sd_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.sd_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.sd_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.sd_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.sd_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.sd_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.sd_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.sd_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.sd_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.sd_cancel, "field 'tvCancel'");
    // The three listeners are built with this binder and the target, one for each button id.
    view.setOnClickListener(new SimpleDialogClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.sd_other, "field 'tvOther' and method 'onClick'");
    target.tvOther = finder.castView(view, R.id.sd_other, "field 'tvOther'");
    view.setOnClickListener(new SimpleDialogClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.sd_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.sd_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new SimpleDialogClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.etInput = null;
    target.tvCancel = null;
    target.tvOther = null;
    target.tvConfirm = null;
  }
}
