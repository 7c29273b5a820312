/*
 * Binds MainTabButton's fields. bind finds the image, label and number views by id in the inflated
 * tab layout, casts them and stores them in the button's fields, failing if any is missing. unbind
 * clears those three fields.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MainTabButton$$ViewBinder<T extends MainTabButton> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tab, "field 'iv_tab'");
    target.iv_tab = finder.castView(view, R.id.iv_tab, "field 'iv_tab'");
    view = finder.findRequiredView(source, R.id.tv_tab, "field 'tv_tab'");
    target.tv_tab = finder.castView(view, R.id.tv_tab, "field 'tv_tab'");
    view = finder.findRequiredView(source, R.id.numTV, "field 'numTV'");
    target.numTV = finder.castView(view, R.id.numTV, "field 'numTV'");
  }

  @Override public void unbind(T target) {
    target.iv_tab = null;
    target.tv_tab = null;
    target.numTV = null;
  }
}
