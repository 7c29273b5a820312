/*
 * Connects each annotated field of FindTreasureGoogleActivity to its view in the inflated layout
 * and wires the clickable views to the activity's single onClick(View). Each view is looked up
 * with Finder.findRequiredView, so an id absent from the layout makes bind throw, with a message
 * naming the field or method. castView then converts the view to the field's declared type. The
 * activity calls bind through ButterKnife.bind(this) right after setContentView, so the views
 * already exist. unbind later nulls each field that bind assigned but leaves the click listeners
 * on the views.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Generic over T so that a subclass of the activity can reuse the same bindings; T must expose the
 * package-visible fields and onClick assigned below.
 */
public class FindTreasureGoogleActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.google.FindTreasureGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is cast and stored in the target
    // before the next lookup replaces it.
    View view;
    // The third argument appears only in the error thrown when the id is missing, naming what
    // needed the view.
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tvPositionName, "field 'tvPositionName'");
    target.tvPositionName = finder.castView(view, R.id.tvPositionName, "field 'tvPositionName'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.tv_fix_task, "field 'tvFixTask'");
    target.tvFixTask = finder.castView(view, R.id.tv_fix_task, "field 'tvFixTask'");
    view = finder.findRequiredView(source, R.id.tvTask, "field 'tvTask'");
    target.tvTask = finder.castView(view, R.id.tvTask, "field 'tvTask'");
    // The description names both the field and onClick, because this view is both stored and given
    // a click handler.
    view = finder.findRequiredView(source, R.id.btnTaskDetail, "field 'btnTaskDetail' and method 'onClick'");
    target.btnTaskDetail = finder.castView(view, R.id.btnTaskDetail, "field 'btnTaskDetail'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // DebouncingOnClickListener lets only one click through at a time and drops a second tap
        // that arrives before the first has been handled.
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Every listener forwards to the same onClick, which tells the views apart by
          // view.getId().
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'onClick'");
    target.btnContact = finder.castView(view, R.id.btnContact, "field 'btnContact'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnMore, "field 'btnMore' and method 'onClick'");
    target.btnMore = finder.castView(view, R.id.btnMore, "field 'btnMore'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivFindTreasure, "field 'ivFindTreasure' and method 'onClick'");
    target.ivFindTreasure = finder.castView(view, R.id.ivFindTreasure, "field 'ivFindTreasure'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recordExpandView, "field 'recordExpandView'");
    target.recordExpandView = finder.castView(view, R.id.recordExpandView, "field 'recordExpandView'");
    view = finder.findRequiredView(source, R.id.treasureMain, "field 'treasureMain'");
    target.treasureMain = finder.castView(view, R.id.treasureMain, "field 'treasureMain'");
    view = finder.findRequiredView(source, R.id.upExpandView, "field 'treasureUpExpandView'");
    target.treasureUpExpandView = finder.castView(view, R.id.upExpandView, "field 'treasureUpExpandView'");
    view = finder.findRequiredView(source, R.id.expandView, "field 'expandView'");
    target.expandView = finder.castView(view, R.id.expandView, "field 'expandView'");
    view = finder.findRequiredView(source, R.id.tvWeeksTime, "field 'tvWeeksTime'");
    target.tvWeeksTime = finder.castView(view, R.id.tvWeeksTime, "field 'tvWeeksTime'");
    view = finder.findRequiredView(source, R.id.tvHoursTime, "field 'tvHoursTime'");
    target.tvHoursTime = finder.castView(view, R.id.tvHoursTime, "field 'tvHoursTime'");
    view = finder.findRequiredView(source, R.id.ivWaitConfirm, "field 'ivWaitConfirm' and method 'onClick'");
    target.ivWaitConfirm = finder.castView(view, R.id.ivWaitConfirm, "field 'ivWaitConfirm'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnImageRight2, "field 'btnImageRight2' and method 'onClick'");
    target.btnImageRight2 = finder.castView(view, R.id.btnImageRight2, "field 'btnImageRight2'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnImageRight1, "field 'btnImageRight1' and method 'onClick'");
    target.btnImageRight1 = finder.castView(view, R.id.btnImageRight1, "field 'btnImageRight1'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    // No castView here, because the field's declared type is plain View.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.rl_goHere, "field 'rlGoHere' and method 'onClick'");
    target.rlGoHere = finder.castView(view, R.id.rl_goHere, "field 'rlGoHere'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvFiValue, "field 'tvFiValue'");
    target.tvFiValue = finder.castView(view, R.id.tvFiValue, "field 'tvFiValue'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    target.tvHideDetailAddress = finder.castView(view, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    view = finder.findRequiredView(source, R.id.bt_allocate, "field 'btnAllocate' and method 'onClick'");
    target.btnAllocate = finder.castView(view, R.id.bt_allocate, "field 'btnAllocate'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Only a click handler is attached here, with no field assigned, so unbind has nothing to
    // clear for this view.
    view = finder.findRequiredView(source, R.id.ll_myMap, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Like ll_myMap, this view only gets a click handler and is never stored.
    view = finder.findRequiredView(source, R.id.ll_propsCard, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulling the fields stops the activity from holding references to its views after unbinding;
   * any later use of a cleared field throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvNumber = null;
    target.tvPositionName = null;
    target.tvAddress = null;
    target.tvValue = null;
    target.tvFixTask = null;
    target.tvTask = null;
    target.btnTaskDetail = null;
    target.btnContact = null;
    target.btnMore = null;
    target.ivFindTreasure = null;
    target.recordExpandView = null;
    target.treasureMain = null;
    target.treasureUpExpandView = null;
    target.expandView = null;
    target.tvWeeksTime = null;
    target.tvHoursTime = null;
    target.ivWaitConfirm = null;
    target.btnBack = null;
    target.btnImageRight2 = null;
    target.btnImageRight1 = null;
    target.viewLine = null;
    target.rlGoHere = null;
    target.tvFiValue = null;
    target.llBottom = null;
    target.tvHideDetailAddress = null;
    target.btnAllocate = null;
  }
}
