/*
 * Binds HeromettingHomeActivity's three entry rows and its title bar by id. Each row is stored in
 * its field and given a debouncing listener that forwards to the activity's single onClick(View),
 * which tells the rows apart by id. The title bar is stored only, and unbind nulls all four fields
 * while the row listeners stay attached.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class HeromettingHomeActivity$$ViewBinder<T extends com.calvetor.activity.pai_pay.HeromettingHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener, so the description names both uses for
    // the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.ll_heropost, "field 'llHeropost' and method 'onClick'");
    target.llHeropost = finder.castView(view, R.id.ll_heropost, "field 'llHeropost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chainpai, "field 'llChainpai' and method 'onClick'");
    target.llChainpai = finder.castView(view, R.id.ll_chainpai, "field 'llChainpai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_discovery, "field 'llDiscovery' and method 'onClick'");
    target.llDiscovery = finder.castView(view, R.id.ll_discovery, "field 'llDiscovery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    target.llHeropost = null;
    target.llChainpai = null;
    target.llDiscovery = null;
    target.titleBar = null;
  }
}
