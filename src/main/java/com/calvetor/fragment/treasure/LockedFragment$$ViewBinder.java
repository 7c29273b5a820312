/*
 * Generated ButterKnife binder for LockedFragment. bind looks up six views in the source by
 * resource id, casts each to its field's type and assigns it to the fragment. unbind nulls the
 * same six fields.
 */
package com.calvetor.fragment.treasure;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LockedFragment$$ViewBinder<T extends LockedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source view, so each of these six ids must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_allMoney, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_allMoney, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.tv_sizes, "field 'tvSizes'");
    target.tvSizes = finder.castView(view, R.id.tv_sizes, "field 'tvSizes'");
    view = finder.findRequiredView(source, R.id.ll_treasureSize, "field 'llTreasureSize'");
    target.llTreasureSize = finder.castView(view, R.id.ll_treasureSize, "field 'llTreasureSize'");
  }

  @Override public void unbind(T target) {
    // Nulling every field that bind set keeps the fragment from holding views after its view is
    // destroyed; LockedFragment.onDestroyView reaches this through ButterKnife.unbind.
    target.listview = null;
    target.tvEmpty = null;
    target.titleBar = null;
    target.tvAllMoney = null;
    target.tvSizes = null;
    target.llTreasureSize = null;
  }
}
