/*
 * Wires RoutePlanningActivity's view fields to views found by id in the given source, and clears
 * them again on unbind. bind looks up each id with findRequiredView, casts it to the field's type
 * and, for the walk, car and bus tabs and the start button, attaches a listener built from this
 * binder and the target. unbind must follow bind. Afterwards every bound field is null, so the
 * activity must not touch its views until the next bind.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.calvetor.R;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

public class RoutePlanningActivity$$ViewBinder<T extends RoutePlanningActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    // The view is kept in a local so the same instance fills the field and receives the listener.
    // The message text names the field and method in any missing-view error.
    view = (View) finder.findRequiredView(source, R.id.stv_walk, "field 'stvWalk' and method 'onClick'");
    target.stvWalk = finder.castView(view, R.id.stv_walk, "field 'stvWalk'");
    ((View) view).setOnClickListener(new RoutePlanningFirstClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.stv_car, "field 'stvCar' and method 'onClick'");
    target.stvCar = finder.castView(view, R.id.stv_car, "field 'stvCar'");
    ((View) view).setOnClickListener(new RoutePlanningSecondClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.stv_bus, "field 'stvBus' and method 'onClick'");
    target.stvBus = finder.castView(view, R.id.stv_bus, "field 'stvBus'");
    ((View) view).setOnClickListener(new RoutePlanningThirdClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.btnStartNavi, "field 'btnStartNavi' and method 'onClick'");
    target.btnStartNavi = finder.castView(view, R.id.btnStartNavi, "field 'btnStartNavi'");
    ((View) view).setOnClickListener(new RoutePlanningFourthClickListener(this,target));
    target.mMapView = finder.castView((View) finder.findRequiredView(source, R.id.mapView, "field 'mMapView'"), R.id.mapView, "field 'mMapView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.stvWalk = null;
    target.stvCar = null;
    target.stvBus = null;
    target.btnStartNavi = null;
    target.mMapView = null;
  }
}
