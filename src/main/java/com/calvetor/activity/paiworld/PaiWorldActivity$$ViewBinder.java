/*
 * Binds PaiWorldActivity's title bar, pager, and the icon and label of each of three bottom tabs,
 * and routes clicks on the three tab rows to target.onClick. bind stores each view on target after
 * an id lookup and cast. unbind nulls the eight stored fields but leaves the listeners on the
 * rows.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class PaiWorldActivity$$ViewBinder<T extends PaiWorldActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names come from the quoted descriptions, which appear in the error if a view is
    // missing.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.titleBar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.ivJoinInAuction, "field 'ivJoinInAuction'");
    target.ivJoinInAuction = finder.castView(view, R.id.ivJoinInAuction, "field 'ivJoinInAuction'");
    view = finder.findRequiredView(source, R.id.tvJoinInAuction, "field 'tvJoinInAuction'");
    target.tvJoinInAuction = finder.castView(view, R.id.tvJoinInAuction, "field 'tvJoinInAuction'");
    view = finder.findRequiredView(source, R.id.ivAllAuction, "field 'ivAllAuction'");
    target.ivAllAuction = finder.castView(view, R.id.ivAllAuction, "field 'ivAllAuction'");
    view = finder.findRequiredView(source, R.id.tvAllAuction, "field 'tvAllAuction'");
    target.tvAllAuction = finder.castView(view, R.id.tvAllAuction, "field 'tvAllAuction'");
    view = finder.findRequiredView(source, R.id.ivMyLand, "field 'ivMyLand'");
    target.ivMyLand = finder.castView(view, R.id.ivMyLand, "field 'ivMyLand'");
    view = finder.findRequiredView(source, R.id.tvMyLand, "field 'tvMyLand'");
    target.tvMyLand = finder.castView(view, R.id.tvMyLand, "field 'tvMyLand'");
    // The tab rows are looked up only to attach listeners and are not stored on target, which is
    // why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.llJoinInAuction, "method 'onClick'");
    // Each DebouncingOnClickListener passes the clicked view on, so onClick can tell the three
    // rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llAllAuction, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llMyLand, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned. The image and text views are null after this, so
   * selectTab must not run then.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mViewPager = null;
    target.ivJoinInAuction = null;
    target.tvJoinInAuction = null;
    target.ivAllAuction = null;
    target.tvAllAuction = null;
    target.ivMyLand = null;
    target.tvMyLand = null;
  }
}
