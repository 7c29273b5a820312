/*
 * Wires PublicNumberActivity's bound fields and click handlers to the views of its layout, and
 * clears the fields again. bind looks up each id in source, casts the view to the field's type and
 * assigns it. It then gives tvMenu1, tvMenu2, tvMenu3 and btnSend listeners that all forward to
 * the activity's single onClick(View), which branches on the view id. ButterKnife.bind(this) in
 * the activity's onCreate reaches this class, so setContentView has to run first.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class PublicNumberActivity$$ViewBinder<T extends com.calvetor.activity.publicnumber.PublicNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tvMenu1, "field 'tvMenu1' and method 'onClick'");
    target.tvMenu1 = finder.castView(view, R.id.tvMenu1, "field 'tvMenu1'");
    // DebouncingOnClickListener ignores any click, on this or any other debounced view, until a
    // reset it posts to the view has run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMenu2, "field 'tvMenu2' and method 'onClick'");
    target.tvMenu2 = finder.castView(view, R.id.tvMenu2, "field 'tvMenu2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMenu3, "field 'tvMenu3' and method 'onClick'");
    target.tvMenu3 = finder.castView(view, R.id.tvMenu3, "field 'tvMenu3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlMenu2, "field 'rlMenu2'");
    target.rlMenu2 = finder.castView(view, R.id.rlMenu2, "field 'rlMenu2'");
    view = finder.findRequiredView(source, R.id.rlKeyboard, "field 'rlKeyboard'");
    target.rlKeyboard = finder.castView(view, R.id.rlKeyboard, "field 'rlKeyboard'");
    view = finder.findRequiredView(source, R.id.rlKeyboard2, "field 'rlKeyboard2'");
    target.rlKeyboard2 = finder.castView(view, R.id.rlKeyboard2, "field 'rlKeyboard2'");
    view = finder.findRequiredView(source, R.id.llNewMenu, "field 'llNewMenu'");
    target.llNewMenu = finder.castView(view, R.id.llNewMenu, "field 'llNewMenu'");
    view = finder.findRequiredView(source, R.id.llTextMenu, "field 'llTextMenu'");
    target.llTextMenu = finder.castView(view, R.id.llTextMenu, "field 'llTextMenu'");
    view = finder.findRequiredView(source, R.id.et_msg, "field 'etMsg'");
    target.etMsg = finder.castView(view, R.id.et_msg, "field 'etMsg'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // lineView is declared as a plain View, so it is assigned without castView.
    target.lineView = view;
    // btnSend has no field, only the click binding, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnSend, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
    target.tvMenu1 = null;
    target.tvMenu2 = null;
    target.tvMenu3 = null;
    target.rlMenu2 = null;
    target.rlKeyboard = null;
    target.rlKeyboard2 = null;
    target.llNewMenu = null;
    target.llTextMenu = null;
    target.etMsg = null;
    target.lineView = null;
  }
}
