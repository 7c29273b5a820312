/*
 * Binds MineFragment's views for ButterKnife. bind looks up each id in source and casts the view
 * into the matching field of the target. For the five clickable views it also sets a listener
 * built from this binder and the target, and unbind clears the fields again. Each listener line
 * must stay right after its own lookup, because the shared view variable is overwritten by the
 * next lookup.
 */
package com.calvetor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if an id is missing from source, and
   * castView fails if the view is not of the field's type. A layout change that drops or retypes
   * any of these eleven views therefore breaks binding at once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onClick'");
    target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
    view.setOnClickListener(new MineClickBinding1(this, target));
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
    view.setOnClickListener(new MineClickBinding2(this, target));
    view = finder.findRequiredView(source, R.id.mine_listview, "field 'mineListview'");
    target.mineListview = finder.castView(view, R.id.mine_listview, "field 'mineListview'");
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
    view.setOnClickListener(new MineClickBinding3(this, target));
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onClick'");
    target.llFinish = finder.castView(view, R.id.ll_finish, "field 'llFinish'");
    view.setOnClickListener(new MineClickBinding4(this, target));
    view = finder.findRequiredView(source, R.id.ll_unFinish, "field 'llUnFinish' and method 'onClick'");
    target.llUnFinish = finder.castView(view, R.id.ll_unFinish, "field 'llUnFinish'");
    view.setOnClickListener(new MineClickBinding5(this, target));
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.imgHead = null;
    target.llInfo = null;
    target.tvAddress = null;
    target.tvCopy = null;
    target.mineListview = null;
    target.btnLogout = null;
    target.tvPhone = null;
    target.tvUsername = null;
    target.llFinish = null;
    target.llUnFinish = null;
  }
}
