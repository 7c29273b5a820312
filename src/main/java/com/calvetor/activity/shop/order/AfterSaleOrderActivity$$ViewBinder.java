/*
 * Wires AfterSaleOrderActivity to its layout through ButterKnife. bind looks up the title bar and
 * pager and attaches one click listener to each tab button, failing with the quoted field or
 * method description if an id is missing. unbind clears only the two view fields.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.TitleBar;

public class AfterSaleOrderActivity$$ViewBinder<T extends AfterSaleOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.viewPager = (NoScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.btnAfterSaleApplication, "method 'onClick'");
    // Each listener receives this binder and the target activity.
    view.setOnClickListener(new AfterSaleOrderFirstClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btnProgressQuery, "method 'onClick'");
    view.setOnClickListener(new AfterSaleOrderSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.viewPager = null;
  }
}
