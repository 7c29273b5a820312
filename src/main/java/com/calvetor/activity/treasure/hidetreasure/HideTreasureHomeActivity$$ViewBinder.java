/*
 * Binds the hide-treasure screen's views to the activity's fields. For each id, `bind` looks the
 * view up in `source`, casts it to the field's type and stores it. The hide and my-treasure
 * buttons also get click listeners built from this binder and the target. `unbind` nulls the same
 * nine fields so the activity stops holding its views. Each quoted string names the field, and
 * Butter Knife uses it when it reports a required view that cannot be found.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;

import com.calvetor.R;

public class HideTreasureHomeActivity$$ViewBinder<T extends com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup comes before its cast so the cast reports against the same id and field
    // description.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.vp_banner, "field 'vpBanner'");
    target.vpBanner = finder.castView(view, R.id.vp_banner, "field 'vpBanner'");
    view = finder.findRequiredView(source, R.id.indicator_banner, "field 'indicatorBanner'");
    target.indicatorBanner = finder.castView(view, R.id.indicator_banner, "field 'indicatorBanner'");
    view = finder.findRequiredView(source, R.id.fl_viewpager, "field 'flViewpager'");
    target.flViewpager = finder.castView(view, R.id.fl_viewpager, "field 'flViewpager'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    // The description names the `onClick` method as well, because this view also gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onClick'");
    target.btnHide = finder.castView(view, R.id.btn_hide, "field 'btnHide'");
    ((View) view).setOnClickListener(new HideTreasureHomeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_myTreasure, "field 'btnMyTreasure' and method 'onClick'");
    target.btnMyTreasure = finder.castView(view, R.id.btn_myTreasure, "field 'btnMyTreasure'");
    ((View) view).setOnClickListener(new HideTreasureHomeSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_emptyImg, "field 'ivEmptyImg'");
    target.ivEmptyImg = finder.castView(view, R.id.iv_emptyImg, "field 'ivEmptyImg'");
  }

  /**
   * Only fields are cleared here; the button listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.vpBanner = null;
    target.indicatorBanner = null;
    target.flViewpager = null;
    target.listview = null;
    target.llEmpty = null;
    target.btnHide = null;
    target.btnMyTreasure = null;
    target.ivEmptyImg = null;
  }
}
