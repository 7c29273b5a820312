/*
 * Lets the user pick a location on a Google map and either return it to the caller or carry it on
 * to the post form. initViews reads isSystem: when it is true only the confirm button shows, and
 * that button returns latitude, longitude and place name; otherwise the search row shows instead.
 * Once onMapReady fires, network location updates start, and the first fix becomes the selection
 * through showPlace unless a selection already exists. A result from the nearby-address screen can
 * replace the selection. Location updates are removed in onDestroy.
 */
package com.calvetor.activity.heropost.google;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calvetor.activity.ar.google.NearAddressGoogleActivity;
import com.calvetor.activity.heropost.SendHeroPostDetailActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.MapHelper;
import com.calvetor.view.TitleBar;

public class GoogleSendHeroPostActivity extends BaseActivity implements LocationListener, OnMapReadyCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.btnAddress)
    Button btnAddress;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;

    MapFragment mapFragment;
    GoogleMap googleMap;
    LocationManager locationManager;

    /**
     * Current selection. It is null until the first location fix or a nearby-address result, and
     * btnAddress and btn_sure do nothing while it is null.
     */
    LatLng selectedLatLng;

    boolean isSystem;

    /**
     * Lets only the first fix move and zoom the camera, so later fixes leave the user's view
     * alone.
     */
    boolean isFirstLocate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_send_heropost);
        ButterKnife.bind(this);
        initViews();
        loadMap();
    }


    public void initViews() {
        isSystem = getIntent().getBooleanExtra("isSystem", false);
        titleBar.setOnBackListener(this);
        if (isSystem) {
            llSearch.setVisibility(View.GONE);
            btnSure.setVisibility(View.VISIBLE);
        } else {
            llSearch.setVisibility(View.VISIBLE);
            btnSure.setVisibility(View.GONE);
        }
        tvPlace.addTextChangedListener(new GoogleSendTextWatcher(this));
    }


    /**
     * 初始化地图
     */
    private void loadMap() {
        mapFragment = (MapFragment) (getFragmentManager().findFragmentById(R.id.ft_map));
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }



    @OnClick({R.id.btnNext, R.id.btnAddress,R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // Needs selectedLatLng to be set. Only btnAddress and btn_sure check it for null.
                Intent intent = new Intent(this, SendHeroPostDetailActivity.class).putExtra("latitude", selectedLatLng.latitude)
                        .putExtra("longitude", selectedLatLng.longitude).putExtra("placeName", tvPlace.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.btnAddress:
                if (selectedLatLng != null) {
                    Intent intent1 = new Intent(context, NearAddressGoogleActivity.class);
                    // Literal null substrings are stripped from the place text before it goes to
                    // the nearby-address screen with request code 101; for example, nullPark
                    // becomes Park.
                    intent1.putExtra("myPlace", tvPlace.getText().toString().replaceAll("null", ""));
                    intent1.putExtra("myLatLng", selectedLatLng);
                    startActivityForResult(intent1, 101);
                }
                break;
            case R.id.btn_sure:
                if (selectedLatLng == null) {
                    break;
                }
                Intent resultIntent = new Intent();
                // Returns the pick to the caller; this happens only in isSystem mode, since
                // btn_sure is hidden otherwise.
                resultIntent.putExtra("latitude", selectedLatLng.latitude);
                resultIntent.putExtra("longitude", selectedLatLng.longitude);
                resultIntent.putExtra("placeName", tvPlace.getText().toString());
                setResult(RESULT_OK, resultIntent);
                finish();
                break;

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Location updates are registered here rather than in onCreate because onLocationChanged
        // draws on googleMap, which is also why onDestroy checks locationManager for null. Updates
        // use the network provider, with at least 10000 ms and 50 m between them.
        this.googleMap.setMyLocationEnabled(true);
        //设置定位监听
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 50, this);
        googleMap.setOnMapClickListener(new GoogleSendMapClickListener(this));
    }

    @Override
    public void onLocationChanged(Location location) {
        // A fix sets the selection only while none exists, so a place chosen later is not
        // overwritten by further fixes; the camera still moves once, for the first fix.
        if (selectedLatLng == null) {
            showPlace(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        //首次定位,移动到我的位置
        if (isFirstLocate) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            isFirstLocate = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the updates that were started in onMapReady before the activity goes away.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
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


    void showPlace(LatLng selectedLatLng) {
        // Clears the old address text first. Clearing the map removes the previous marker before
        // the new one is added, so only one marker shows. The address for the point is then
        // requested with a callback that holds this activity.
        tvPlace.setText("");
        this.selectedLatLng = selectedLatLng;
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(selectedLatLng));
        googleMap.clear();
        //设置标识
        MapHelper.addNumberMarker(googleMap, selectedLatLng, -1, "", "");
        MapHelper.requestAddress(selectedLatLng, new GoogleSendAddressCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form opened with request code 1 reported success, so this screen passes RESULT_OK
        // up, without data, and closes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                // The selection is replaced even when placeName is empty; in that case the camera,
                // marker and place text are left as they were.
                selectedLatLng = data.getParcelableExtra("latLng");
                String s = data.getStringExtra("placeName");
                if (!TextUtils.isEmpty(s)) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(selectedLatLng));
                    googleMap.clear();
                    MapHelper.addNumberMarker(googleMap, selectedLatLng, -1, "", "");
                    tvPlace.setText(s);
                }
            }
        }
    }

}
