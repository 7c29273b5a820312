/*
 * Lets the user pick walking or driving between two points passed in the launching intent, then
 * hands off to AMapNaviActivity with those points packed as JSON. onCreate reads the points before
 * inflating, binds views, gets the AMapNavi instance and sets up the map and MapLocationHelper. It
 * then selects walking and starts SoundService when the TREASURE_SOUND preference is on. The walk
 * and car tabs set the mode flags and tab highlight. The start button stops the sound, launches
 * walk or drive navigation according to walkSelected, and closes this screen.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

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
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.service.SoundService;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRouteAmapActivity extends BaseActivity implements MapEventCallback, TitleBar.OnBackListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    private RouteOverLay routeOverlay;
    private AMap aMap;
    @Bind(R.id.stv_walk)
    SwitchTitleView stvWalk;
    @Bind(R.id.stv_car)
    SwitchTitleView stvCar;
    @Bind(R.id.stv_bus)
    SwitchTitleView stvBus;
    @Bind(R.id.btnStartNavi)
    Button btnStartNavi;
    @Bind(R.id.mapView)
    MapView mMapView;
    private AMapNavi aMapNavi;
    private MapLocationHelper mapHelper;

    /**
     * These start values are overwritten by switchTravelMode(0) in onCreate. When the start button
     * is pressed, true picks startWalkNavi and false picks startDriveNavi.
     */
    private boolean walkSelected = true;
    private boolean driveSelected = true;
    private boolean routePlanned = false;

    private LatLng startLatLng;
    private LatLng endLatLng;

    /**
     * The same two points as startLatLng and endLatLng in the navigation SDK's type; the two lists
     * below each hold one of them.
     */
    private NaviLatLng startNaviLatLng;
    private NaviLatLng endNaviLatLng;

    private List<NaviLatLng> startPoints = new ArrayList<>();
    private List<NaviLatLng> endPoints = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because it only reads intent extras. It must run before
        // anything uses the start or end points.
        readRouteArguments();
        setContentView(R.layout.activity_route_planning);
        ButterKnife.bind(this);
        aMapNavi = AMapNavi.getInstance(this);
        initMap(savedInstanceState);
        // Also sets the tab highlights, so the bound views must exist by this point.
        switchTravelMode(0);
        // TREASURE_SOUND counts as true when unset; the same key decides whether the start button
        // stops the service.
        if (appManager.getBoolean("TREASURE_SOUND", true)) {
            startSoundService();
        }
    }

    private void initMap(Bundle savedInstanceState) {
        // The loading indicator stays up until onCameraChangeFinish.
        startLoading();
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mapHelper = new MapLocationHelper(mMapView, aMap, this);
    }

    @OnClick({R.id.stv_walk, R.id.stv_car, R.id.stv_bus, R.id.btnStartNavi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_walk:
                switchTravelMode(0);
                break;
            case R.id.stv_car:
                switchTravelMode(1);
                break;
            case R.id.stv_bus:
                switchTravelMode(2);
                break;
            // AMapNaviActivity is launched and this screen then finishes, so it is no longer on
            // the back stack when navigation ends.
            case R.id.btnStartNavi:
                if (appManager.getBoolean("TREASURE_SOUND",true)) {
                    stopSoundService();
                }
                // Any state with walkSelected false, such as after the car tab, uses drive
                // navigation.
                if (walkSelected) {
                    startWalkNavi();
                } else {
                    startDriveNavi();
                }
                finish();
                break;
        }
    }

    private void calculateDriveRoute() {
        if (!aMapNavi.calculateDriveRoute(startPoints, endPoints, null, AMapNavi.DrivingDefault)) {
            ToastUtils.showToast("路线计算失败,检查参数情况");

        }
    }

    private void calculateWalkRoute() {
        if (!aMapNavi.calculateWalkRoute(startNaviLatLng, endNaviLatLng)) {
            ToastUtils.showToast("路线计算失败,检查参数情况");
        }
    }

    private void startNavigation(boolean willPlanRoute) {
        if ((willPlanRoute && driveSelected && routePlanned) || (!willPlanRoute && !driveSelected && routePlanned)) {
            Intent simpleNaviIntent = new Intent(this, SimpleNaviActivity.class);
            Bundle bundle1 = new Bundle();
            boolean isEmulatorMode = false;
            bundle1.putBoolean("isemulator", isEmulatorMode);
            bundle1.putInt("activityindex", 3);
            simpleNaviIntent.putExtras(bundle1);
            startActivity(simpleNaviIntent);
        } else {
            ToastUtils.showToast("请先进行相对应的路径规划，再进行导航");
        }
    }

    private void startSoundService() {
        Intent soundSercie = new Intent(this, SoundService.class);
        // Stopping first makes a running instance end before the new start request.
        stopService(soundSercie);
        startService(soundSercie);
    }

    private void stopSoundService() {
        Intent soundSercie = new Intent(this, SoundService.class);
        stopService(soundSercie);
    }

    /**
     * Modes 0 and 1 set all three flags, reset routePlanned to false and highlight one tab. Mode 2
     * only moves the highlight to the bus tab.
     */
    private void switchTravelMode(int routeMode) {
        switch (routeMode) {
            case 0:
                walkSelected = true;
                routePlanned = false;
                driveSelected = false;
                stvWalk.setChooseStatue(true);
                stvCar.setChooseStatue(false);
                stvBus.setChooseStatue(false);

                break;
            case 1:
                walkSelected = false;
                routePlanned = false;
                driveSelected = true;
                stvWalk.setChooseStatue(false);
                stvCar.setChooseStatue(true);
                stvBus.setChooseStatue(false);

                break;
            case 2:
                stvWalk.setChooseStatue(false);
                stvCar.setChooseStatue(false);
                stvBus.setChooseStatue(true);
                break;
        }
    }

    private void readRouteArguments() {
        // Both extras must be present. A missing one leaves null here, and the lines below then
        // throw when they read latitude.
        startLatLng = getIntent().<LatLng>getParcelableExtra("startLatLng");
        endLatLng = getIntent().<LatLng>getParcelableExtra("endLatLng");

        startNaviLatLng = new NaviLatLng(startLatLng.latitude, startLatLng.longitude);
        endNaviLatLng = new NaviLatLng(endLatLng.latitude, endLatLng.longitude);

        // Single-element lists holding the same NaviLatLng objects as the fields above.
        startPoints.add(startNaviLatLng);
        endPoints.add(endNaviLatLng);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the map's state into the bundle that initMap passes back to mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    private void initRouteOverlay(Bundle savedInstanceState) {
        titleBar.setOnBackListener(this);
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        routeOverlay = new RouteOverLay(aMap, null, getApplicationContext());
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(startLatLng));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapHelper.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mapHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapHelper.onDestroy();

        // Stopped whatever the preference says, which covers exits other than the start button.
        stopSoundService();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar view) {
        // Closes the screen without calling the base handler.
        finish();


    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Every location update recentres the map at zoom 16 through the helper.
        mapHelper.moveToLocationWithZoom(amapLocation, 16);
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Ends the loading begun in initMap; it runs again on every later finished camera move.
        hideLoadingDialog();
    }

    public void startDriveNavi() {
        try {
            // The array holds start, an empty object in the waypoint slot, end, false and 0. For
            // start (30.1, 120.2) the first element is an object with latitude 30.1 and longitude
            // 120.2, and the end point sits at index 2.
            JSONArray jsonArray = new JSONArray();
            JSONObject startPoint = new JSONObject();
            startPoint.put("latitude", startLatLng.latitude);
            startPoint.put("longitude", startLatLng.longitude);
            jsonArray.put(startPoint);
            JSONObject wayPoint = new JSONObject();
            jsonArray.put(wayPoint);
            JSONObject endPoint = new JSONObject();
            endPoint.put("latitude", endLatLng.latitude);
            endPoint.put("longitude", endLatLng.longitude);
            jsonArray.put(endPoint);
            jsonArray.put(false);
            jsonArray.put(0);
            Intent intent = new Intent(this, AMapNaviActivity.class);
            // NAVI_WAY carries the travel mode alongside the JSON string in NAVI_DATA.
            intent.putExtra("NAVI_WAY", AMapNaviActivity.NaviWay.DRIVE);
            intent.putExtra("NAVI_DATA", jsonArray.toString());
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public void startWalkNavi() {
        try {
            // The same layout as the drive array but without the waypoint object: start, end,
            // false, 0, so the end point is at index 1.
            JSONArray jsonArray = new JSONArray();
            JSONObject startPoint = new JSONObject();
            startPoint.put("latitude", startLatLng.latitude);
            startPoint.put("longitude", startLatLng.longitude);
            jsonArray.put(startPoint);
            JSONObject endPoint = new JSONObject();
            endPoint.put("latitude", endLatLng.latitude);
            endPoint.put("longitude", endLatLng.longitude);
            jsonArray.put(endPoint);
            jsonArray.put(false);
            jsonArray.put(0);
            Intent intent = new Intent(this, AMapNaviActivity.class);
            intent.putExtra("NAVI_WAY", AMapNaviActivity.NaviWay.WALK);
            intent.putExtra("NAVI_DATA",jsonArray.toString());
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
