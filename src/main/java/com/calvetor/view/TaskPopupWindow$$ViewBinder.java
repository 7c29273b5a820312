/*
 * Binds the looping banner pager, its icon indicator, the banner container, the explanation text
 * and the confirm button of a TaskPopupWindow by id; unbind nulls all five fields. The source is
 * the popup's inflated content view rather than the TaskPopupWindow itself, since initPopup passes
 * rootView.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.loopPager.LoopViewPager;
import com.common_library.viewpagerindicator.IconPageIndicator;
import com.calvetor.R;

public class TaskPopupWindow$$ViewBinder<T extends TaskPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_banner, "field 'vpBanner'");
    target.vpBanner = finder.castView(view, R.id.vp_banner, "field 'vpBanner'");
    view = finder.findRequiredView(source, R.id.indicator_banner, "field 'indicatorBanner'");
    target.indicatorBanner = finder.castView(view, R.id.indicator_banner, "field 'indicatorBanner'");
    view = finder.findRequiredView(source, R.id.fl_viewpager, "field 'flViewpager'");
    target.flViewpager = finder.castView(view, R.id.fl_viewpager, "field 'flViewpager'");
    view = finder.findRequiredView(source, R.id.tvTaskExplain, "field 'tvTaskExplain'");
    target.tvTaskExplain = finder.castView(view, R.id.tvTaskExplain, "field 'tvTaskExplain'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // The click listener is built from this binder and the target; the field-and-method
    // description above matches the @OnClick on btnConfirm.
    view.setOnClickListener(new TaskPopupWindowClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.vpBanner = null;
    target.indicatorBanner = null;
    target.flViewpager = null;
    target.tvTaskExplain = null;
    target.btnConfirm = null;
  }
}
