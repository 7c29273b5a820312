/*
 * Binds LandDetailGoogleActivity's view fields from the source and attaches click listeners to the
 * income row and the details button; unbind sets the fields back to null. findRequiredView fails
 * binding when an id is missing from the layout, and castView fails when the view has the wrong
 * type, each naming the quoted field or method in its error.
 */
package com.calvetor.activity.paiworld.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LandDetailGoogleActivity$$ViewBinder<T extends com.calvetor.activity.paiworld.google.LandDetailGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_land_number, "field 'tvLandNumber'");
    target.tvLandNumber = finder.castView(view, R.id.tv_land_number, "field 'tvLandNumber'");
    view = finder.findRequiredView(source, R.id.tv_land_place, "field 'tvLandPlace'");
    target.tvLandPlace = finder.castView(view, R.id.tv_land_place, "field 'tvLandPlace'");
    view = finder.findRequiredView(source, R.id.tv_land_price, "field 'tvLandPrice'");
    target.tvLandPrice = finder.castView(view, R.id.tv_land_price, "field 'tvLandPrice'");
    view = finder.findRequiredView(source, R.id.tv_active_time, "field 'tvActiveTime'");
    target.tvActiveTime = finder.castView(view, R.id.tv_active_time, "field 'tvActiveTime'");
    view = finder.findRequiredView(source, R.id.tv_land_income, "field 'tvLandIncome'");
    target.tvLandIncome = finder.castView(view, R.id.tv_land_income, "field 'tvLandIncome'");
    view = finder.findRequiredView(source, R.id.ll_land_income, "field 'llLandIncome' and method 'onClick'");
    target.llLandIncome = finder.castView(view, R.id.ll_land_income, "field 'llLandIncome'");
    // Both listeners receive this binder and the target, and each is attached to the view that was
    // just cast into its field.
    view.setOnClickListener(
      new LandDetailOnClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.seeDetails, "field 'seeDetails' and method 'onClick'");
    target.seeDetails = finder.castView(view, R.id.seeDetails, "field 'seeDetails'");
    view.setOnClickListener(
      new LandDetailAltClickListener(this, target)
    );
  }

  /**
   * Only the bound view fields are cleared; worldMapBuyId, landDetail and the map references stay
   * as they were, and the listeners remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvLandNumber = null;
    target.tvLandPlace = null;
    target.tvLandPrice = null;
    target.tvActiveTime = null;
    target.tvLandIncome = null;
    target.llLandIncome = null;
    target.seeDetails = null;
  }
}
