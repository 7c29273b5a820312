/*
 * Wires UsedFragment's six view fields to views in the inflated layout by id, and clears them all
 * again on unbind. ButterKnife.bind and ButterKnife.unbind in UsedFragment go through this binder.
 */
package com.calvetor.fragment.treasure;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class UsedFragment$$ViewBinder<T extends UsedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that failure. castView then converts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'tvUsed'");
    target.tvUsed = finder.castView(view, R.id.tv_used, "field 'tvUsed'");
    view = finder.findRequiredView(source, R.id.ll_prop, "field 'llProp'");
    target.llProp = finder.castView(view, R.id.ll_prop, "field 'llProp'");
    view = finder.findRequiredView(source, R.id.tv_you, "field 'tvYou'");
    target.tvYou = finder.castView(view, R.id.tv_you, "field 'tvYou'");
  }

  /**
   * Nulling each field means the fragment keeps no references to the destroyed views.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.tvEmpty = null;
    target.tvSize = null;
    target.tvUsed = null;
    target.llProp = null;
    target.tvYou = null;
  }
}
