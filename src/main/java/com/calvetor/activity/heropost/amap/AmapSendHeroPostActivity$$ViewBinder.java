/*
 * Binds the seven views of the hero card address screen to the activity's fields by id, attaching
 * a separate listener class to each of the three buttons, and clears the same seven fields in
 * unbind.
 */
package com.calvetor.activity.heropost.amap;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class AmapSendHeroPostActivity$$ViewBinder<T extends AmapSendHeroPostActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the description text when the layout lacks an id; note that the
   * mapView id lands in the field named mMapView.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.btnAddress, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = finder.castView(view, R.id.btnAddress, "field 'btnAddress'");
    // btnAddress, btnNext and btn_sure each get their own listener type, each built from this
    // binder and the target.
    view.setOnClickListener(new AmapSendFirstClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(new AmapSendSecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new AmapSendThirdClickListener(this,target));
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.btnAddress = null;
    target.btnNext = null;
    target.llSearch = null;
    target.tvPlace = null;
    target.mMapView = null;
    target.btnSure = null;
  }
}
