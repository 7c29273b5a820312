/*
 * Binds the five views of the discovery screen to the activity's fields by id and sets click
 * listeners on the hide button and the introduction text; unbind nulls the same five fields.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class DiscoveryWorldActivity$$ViewBinder<T extends DiscoveryWorldActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.btn_goHide, "field 'btnGoHide' and method 'onClick'");
    target.btnGoHide = finder.castView(view, R.id.btn_goHide, "field 'btnGoHide'");
    // A listener built from this binder and the target is set on the found view right after the
    // field is assigned.
    view.setOnClickListener(new DiscoveryWorldClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onClick'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    // The introduction text gets a second listener class of its own; every id must exist in the
    // layout or findRequiredView fails.
    view.setOnClickListener(new DiscoveryWorldSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tvTip = null;
    target.btnGoHide = null;
    target.ivBg = null;
    target.titleBar = null;
    target.tvIntroduce = null;
  }
}
