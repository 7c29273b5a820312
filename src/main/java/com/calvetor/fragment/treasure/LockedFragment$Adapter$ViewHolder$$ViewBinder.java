/*
 * Generated ButterKnife binder for the list row holder, LockedFragment.Adapter.ViewHolder. bind
 * looks up thirteen views in one inflated row by resource id, casts each to the holder field's
 * declared type and stores it. unbind clears the same fields. The holder's constructor calls
 * ButterKnife.bind, which reaches this binder once for each new row view; recycled rows reuse
 * their existing holder.
 */
package com.calvetor.fragment.treasure;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LockedFragment$Adapter$ViewHolder$$ViewBinder<T extends LockedFragment.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout that lacks any of these ids fails at bind time
    // with the quoted field description instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    // castView checks the found view against the field type; a layout id pointing at a different
    // widget class fails here, not later in getView.
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    // The description quotes the field name as declared, underscore included, so error messages
    // match the Java field.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'");
    view = finder.findRequiredView(source, R.id.leftTime, "field 'leftTime'");
    target.leftTime = finder.castView(view, R.id.leftTime, "field 'leftTime'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.day, "field 'day'");
    target.day = finder.castView(view, R.id.day, "field 'day'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tvHour'");
    target.tvHour = finder.castView(view, R.id.tv_hour, "field 'tvHour'");
    view = finder.findRequiredView(source, R.id.hour, "field 'hour'");
    target.hour = finder.castView(view, R.id.hour, "field 'hour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tvMinute'");
    target.tvMinute = finder.castView(view, R.id.tv_minute, "field 'tvMinute'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.rela_top, "field 'relaTop'");
    target.relaTop = finder.castView(view, R.id.rela_top, "field 'relaTop'");
  }

  /**
   * Clears all thirteen fields that bind assigned, in the same order, so the holder no longer
   * references its row's views.
   */
  @Override public void unbind(T target) {
    target.tvPosition = null;
    target.tv_number = null;
    target.ll1 = null;
    target.tvValue = null;
    target.tvLine = null;
    target.leftTime = null;
    target.tvDay = null;
    target.day = null;
    target.tvHour = null;
    target.hour = null;
    target.tvMinute = null;
    target.llRight = null;
    target.relaTop = null;
  }
}
