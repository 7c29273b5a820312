/*
 * Fills llMenu and tvMenu of ChildMenuAdapter3's ViewHolder from one popup row when its
 * constructor calls ButterKnife.bind(this, convertView). Both ids must exist in the row, or bind
 * throws; unbind sets both fields back to null.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PublicNumberActivity$ChildMenuAdapter3$ViewHolder$$ViewBinder<T extends com.calvetor.activity.publicnumber.PublicNumberActivity.ChildMenuAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llMenu, "field 'llMenu'");
    target.llMenu = finder.castView(view, R.id.llMenu, "field 'llMenu'");
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
  }

  @Override
  public void unbind(T target) {
    target.llMenu = null;
    target.tvMenu = null;
  }
}
