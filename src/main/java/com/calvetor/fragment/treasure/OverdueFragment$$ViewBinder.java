/*
 * Binds the list and empty-text views of OverdueFragment from its layout and nulls them again, as
 * ButterKnife's binder. bind fails, with the quoted field name, if either id is missing.
 */
package com.calvetor.fragment.treasure;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * 自动生成的注解文件
 */
public class OverdueFragment$$ViewBinder<T extends com.calvetor.fragment.treasure.OverdueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears the same two fields that bind filled.
    target.listview = null;
    target.tvEmpty = null;
  }
}
