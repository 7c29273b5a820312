/*
 * Lets the user choose a hero card location on an AMap map, in one of two modes read from the
 * isSystem extra. In system mode btn_sure returns latitude, longitude and place name to the
 * caller; otherwise btnNext passes them to SendHeroPostDetailActivity, and this screen finishes
 * with RESULT_OK when that one does. The point starts at the device location, with its address
 * taken from the fix. A map tap, or a pick returned from NearAddressAMapActivity, is reverse
 * geocoded instead, and the active button stays disabled until the answer for the current point
 * arrives.
 */
package com.calvetor.activity.heropost.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.calvetor.R;
import com.calvetor.activity.ar.amap.NearAddressAMapActivity;
import com.calvetor.activity.heropost.SendHeroPostDetailActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.view.TitleBar;

/**
 * 赫
 * 罗
 * 卡
 * 地
 * 址
 * 选择界面
 * <p>
 * activity_amap_send_heropost文件。第三方地图
 */

public class AmapSendHeroPostActivity extends BaseActivity implements AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, MapEventCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.btnAddress)
    Button btnAddress;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.btn_sure)
    Button btnSure;
    private AMap aMap;
    private MapLocationHelper mapHelper;
    /**
     * The point the buttons send. It follows location fixes until userPicked is set, and after
     * that it changes only through a tap or the 101 result.
     */
    private LatLng selectedLatLng;
    /**
     * Marker for the last geocoded pick; location fixes never add one.
     */
    private Marker selectedMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap_send_heropost);
        ButterKnife.bind(this);
        initViews();
        initMap(savedInstanceState);
    }

    /**
     * Set once in initViews from the intent, with false as the default; every later enable decides
     * between btnSure and btnNext by this flag.
     */
    private boolean isSystem;

    public void initViews() {
        isSystem = getIntent().getBooleanExtra("isSystem", false);
        titleBar.setOnBackListener(this);
        // System mode hides llSearch and shows btnSure; the other mode does the reverse.
        if (isSystem) {
            llSearch.setVisibility(View.GONE);
            btnSure.setVisibility(View.VISIBLE);
        } else {
            llSearch.setVisibility(View.VISIBLE);
            btnSure.setVisibility(View.GONE);
        }
    }

    private void initMap(Bundle savedInstanceState) {
        startLoading();
        //此方法必须调用
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Taps reach onMapClick through this listener; this activity is also handed to
        // MapLocationHelper as its MapEventCallback.
        aMap.setOnMapClickListener(this);
        mapHelper = new MapLocationHelper(mMapView, aMap, this, 13f);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding to the MapView lets it restore its state from the bundle passed to
        // mMapView.onCreate on the next creation.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }


    @OnClick({R.id.btnNext, R.id.btnAddress, R.id.btn_sure})
    public void onClick(View view) {
        // btnNext reads selectedLatLng without a null check. This class enables it only after
        // selectedLatLng has been set.
        switch (view.getId()) {
            case R.id.btnAddress:
                // Nothing happens without a point. Otherwise the place text, with any literal null
                // removed, and the point go to NearAddressAMapActivity under request 101, whose
                // reply is handled in onActivityResult.
                if (selectedLatLng != null) {
                    Intent intent = new Intent(context, NearAddressAMapActivity.class);
                    intent.putExtra("myPlace", tvPlace.getText().toString().replaceAll("null", ""));
                    intent.putExtra("myLatLng", selectedLatLng);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.btnNext:
                startActivityForResult(new Intent(this, SendHeroPostDetailActivity.class)
                        .putExtra("latitude", selectedLatLng.latitude)
                        .putExtra("longitude", selectedLatLng.longitude)
                        .putExtra("placeName", tvPlace.getText().toString())
                        , 1);
                break;
            case R.id.btn_sure:
                if (selectedLatLng == null) {
                    // The screen stays open while no point exists.
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("latitude", selectedLatLng.latitude);
                intent.putExtra("longitude", selectedLatLng.longitude);
                intent.putExtra("placeName", tvPlace.getText().toString());
                // The caller receives the point and the place text directly; this path never opens
                // the detail screen.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Only the first non-null fix moves the camera, at zoom 15, so later fixes do not pull the
     * view away.
     */
    private boolean firstLocate = true;//首次定位
    /**
     * Once true, location fixes no longer overwrite selectedLatLng or the place text; nothing in
     * this class sets it back.
     */
    private boolean userPicked = false;//用戶从地图确定在经纬度值

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (firstLocate) {
                firstLocate = false;
                mapHelper.moveToLocationWithZoom(amapLocation, 15f);
            }
            if (!userPicked) {
                // Until the user picks, each fix replaces the point. The address comes from the
                // fix's desc extra, and when that is missing or empty the text and the buttons
                // stay as they were.
                selectedLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                Bundle extras = amapLocation.getExtras();
                if (extras != null) {
                    String tmpAddress = extras.getString("desc");
                    if (!TextUtils.isEmpty(tmpAddress)) {
                        tvPlace.setText(tmpAddress);
                        if (isSystem) {
                            btnSure.setEnabled(true);
                        } else {
                            btnNext.setEnabled(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        hideLoadingDialog();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        try {
            // The old marker disappears at once and the point and flag change before the search
            // starts. Both buttons are disabled so nothing is sent with the previous address, and
            // onRegeocodeSearched re-enables the active one.
            startLoading();
            if (selectedMarker != null) {
                selectedMarker.remove();
            }
            this.userPicked = true;
            this.selectedLatLng = latLng;
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            btnNext.setEnabled(false);
            btnSure.setEnabled(false);
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            LatLonPoint latLngPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            // Asks for the address within a 200 metre radius of the tapped point, in AMap
            // coordinates.
            RegeocodeQuery latLog = new RegeocodeQuery(latLngPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(latLog);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            // An exception is only printed, which can leave the loading indicator showing and both
            // buttons disabled.
            e.printStackTrace();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapHelper.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapHelper.onDestroy();
    }


    //逆地理编码结果
    @Override
    public void onRegeocodeSearched(RegeocodeResult reGeocodeResult, int resultCode) {
        hideLoadingDialog();
        // hideLoadingDialog has already run, but nothing else happens unless the code is success
        // and a formatted address exists.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS && reGeocodeResult != null && reGeocodeResult.getRegeocodeAddress() != null && reGeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            try {
                LatLonPoint point = reGeocodeResult.getRegeocodeQuery().getPoint();
                // Stale answers are dropped by exact comparison with the current point. After taps
                // on A then B, the reply for A carries A's coordinates, differs from B and
                // returns, leaving B's reply to set the text.
                if (point.getLatitude() != selectedLatLng.latitude || point.getLongitude() != selectedLatLng.longitude) {
                    return;
                }
                String mPlace = reGeocodeResult.getRegeocodeAddress().getFormatAddress();
                if (isSystem) {
                    btnSure.setEnabled(true);
                } else {
                    btnNext.setEnabled(true);
                }
                tvPlace.setText(mPlace);
                if (selectedMarker != null) {
                    selectedMarker.remove();
                }
                // The marker is placed only once the address is known, and it replaces any marker
                // placed in the meantime.
                selectedMarker = mapHelper.addMarker(selectedLatLng, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen finishes with RESULT_OK, this one closes too and passes RESULT_OK
        // to its caller without data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                // The returned point replaces the selection and the camera moves there. The rest
                // repeats onMapClick's steps, so the address shown comes from a new reverse
                // geocode of that point.
                selectedLatLng = data.getParcelableExtra("latLng");
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(selectedLatLng));


                try {
                    startLoading();
                    if (selectedMarker != null) {
                        selectedMarker.remove();
                    }
                    this.userPicked = true;
                    btnNext.setEnabled(false);
                    btnSure.setEnabled(false);
                    GeocodeSearch geocoderSearch = new GeocodeSearch(this);
                    LatLonPoint latLngPoint = new LatLonPoint(selectedLatLng.latitude, selectedLatLng.longitude);
                    RegeocodeQuery latLog = new RegeocodeQuery(latLngPoint, 200, GeocodeSearch.AMAP);
                    geocoderSearch.getFromLocationAsyn(latLog);
                    geocoderSearch.setOnGeocodeSearchListener(this);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }
}
