/*
 * Wires the treasure-hunt map screen's views to the activity's fields and click handling. bind
 * looks up each required view in the source by resource id, casts it to the type of its field and
 * stores it on the target. For clickable views it then attaches a listener object built from this
 * binder and the target. unbind later sets the same fields back to null. Views are bound in the
 * order the activity declares its @Bind fields, followed by the two layouts that only carry click
 * handling.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * This class writes the activity's fields directly, so those fields must stay non-private and this
 * class must stay in the activity's package.
 */
public class FindTreasureAMapActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.amap.FindTreasureAMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines reads a view and immediately stores
    // or wires it, so no pair depends on another.
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // binding stops at the first missing id. castView casts to the declared field type, so a
    // layout view of a different class also fails here.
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
    // The description names both the field and onClick, so a failure message covers both bindings.
    // The listener is attached to the same view just stored and receives this binder and the
    // target.
    view = finder.findRequiredView(source, R.id.btnTaskDetail, "field 'btnTaskDetail' and method 'onClick'");
    target.btnTaskDetail = finder.castView(view, R.id.btnTaskDetail, "field 'btnTaskDetail'");
    view.setOnClickListener(
      new FindTreasureFirstClick(this,target));
    view = finder.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'onClick'");
    target.btnContact = finder.castView(view, R.id.btnContact, "field 'btnContact'");
    view.setOnClickListener(
      new FindTreasureFifthClick(this,target));
    view = finder.findRequiredView(source, R.id.btnMore, "field 'btnMore' and method 'onClick'");
    target.btnMore = finder.castView(view, R.id.btnMore, "field 'btnMore'");
    view.setOnClickListener(
      new FindTreasureSixthClick(this,target));
    view = finder.findRequiredView(source, R.id.ivFindTreasure, "field 'ivFindTreasure' and method 'onClick'");
    target.ivFindTreasure = finder.castView(view, R.id.ivFindTreasure, "field 'ivFindTreasure'");
    view.setOnClickListener(
      new FindTreasureSeventhClick(this,target));
    view = finder.findRequiredView(source, R.id.recordExpandView, "field 'recordExpandView'");
    target.recordExpandView = finder.castView(view, R.id.recordExpandView, "field 'recordExpandView'");
    view = finder.findRequiredView(source, R.id.treasureMain, "field 'treasureMain'");
    target.treasureMain = finder.castView(view, R.id.treasureMain, "field 'treasureMain'");
    // Ids and field names do not always match (upExpandView to treasureUpExpandView, mapView to
    // mMapView, tv_fix_task to tvFixTask), so renaming either side means updating the pair
    // together.
    view = finder.findRequiredView(source, R.id.upExpandView, "field 'treasureUpExpandView'");
    target.treasureUpExpandView = finder.castView(view, R.id.upExpandView, "field 'treasureUpExpandView'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.expandView, "field 'expandView'");
    target.expandView = finder.castView(view, R.id.expandView, "field 'expandView'");
    view = finder.findRequiredView(source, R.id.tvWeeksTime, "field 'tvWeeksTime'");
    target.tvWeeksTime = finder.castView(view, R.id.tvWeeksTime, "field 'tvWeeksTime'");
    view = finder.findRequiredView(source, R.id.tvHoursTime, "field 'tvHoursTime'");
    target.tvHoursTime = finder.castView(view, R.id.tvHoursTime, "field 'tvHoursTime'");
    view = finder.findRequiredView(source, R.id.ivWaitConfirm, "field 'ivWaitConfirm' and method 'onClick'");
    target.ivWaitConfirm = finder.castView(view, R.id.ivWaitConfirm, "field 'ivWaitConfirm'");
    view.setOnClickListener(
      new FindTreasureEighthClick(this,target));
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(
      new FindTreasureNinthClick(this,target));
    view = finder.findRequiredView(source, R.id.btnImageRight2, "field 'btnImageRight2' and method 'onClick'");
    target.btnImageRight2 = finder.castView(view, R.id.btnImageRight2, "field 'btnImageRight2'");
    view.setOnClickListener(
      new FindTreasureTenthClick(this,target));
    view = finder.findRequiredView(source, R.id.btnImageRight1, "field 'btnImageRight1' and method 'onClick'");
    target.btnImageRight1 = finder.castView(view, R.id.btnImageRight1, "field 'btnImageRight1'");
    view.setOnClickListener(
      new FindTreasureEleventhClick(this,target));
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    // viewLine is declared as a plain View, so the found view is stored without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.rl_goHere, "field 'rlGoHere' and method 'onClick'");
    target.rlGoHere = finder.castView(view, R.id.rl_goHere, "field 'rlGoHere'");
    view.setOnClickListener(
      new FindTreasureTwelfthClick(this,target));
    view = finder.findRequiredView(source, R.id.tvFiValue, "field 'tvFiValue'");
    target.tvFiValue = finder.castView(view, R.id.tvFiValue, "field 'tvFiValue'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    target.tvHideDetailAddress = finder.castView(view, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    view = finder.findRequiredView(source, R.id.bt_allocate, "field 'btnAllocate' and method 'onClick'");
    target.btnAllocate = finder.castView(view, R.id.bt_allocate, "field 'btnAllocate'");
    view.setOnClickListener(
      new FindTreasureSecondClick(this,target));
    // ll_myMap and ll_propsCard have no field on the activity and only get a click listener, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_myMap, "method 'onClick'");
    view.setOnClickListener(
      new FindTreasureThirdClick(this,target));
    view = finder.findRequiredView(source, R.id.ll_propsCard, "method 'onClick'");
    view.setOnClickListener(
      new FindTreasureFourthClick(this,target));
  }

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
    target.mMapView = null;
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
