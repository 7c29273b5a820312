/*
 * Binds MyLandFragment's seven view fields to the inflated layout and clears them again. bind
 * looks up each id with findRequiredView, which throws if the view is absent, then casts it to the
 * field's type. The llHaveLandNum view also gets a MyLandBinderClickListener, which routes clicks
 * to the fragment's onClick(). unbind nulls every field, so the fragment must not touch these
 * views afterwards.
 */
package com.calvetor.fragment.paiworld;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.R;
import com.calvetor.view.DrawableTextView;
import com.calvetor.view.NoScrollListView;

public class MyLandFragment$$ViewBinder<T extends MyLandFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvLastWeekIncome, "field 'tvLastWeekIncome'");
    target.tvLastWeekIncome = finder.castView(view, R.id.tvLastWeekIncome, "field 'tvLastWeekIncome'");
    view = finder.findRequiredView(source, R.id.dtvHaveLandNum, "field 'mDtvHaveLandNum'");
    target.mDtvHaveLandNum = finder.castView(view, R.id.dtvHaveLandNum, "field 'mDtvHaveLandNum'");
    // The description names both the field and the click method, so a missing view's error says
    // which binding failed.
    view = finder.findRequiredView(source, R.id.llHaveLandNum, "field 'mLlHaveLandNum' and method 'onClick'");
    target.mLlHaveLandNum = finder.castView(view, R.id.llHaveLandNum, "field 'mLlHaveLandNum'");
    // The listener is attached to the view just found, before the view variable is reused for the
    // next lookup.
    view.setOnClickListener(
      new MyLandBinderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvDate, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tvDate, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tvYesterdayTotalIncome, "field 'tvYesterdayTotalIncome'");
    target.tvYesterdayTotalIncome = finder.castView(view, R.id.tvYesterdayTotalIncome, "field 'tvYesterdayTotalIncome'");
    view = finder.findRequiredView(source, R.id.ptrMyLand, "field 'ptrMyLand'");
    target.ptrMyLand = finder.castView(view, R.id.ptrMyLand, "field 'ptrMyLand'");
  }

  /**
   * Reached through ButterKnife.unbind in MyLandFragment.onDestroyView.
   */
  @Override public void unbind(T target) {
    target.tvLastWeekIncome = null;
    target.mDtvHaveLandNum = null;
    target.mLlHaveLandNum = null;
    target.mTvDate = null;
    target.mListView = null;
    target.tvYesterdayTotalIncome = null;
    target.ptrMyLand = null;
  }
}
