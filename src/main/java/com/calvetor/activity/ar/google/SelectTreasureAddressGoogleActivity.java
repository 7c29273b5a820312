/*
 * Lets the user pick a point on a Google map and hands it, with its address, to the AR bury screen
 * or the hide-treasure screen. onCreate reads isAr and requests the map; onMapReady then starts
 * network location updates and installs SelectMapClickListener. Any fix that arrives while nothing
 * is selected marks that spot, and the first fix also centres the camera. showPosition records
 * selectedLatLng, redraws the marker and asks MapHelper for the address, which
 * AddressResultListener writes into placeName and the label. Results from the nearby list (request
 * 1) and the AR screen (request 2) return through onActivityResult.
 */
package com.calvetor.activity.ar.google;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.calvetor.activity.ar.ArBuryTreasureActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

public class SelectTreasureAddressGoogleActivity extends BaseActivity implements LocationListener, OnMapReadyCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvTreasureAddress)
    TextView tvTreasureAddress;
    @Bind(R.id.btnAddress)
    Button btnAddress;
    @Bind(R.id.btnNext)
    Button btnNext;
    private MapFragment mapFragment;
    /**
     * Defaults to true and is replaced in onCreate by the "isAr" extra, which also defaults to
     * true when missing; it picks the Next target and decides whether taps are range-checked.
     */
    boolean isAr = true;    //是否是地图或者AR环境中选择的地址
    String placeName = "";  //点击的地址

    private GoogleMap googleMap;
    /**
     * selectedLatLng stays null until the first showPosition; currentLatLng is set only by
     * onLocationChanged, and while it is null isWithinRange rejects every tap.
     */
    private LatLng selectedLatLng, currentLatLng;  //选中的经纬度、当前定位的经纬度
    private LocationManager locationManager;
    private boolean isFirstLocation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_treasure_address_google);
        ButterKnife.bind(this);
        isAr = getIntent().getBooleanExtra("isAr", true);
        initTitleBar();
        loadMap();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    private void loadMap() {
        // The loading indicator started here is hidden only on the first location fix, not when
        // the map becomes ready.
        startLoading();
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.frMap);
        mapFragment.getMapAsync(this);
    }

    /**
     * Both buttons reach this method through the binder's debounced listeners, so the id switch is
     * what separates them.
     */
    @OnClick({R.id.btnNext, R.id.btnAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // The AR path waits for request code 2 and closes this screen in onActivityResult
                // on RESULT_OK; the other path finishes right away.
                if (isAr) {//AR中埋宝跳转AR界面
                    Intent intent = new Intent(context, ArBuryTreasureActivity.class);
                    intent.putExtra("placeName", placeName);
                    intent.putExtra("latitude", selectedLatLng.latitude);
                    intent.putExtra("longitude", selectedLatLng.longitude);
                    startActivityForResult(intent, 2);
                } else {
                    Intent intent = new Intent(context, HideTreasureActivity.class);
                    intent.putExtra("placeName", placeName);
                    intent.putExtra("latitude", selectedLatLng.latitude);
                    intent.putExtra("longitude", selectedLatLng.longitude);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.btnAddress:
                Intent intent = new Intent(context, NearAddressGoogleActivity.class);//附近
                intent.putExtra("myPlace", placeName);
                intent.putExtra("myLatLng", selectedLatLng);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check skips results that carry no data. selectedLatLng takes the returned point
        // even when the name is empty; in that case the label, placeName and marker stay as they
        // were.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            selectedLatLng = data.getParcelableExtra("latLng");
            String placeName = data.getStringExtra("placeName");
            if (!TextUtils.isEmpty(placeName)) {
                tvTreasureAddress.setText(placeName);
                this.placeName = placeName;
                // showPosition also requests the address again, so when that callback arrives the
                // chosen name is replaced by the geocoded one.
                showPosition(selectedLatLng);
            }
        }
        // A successful AR bury screen closes this one as well, so the user does not come back to
        // the map.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

        // Only fixes that arrive before any selection move the marker; later fixes just refresh
        // currentLatLng, so the user's choice is kept.
        if (selectedLatLng == null) {   //启动后
            showPosition(new LatLng(location.getLatitude(), location.getLongitude()));
        }

        // googleMap is set here because location updates are requested only after onMapReady
        // stores it.
        if(isFirstLocation){
            hideLoadingDialog();
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            isFirstLocation = false;
            new SimpleDialog(this).setTitle(getString(R.string.Reminder)).setMessage(getString(R.string.BuyEfficiencyCardReminder)).setCancelText(getString(R.string.Cancel)).setConfirmText(getString(R.string.depositBuy)).setConfirmListener(new RechargeDialogListener(this)).show();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.setMyLocationEnabled(true);

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Uses the network provider with a minimum interval of 10000 ms and a minimum distance of
        // 50 m; the updates are removed again in onDestroy.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 50, this);

        //点击查到点击点
        this.googleMap.setOnMapClickListener(new SelectMapClickListener(this));
    }

    /**
     * 检测点击点是否在范围内
     */
    boolean isWithinRange(LatLng selectedLatLng) {
        // Before the first fix there is nothing to measure from, so the tap is refused with a wait
        // toast. A tap exactly 5000 m away passes because the test is strictly greater; a tap
        // 5000.1 m away gets the Max5000 toast.
        if (currentLatLng == null) {
            ToastUtils.showToast(R.string.WaitForReposition);
            return false;
        } else if (MapHelper.distanceMeters(currentLatLng.latitude, currentLatLng.longitude, selectedLatLng.latitude, selectedLatLng.longitude) > 5000) {
            ToastUtils.showToast(R.string.Max5000);
            return false;
        }
        return true;
    }

    /**
     * 添加点击点的marker
     */
    void showPosition(LatLng latLng) {
        this.selectedLatLng = latLng;
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // clear removes every overlay, so the map shows just the one marker added next.
        googleMap.clear();
        MapHelper.addNumberMarker(googleMap, latLng, -1, "", "");
        MapHelper.requestAddress(latLng, new AddressResultListener(this));
    }

    @Override
    protected void onDestroy() {
        // locationManager is null when the map never became ready, because it is only obtained in
        // onMapReady.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }


}
