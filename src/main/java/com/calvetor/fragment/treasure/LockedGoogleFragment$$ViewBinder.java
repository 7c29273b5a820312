/*
 * Wires the views of a LockedGoogleFragment layout into the fragment's fields and releases them
 * again, as ButterKnife's binder for that class. bind looks up each id in source and casts the
 * result to the field's declared type, and unbind sets the same four fields back to null.
 */
package com.calvetor.fragment.treasure;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * 自动生成的注解文件
 */
public class LockedGoogleFragment$$ViewBinder<T extends com.calvetor.fragment.treasure.LockedGoogleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name is the
    // text used in that failure.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_sizes, "field 'tvSizes'");
    target.tvSizes = finder.castView(view, R.id.tv_sizes, "field 'tvSizes'");
    view = finder.findRequiredView(source, R.id.ll_treasureSize, "field 'llTreasureSize'");
    target.llTreasureSize = finder.castView(view, R.id.ll_treasureSize, "field 'llTreasureSize'");
  }

  @Override
  public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
    target.tvSizes = null;
    target.llTreasureSize = null;
  }
}
