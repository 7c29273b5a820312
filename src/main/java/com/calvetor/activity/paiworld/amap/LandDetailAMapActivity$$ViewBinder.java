/*
 * Ties LandDetailAMapActivity's fields to views in its layout and attaches click listeners to the
 * income row and the see-details button. Each lookup is required, so a layout lacking any of these
 * ids makes bind throw. unbind sets every field that bind assigned back to null.
 */
package com.calvetor.activity.paiworld.amap;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class LandDetailAMapActivity$$ViewBinder<T extends LandDetailAMapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.tvLandNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_land_number, "field 'tvLandNumber'"), R.id.tv_land_number, "field 'tvLandNumber'");
        target.tvLandPlace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_land_place, "field 'tvLandPlace'"), R.id.tv_land_place, "field 'tvLandPlace'");
        target.tvLandPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_land_price, "field 'tvLandPrice'"), R.id.tv_land_price, "field 'tvLandPrice'");
        target.tvActiveTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_active_time, "field 'tvActiveTime'"), R.id.tv_active_time, "field 'tvActiveTime'");
        target.tvLandIncome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_land_income, "field 'tvLandIncome'"), R.id.tv_land_income, "field 'tvLandIncome'");
        // The income row is stored in llLandIncome and also given a click listener holding this
        // binder and the target.
        View view = (View) finder.findRequiredView(source, R.id.ll_land_income, "field 'llLandIncome' and method 'onClick'");
        target.llLandIncome = (LinearLayout) finder.castView(view, R.id.ll_land_income, "field 'llLandIncome'");
        view.setOnClickListener(new LandDetailAMapIncomeClickListener(this, target));
        // view is reused for the see-details button once the income row already has its listener.
        view = (View) finder.findRequiredView(source, R.id.seeDetails, "field 'seeDetails' and method 'onClick'");
        target.seeDetails = (Button) finder.castView(view, R.id.seeDetails, "field 'seeDetails'");
        view.setOnClickListener(new LandDetailAMapSeeDetailsClickListener(this, target));
        // mMapView has to be assigned here because initMap calls mMapView.onCreate right after
        // binding.
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.mapView, "field 'mMapView'"), R.id.mapView, "field 'mMapView'");
    }

    /**
     * Only fields are cleared; listeners stay on their views.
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
        target.mMapView = null;
    }
}
