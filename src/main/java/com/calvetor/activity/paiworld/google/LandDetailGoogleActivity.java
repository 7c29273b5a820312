/*
 * Shows a purchased plot for the worldMapBuyId intent extra on a Google map. onCreate checks the
 * id, then starts the asynchronous map load and the detail request through LandDetailInfoListener.
 * onMapReady stores googleMap and calls drawLand, which draws only when both googleMap and
 * landDetail are set. onClick uses landDetail to open the earnings record or the full land detail
 * screen.
 */
package com.calvetor.activity.paiworld.google;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.calvetor.R;
import com.calvetor.activity.paiworld.EarningRecordActivity;
import com.calvetor.activity.paiworld.LandDetailActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.QueryMyWorldMapDetailInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

public class LandDetailGoogleActivity extends BaseActivity implements OnMapReadyCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_land_number)
    TextView tvLandNumber;
    @Bind(R.id.tv_land_place)
    TextView tvLandPlace;
    @Bind(R.id.tv_land_price)
    TextView tvLandPrice;
    @Bind(R.id.tv_active_time)
    TextView tvActiveTime;
    @Bind(R.id.tv_land_income)
    TextView tvLandIncome;
    @Bind(R.id.ll_land_income)
    LinearLayout llLandIncome;
    @Bind(R.id.seeDetails)
    Button seeDetails;
    MapFragment mapFragment;
    GoogleMap googleMap;
    /**
     * onCreate rejects zero, which is the default when the extra is absent, and negative values.
     */
    long worldMapBuyId;
    /**
     * Read by onClick and drawLand; while it is null the details button does nothing and drawLand
     * returns.
     */
    QueryMyWorldMapDetailInfo landDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_detail_google);
        ButterKnife.bind(this);
        worldMapBuyId = getIntent().getLongExtra("worldMapBuyId", 0);
        if (worldMapBuyId <= 0) {
            ToastUtils.showToast(R.string.noWorldmapid);
            finish();
            // Returning here keeps initMap and requestDetail from running for a closing activity.
            return;
        }
        initMap();
        requestDetail();
    }

    private void initMap() {
        titleBar.setOnBackListener(this);
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.ft_map);
        mapFragment.getMapAsync(this);
    }

    private void requestDetail() {
        startLoading();
        NetRequests.getMyWorldMapDetail(worldMapBuyId, new LandDetailInfoListener(this));
    }

    /**
     * Both ids share this handler, and the switch chooses the action by the clicked view's id.
     */
    @OnClick({R.id.seeDetails, R.id.ll_land_income})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_land_income:
                try {
                    // The id is sent as a String extra; any exception here, such as a
                    // NullPointerException while landDetail or its nested record is still null,
                    // leads to the toast.
                    startActivity(new Intent(this, EarningRecordActivity.class).putExtra("worldMapId", landDetail.data.worldMapBuyRecord.worldmapid + ""));
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.noWorldmapid);
                }
                break;
            case R.id.seeDetails:
                if (landDetail != null) {
                    // The whole detail object goes to LandDetailActivity as the worldMapDetailInfo
                    // extra.
                    startActivity(new Intent(this, LandDetailActivity.class).putExtra("worldMapDetailInfo", landDetail));
                }
                break;
            default:
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        drawLand();
    }

    public void drawLand() {
        if (googleMap == null || landDetail == null) {
            return;
        }
        // each corner is stored as "longitude,latitude"
        LatLng[] lats = new LatLng[4];
        String[] leftupsites = landDetail.data.worldMapRecord.mapleftupsite.split(",");
        // LatLng wants latitude first, so "116.4,39.9" becomes LatLng(39.9, 116.4); a missing part
        // or non-numeric text throws.
        lats[0] = new LatLng(Double.parseDouble(leftupsites[1]), Double.parseDouble(leftupsites[0]));

        String[] rightupsites = landDetail.data.worldMapRecord.maprightupsite.split(",");
        lats[1] = new LatLng(Double.parseDouble(rightupsites[1]), Double.parseDouble(rightupsites[0]));

        String[] rightdownsites = landDetail.data.worldMapRecord.maprightdownsite.split(",");
        lats[2] = new LatLng(Double.parseDouble(rightdownsites[1]), Double.parseDouble(rightdownsites[0]));

        String[] leftdownsites = landDetail.data.worldMapRecord.mapleftdownsite.split(",");
        lats[3] = new LatLng(Double.parseDouble(leftdownsites[1]), Double.parseDouble(leftdownsites[0]));
        MapHelper.addPolygon(googleMap, lats);
        // Midpoint of the left-up and right-down corners; for example, longitudes 116.0 and 116.4
        // give 116.2.
        LatLng center = new LatLng((lats[0].latitude + lats[2].latitude) / 2, (lats[0].longitude + lats[2].longitude) / 2);
        MapHelper.addLayoutMarker(googleMap, center, -1, "", "", R.layout.view_land_marker);
        // The camera centres on the plot first and then animates the zoom to level 15 around that
        // centre.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(center));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
    }
}
