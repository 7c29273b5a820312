/*
 * Binds MerchantInfoActivity2's title bar, pull-to-refresh list, two tab switches and switch-menu
 * row from the source, and nulls the same five fields in unbind. The two tab switches also get
 * debounced click listeners that forward to the activity's onClick, which turns a tap into a tab
 * change.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

public class MerchantInfoActivity2$$ViewBinder<T extends com.calvetor.activity.pai_pay.MerchantInfoActivity2> implements ButterKnife.ViewBinder<T> {

  /**
   * Every id is required. A missing one throws in findRequiredView, and a view of the wrong class
   * fails in castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.plv = finder.castView(finder.findRequiredView(source, R.id.plv, "field 'plv'"), R.id.plv, "field 'plv'");
    view = finder.findRequiredView(source, R.id.stv_merchantInfo, "field 'stvMerchantInfo' and method 'onClick'");
    target.stvMerchantInfo = finder.castView(view, R.id.stv_merchantInfo, "field 'stvMerchantInfo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_merchantComment, "field 'stvMerchantComment' and method 'onClick'");
    target.stvMerchantComment = finder.castView(view, R.id.stv_merchantComment, "field 'stvMerchantComment'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // llSwitchMenu is bound as a field only, with no listener.
    target.llSwitchMenu = finder.castView(finder.findRequiredView(source, R.id.ll_switchMenu, "field 'llSwitchMenu'"), R.id.ll_switchMenu, "field 'llSwitchMenu'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.plv = null;
    target.stvMerchantInfo = null;
    target.stvMerchantComment = null;
    target.llSwitchMenu = null;
  }
}
