/*
 * Shows a Google map from the layout's ft_map fragment, together with a title bar and three
 * buttons. When the map is ready it registers a map click listener and starts network location
 * updates. If a position was saved for the current user, it also places a draggable marker there
 * with info-window and marker click listeners. Each location fix recentres the map at zoom 15,
 * shows the coordinates in a toast and saves them under the user's key, so the next map start puts
 * the marker at the last known position. Location updates stop in onDestroy.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.HTButton;
import com.calvetor.view.TitleBar;

public class XXXGoogleActivity extends BaseActivity implements LocationListener, OnMapReadyCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.hBtn_buriedTreasure)
    HTButton hBtnBuriedTreasure;
    @Bind(R.id.hBtn_myBuriedTreasure)
    HTButton hBtnMyBuriedTreasure;
    @Bind(R.id.hBtn_myTreasureMap)
    HTButton hBtnMyTreasureMap;
    MapFragment mapFragment;
    GoogleMap googleMap;
    LocationManager locationManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxx_google);
        ButterKnife.bind(this);
        initViews();
        onCancel2();
    }

    /**
     * Both title bar listeners go to this activity. The map fragment must be declared in the
     * layout as a MapFragment with id ft_map; otherwise the lookup is null or the cast throws.
     */
    private void initViews() {
        titleBar.setOnBackListener(this);
        titleBar.setImageListener(this);
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.ft_map);

        mapFragment.getMapAsync(this);
    }

    private void onCancel2() {
        
    }

    @OnClick({R.id.hBtn_buriedTreasure, R.id.hBtn_myBuriedTreasure, R.id.hBtn_myTreasureMap})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hBtn_buriedTreasure:
                break;
            case R.id.hBtn_myBuriedTreasure:
                break;
            case R.id.hBtn_myTreasureMap:
                break;
        }
    }


    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            ToastUtils.showToast(latLng.latitude + "  " + latLng.longitude);
            settingsStore.putLatLng(UserCache.getUserName() + "gooleLating", latLng);

        } else {
            ToastUtils.showToast("xxxxxxx");
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setOnMapClickListener(new MapClickMarkerListener(this));
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 10, this);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.setMyLocationEnabled(true);


        // Null when no fix has been saved for this user yet; in that case no marker and no marker
        // listeners are added.
        LatLng storedLatLng = settingsStore.getLatLng(UserCache.getUserName() + "gooleLating");
        if(storedLatLng!=null) {
            BitmapDescriptor icon_defoult_choseN = BitmapDescriptorFactory
                    .fromResource(R.mipmap.ic_launcher);
            MarkerOptions markerOptionsN = new MarkerOptions()
                    .title("复活点").snippet("妈妈说这里是个好地方").icon(icon_defoult_choseN).position(storedLatLng).draggable(true);
            this.googleMap.addMarker(markerOptionsN);
            this.googleMap.setOnInfoWindowClickListener(new MapInfoWindowClickListener(this));
            this.googleMap.setOnMarkerClickListener(new MapMarkerClickListener(this));
        }

    }

    @Override
    public void onTitleBarRightClick(TitleBar instance) {
        super.onTitleBarRightClick(instance);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * locationManager is null if the map never became ready, hence the check.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
