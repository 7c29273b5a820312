/*
 * Shows a map centred on the user's live position and lets the user pick walking or driving before
 * handing off to a navigation screen. onCreate reads start and end coordinates from the launching
 * intent, binds the views, sets up the map and selects the walk tab. The map drives location
 * through activate and deactivate, and each successful fix moves the camera and overwrites
 * startLatLng. Pressing the start button packs startLatLng and endLatLng into a JSON array, opens
 * AMapNaviActivity in the chosen mode and closes this screen. A sound service runs while the
 * screen is open, guarded by the TREASURE_SOUND preference.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.service.SoundService;
import com.calvetor.utils.LocationUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoutePlanningActivity extends BaseActivity implements AMapLocationListener, AMap.OnMapLoadedListener,
        LocationSource, TitleBar.OnBackListener {

    private AMap map;
    private AMapNavi aMapNavi;
    @Bind(R.id.btnStartNavi)
    Button btnStartNavi;
    private NaviLatLng naviStartPoint;
    private NaviLatLng naviEndPoint;
    private LatLng startLatLng;
    private LatLng endLatLng;
    private RouteOverLay routeOverLay;
    /**
     * Set true by initMap and cleared by the first successful fix in onLocationChanged.
     */
    private boolean firstFix;
    @Bind(R.id.mapView)
    MapView mMapView;
    /**
     * Supplied by the map in activate and cleared in deactivate; onLocationChanged forwards fixes
     * only while it is non-null.
     */
    private LocationSource.OnLocationChangedListener locationListener;
    /**
     * Created lazily in activate, then destroyed and nulled in deactivate, so a pause followed by
     * a resume builds a fresh client.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    @Bind(R.id.stv_bus)
    SwitchTitleView stvBus;
    @Bind(R.id.stv_car)
    SwitchTitleView stvCar;
    @Bind(R.id.stv_walk)
    SwitchTitleView stvWalk;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Each list holds one entry, added by readRoutePoints. That entry is null when the matching
     * intent extra is absent.
     */
    private List<NaviLatLng> naviStartPoints = new ArrayList<>();
    private List<NaviLatLng> naviEndPoints = new ArrayList<>();
    /**
     * True while the walk tab is chosen; the start button uses it to pick walk or drive
     * navigation.
     */
    private boolean walkSelected = true;
    /**
     * carSelected and routePlanned are read only by startNavigation; selectTab sets carSelected
     * for each tab and resets routePlanned to false.
     */
    private boolean carSelected = true;
    private boolean routePlanned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads only intent extras, so it can run before the layout exists.
        readRoutePoints();
        setContentView(R.layout.activity_route_planning);
        // Fills the @Bind fields that initMap and selectTab use below, so it must come first.
        ButterKnife.bind(this);
        aMapNavi = AMapNavi.getInstance(this);
        initMap(savedInstanceState);
        // Starts on the walk tab, which sets walkSelected to true and highlights stvWalk.
        selectTab(0);
        // The preference defaults to true when unset, so sound plays unless it was turned off.
        if (appManager.getBoolean("TREASURE_SOUND", true)) {
            startSoundService();
        }
    }


    private void initMap(Bundle savedInstanceState) {
        // The loading UI stays up until onMapLoaded calls hideLoadingDialog.
        startLoading();
        titleBar.setOnBackListener(this);
        // MapView gets its onCreate before getMap is used; the other lifecycle calls are forwarded
        // in onResume, onPause, onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        firstFix = true;
        if (map == null) {
            map = mMapView.getMap();
        }
        map.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        // With this activity as the location source and my-location turned on, the map calls
        // activate to start fixes and deactivate to stop them.
        map.setLocationSource(this);// 设置定位监听
        map.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        map.setMyLocationType(3);
        // Starts at zoom 18, the same level moveCameraTo uses for each fix.
        map.moveCamera(CameraUpdateFactory.zoomTo(18));
        map.setMapTextZIndex(2);
    }


    /**
     * 画线
     */
    private void drawPolyline(LatLng myLatLng, LatLng placeLatLng) {
        map.addPolyline(new PolylineOptions().add(myLatLng, placeLatLng).geodesic(true).color(Color.YELLOW));
    }

    private void readRoutePoints() {
        // Either extra may be absent; the matching NaviLatLng field then stays null.
        startLatLng = getIntent().getParcelableExtra("startLatLng");
        endLatLng = getIntent().getParcelableExtra("endLatLng");
        if (startLatLng != null)
            naviStartPoint = new NaviLatLng(startLatLng.latitude, startLatLng.longitude);
        if (endLatLng != null)
            naviEndPoint = new NaviLatLng(endLatLng.latitude, endLatLng.longitude);
        naviStartPoints.add(naviStartPoint);
        naviEndPoints.add(naviEndPoint);
    }


    private void calculateDriveRoute() {
        // Uses the one-entry lists built by readRoutePoints and no waypoints; a false return only
        // shows a toast.
        if (!aMapNavi.calculateDriveRoute(naviStartPoints, naviEndPoints, null, AMapNavi.DrivingDefault)) {
            ToastUtils.showToast("路线计算失败,检查参数情况");
        }
    }

    private void calculateWalkRoute() {
        // Walk routing takes the single points rather than the lists.
        if (!aMapNavi.calculateWalkRoute(naviStartPoint, naviEndPoint)) {
            ToastUtils.showToast("路线计算失败,检查参数情况");
        }
    }

    private void startNavigation(boolean isCar) {
        // Navigation opens only when a route is marked planned and its mode matches the tab:
        // isCar=true needs carSelected true, and isCar=false needs carSelected false. Example:
        // after selectTab(1), carSelected is true but routePlanned is false, so the toast shows.
        if ((isCar && carSelected && routePlanned) || (!isCar && !carSelected && routePlanned)) {
            Intent gpsintent = new Intent(RoutePlanningActivity.this, SimpleNaviActivity.class);
            Bundle BundleGoal = new Bundle();
            BundleGoal.putBoolean("isemulator", false);
            BundleGoal.putInt("activityindex", 3);
            gpsintent.putExtras(BundleGoal);
            startActivity(gpsintent);
        } else {
            ToastUtils.showToast("请先进行相对应的路径规划，再进行导航");
        }
    }

    private void startSoundService() {
        Intent intent = new Intent(this, SoundService.class);
        // Stopping first means any running instance is stopped before the new start request.
        stopService(intent);
        startService(intent);
    }

    private void stopSoundService() {
        Intent intent = new Intent(this, SoundService.class);
        stopService(intent);
    }

    @OnClick({R.id.btnStartNavi, R.id.stv_walk, R.id.stv_car, R.id.stv_bus})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_walk:
                selectTab(0);
                break;
            case R.id.stv_car:
                selectTab(1);
                break;
            case R.id.stv_bus:
                selectTab(2);
                break;
            case R.id.btnStartNavi: {
                // Stops the sound only when the preference allowed it to start; onDestroy stops it
                // regardless.
                if (appManager.getBoolean("TREASURE_SOUND", true)) {
                    stopSoundService();
                }
                // Walk navigation follows the walk tab, and also follows the bus tab when walk was
                // the last of walk or car chosen; otherwise drive is used.
                if (walkSelected) {
                    startWalkNavi();
                } else {
                    startDriveNavi();
                }
                // This screen closes right after the navigation activity is started, so going back
                // from navigation does not return here.
                finish();
            }
            break;
            default:
                break;
        }
    }


    private void selectTab(int position) {
        switch (position) {
            case 0:
                walkSelected = true;
                routePlanned = false;
                carSelected = false;
                stvWalk.setChooseStatue(true);
                stvCar.setChooseStatue(false);
                stvBus.setChooseStatue(false);
                break;
            case 1:
                walkSelected = false;
                routePlanned = false;
                carSelected = true;
                stvWalk.setChooseStatue(false);
                stvCar.setChooseStatue(true);
                stvBus.setChooseStatue(false);
                break;
            // Bus only changes the highlight; the mode flags keep the values from the last walk or
            // car choice.
            case 2:
                stvWalk.setChooseStatue(false);
                stvCar.setChooseStatue(false);
                stvBus.setChooseStatue(true);
                break;
            default:
                break;
        }
    }

    public void startDriveNavi() {
        try {
            // Builds a five-entry array: the start object, an empty object, the end object, false,
            // then 0. For a start of (30.1, 120.2) the first entry is
            // {"latitude":30.1,"longitude":120.2}. Both startLatLng and endLatLng must be
            // non-null, or a NullPointerException, which the JSONException catch does not cover,
            // ends the method before launch.
            JSONArray array = new JSONArray();

            JSONObject jsonObject = new JSONObject();
            // startLatLng holds the intent's start point until the first fix replaces it with the
            // current position.
            jsonObject.put("latitude", startLatLng.latitude);
            jsonObject.put("longitude", startLatLng.longitude);
            array.put(jsonObject);

            array.put(new JSONObject());

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("latitude", endLatLng.latitude);
            jsonObject2.put("longitude", endLatLng.longitude);
            array.put(jsonObject2);

            array.put(false);
            array.put(0);
            Intent intent = new Intent(this, AMapNaviActivity.class);
            intent.putExtra("NAVI_WAY", AMapNaviActivity.NaviWay.DRIVE);
            intent.putExtra("NAVI_DATA", array.toString());
            startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void startWalkNavi() {
        try {
            // Works like startDriveNavi, but the array has four entries with no empty object
            // between start and end, and NAVI_WAY is WALK.
            JSONArray array = new JSONArray();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("latitude", startLatLng.latitude);
            jsonObject.put("longitude", startLatLng.longitude);
            array.put(jsonObject);

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("latitude", endLatLng.latitude);
            jsonObject2.put("longitude", endLatLng.longitude);
            array.put(jsonObject2);

            array.put(false);
            array.put(0);
            Intent intent = new Intent(this, AMapNaviActivity.class);
            intent.putExtra("NAVI_WAY", AMapNaviActivity.NaviWay.WALK);
            intent.putExtra("NAVI_DATA", array.toString());
            startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stops and drops the location client while paused; the map calls activate again to
        // restart fixes.
        deactivate();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // deactivate in onPause has normally nulled the client already; the check covers the case
        // where it has not.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        // Stops the sound service whatever the preference says, so it does not outlive the screen.
        stopSoundService();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        finish();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate are dropped, because locationListener is then null.
        if (locationListener != null && amapLocation != null) {
            // An error code of 0 is handled as a valid fix; any other code is only logged.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                locationListener.onLocationChanged(amapLocation);
                LatLng latLng = LocationUtils.toLatLng(amapLocation);
                // moveCameraTo also forwards the fix to locationListener, which the check above
                // guarantees is set.
                moveCameraTo(amapLocation);
                // The first valid fix after initMap replaces the intent's start point with the
                // current position.
                if (firstFix) {
                    startLatLng = latLng;
                    firstFix = false;
                }

                // Later fixes also update startLatLng, so navigation starts from the most recent
                // position.
                if (startLatLng != latLng) {
                    Logger.debug("tester", amapLocation.getLatitude() + "," + amapLocation.getLongitude());
                    startLatLng = latLng;
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Logger.debug("tester", errText);
            }
        }
    }

    public void moveCameraTo(AMapLocation amapLocation) {
        // Centres on the fix at zoom 18. Callers must make sure locationListener is non-null,
        // since the fix is forwarded to it.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new com.amap.api.maps.model.LatLng(amapLocation.getLatitude(),
                        amapLocation.getLongitude()), 18f);
        map.moveCamera(cameraUpdate);
        locationListener.onLocationChanged(amapLocation);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        Logger.fatal("activate()");
        locationListener = onLocationChangedListener;
        // The client is built only once per activate cycle; deactivate nulls it so the next
        // activate makes a new one.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            //设置是否只定位一次
            locationOption.setOnceLocation(false);
            // 设置发送定位请求的时间间隔
            locationOption.setInterval(2000);
            // 启动定位
            locationClient.startLocation();
        }
    }


    @Override
    public void deactivate() {
        // Clearing the listener first makes onLocationChanged ignore any fix that still arrives.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }


    @Override
    public void onMapLoaded() {
        // Ends the loading UI started in initMap.
        hideLoadingDialog();
    }

}
