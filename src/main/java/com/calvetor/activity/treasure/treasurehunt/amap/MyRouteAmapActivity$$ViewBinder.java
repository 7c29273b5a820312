/*
 * ButterKnife binder for the route screen. It stores the title bar, the three travel-mode tabs,
 * the start button and the map view in the activity's fields, and gives each of the four clickable
 * views its own listener built from this binder and the target. unbind nulls the six fields; the
 * listeners set here stay on the views.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MyRouteAmapActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.amap.MyRouteAmapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The description names both the field and onClick, so an error for a missing stv_walk reports
    // both bindings.
    view = finder.findRequiredView(source, R.id.stv_walk, "field 'stvWalk' and method 'onClick'");
    target.stvWalk = finder.castView(view, R.id.stv_walk, "field 'stvWalk'");
    // Each clickable view gets a separate listener class. The field is cast and stored before the
    // listener is attached.
    view.setOnClickListener(new RouteActionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stv_car, "field 'stvCar' and method 'onClick'");
    target.stvCar = finder.castView(view, R.id.stv_car, "field 'stvCar'");
    view.setOnClickListener(new RouteSecondaryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stv_bus, "field 'stvBus' and method 'onClick'");
    target.stvBus = finder.castView(view, R.id.stv_bus, "field 'stvBus'");
    view.setOnClickListener(new MyRouteBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnStartNavi, "field 'btnStartNavi' and method 'onClick'");
    target.btnStartNavi = finder.castView(view, R.id.btnStartNavi, "field 'btnStartNavi'");
    view.setOnClickListener(new MyRouteSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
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
