/*
 * Wires the views of the treasure-map detail screen into the fields of a
 * TreasureMapDetailAMapActivity and routes its clickable views to that activity. bind looks up
 * each view by layout id in the given source, casts it to the field's declared type and stores it,
 * and for six of the views it also installs a listener that forwards to the single
 * target.onClick(View) method. unbind clears every field that bind set, so it is meant to run
 * after bind, once the activity's views are no longer needed. The description string passed with
 * each lookup only labels the field or method in the error ButterKnife raises when a view is
 * missing or has the wrong type.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class TreasureMapDetailAMapActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.amap.TreasureMapDetailAMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind, after the layout is inflated; the activity binds against itself, so the
   * views are found in its own hierarchy.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each listener is attached to whatever view was
    // just found.
    View view;
    // findRequiredView fails at once when the id is absent from the inflated layout, so every view
    // listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView converts the found View to the field's type and reports a mismatch using the same
    // description string.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tvPositionName, "field 'tvPositionName'");
    target.tvPositionName = finder.castView(view, R.id.tvPositionName, "field 'tvPositionName'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
    // The description names both the field and the onClick method, since this view is stored and
    // also given a click listener below.
    view = finder.findRequiredView(source, R.id.btnTaskDetail, "field 'btnTaskDetail' and method 'onClick'");
    target.btnTaskDetail = finder.castView(view, R.id.btnTaskDetail, "field 'btnTaskDetail'");
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, then calls doClick, which hands the view to onClick; the activity tells the
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layout ids and field names need not match: the tv_fix_task id fills tvFixTask, and the same
    // holds below for rl_goHere, ll_contact, btn_pay and others.
    view = finder.findRequiredView(source, R.id.tv_fix_task, "field 'tvFixTask'");
    target.tvFixTask = finder.castView(view, R.id.tv_fix_task, "field 'tvFixTask'");
    view = finder.findRequiredView(source, R.id.tvTask, "field 'tvTask'");
    target.tvTask = finder.castView(view, R.id.tvTask, "field 'tvTask'");
    view = finder.findRequiredView(source, R.id.tvWeeksTime, "field 'tvWeeksTime'");
    target.tvWeeksTime = finder.castView(view, R.id.tvWeeksTime, "field 'tvWeeksTime'");
    view = finder.findRequiredView(source, R.id.tvHoursTime, "field 'tvHoursTime'");
    target.tvHoursTime = finder.castView(view, R.id.tvHoursTime, "field 'tvHoursTime'");
    view = finder.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'onClick'");
    target.btnContact = finder.castView(view, R.id.btnContact, "field 'btnContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnMore, "field 'btnMore' and method 'onClick'");
    target.btnMore = finder.castView(view, R.id.btnMore, "field 'btnMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivFindTreasure, "field 'ivFindTreasure' and method 'onClick'");
    target.ivFindTreasure = finder.castView(view, R.id.ivFindTreasure, "field 'ivFindTreasure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivWaitConfirm, "field 'ivWaitConfirm' and method 'onClick'");
    target.ivWaitConfirm = finder.castView(view, R.id.ivWaitConfirm, "field 'ivWaitConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upExpandView, "field 'upExpandView'");
    target.upExpandView = finder.castView(view, R.id.upExpandView, "field 'upExpandView'");
    view = finder.findRequiredView(source, R.id.treasureMain, "field 'treasureMain'");
    target.treasureMain = finder.castView(view, R.id.treasureMain, "field 'treasureMain'");
    // The map view's id is mapView but it is stored in mMapView, which the activity's map setup
    // and lifecycle forwarding rely on.
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    // No cast is needed here because viewLine is declared as a plain View.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.rl_goHere, "field 'rlGoHere' and method 'onClick'");
    target.rlGoHere = finder.castView(view, R.id.rl_goHere, "field 'rlGoHere'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvFiValue, "field 'tvFiValue'");
    target.tvFiValue = finder.castView(view, R.id.tvFiValue, "field 'tvFiValue'");
    view = finder.findRequiredView(source, R.id.ll_contact, "field 'llContact'");
    target.llContact = finder.castView(view, R.id.ll_contact, "field 'llContact'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    view = finder.findRequiredView(source, R.id.real_Evaluate, "field 'realEvaluate'");
    target.realEvaluate = finder.castView(view, R.id.real_Evaluate, "field 'realEvaluate'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.starBar, "field 'mStarBar'");
    target.mStarBar = finder.castView(view, R.id.starBar, "field 'mStarBar'");
    view = finder.findRequiredView(source, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    target.tvHideDetailAddress = finder.castView(view, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvNumber = null;
    target.tvPositionName = null;
    target.tvAddress = null;
    target.tvValue = null;
    target.btnTaskDetail = null;
    target.tvFixTask = null;
    target.tvTask = null;
    target.tvWeeksTime = null;
    target.tvHoursTime = null;
    target.btnContact = null;
    target.btnMore = null;
    target.ivFindTreasure = null;
    target.ivWaitConfirm = null;
    target.upExpandView = null;
    target.treasureMain = null;
    target.mMapView = null;
    target.viewLine = null;
    target.rlGoHere = null;
    target.tvFiValue = null;
    target.llContact = null;
    target.btnPay = null;
    target.realEvaluate = null;
    target.llBottom = null;
    target.tvEvaluate = null;
    target.mStarBar = null;
    target.tvHideDetailAddress = null;
  }
}
