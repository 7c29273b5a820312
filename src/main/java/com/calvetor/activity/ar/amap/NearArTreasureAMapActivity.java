/*
 * Shows nearby treasures on an AMap map. onCreate binds the views, starts the map, schedules a
 * radar dialog and builds a full-screen popup without showing it. The first successful location
 * fix asks the server for nearby treasures, and onSuccess stores them in treasures and adds one
 * marker per treasure into markers at the same index. That shared index lets a marker tap find its
 * treasure and fill the popup. A server reply, or a failed first fix, closes the radar 4 s later
 * through handler.
 */
package com.calvetor.activity.ar.amap;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ar.ArCanExploreInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.RadarDialogFragment;
import com.calvetor.view.TitleBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the treasure request result through RequestCallback, and map fixes, camera changes and
 * marker taps through MapEventCallback.
 */
public class NearArTreasureAMapActivity extends BaseActivity implements RequestCallback, MapEventCallback {


    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    private AMap aMap;
    private MapLocationHelper mapHelper;
    /**
     * Stays true until the first successful fix; while it is true, a failed fix stops the radar.
     */
    private boolean firstLocate = true;
    /**
     * Null until the first successful fix sets it; later fixes keep overwriting it.
     */
    private LatLng currentLatLng;
    /**
     * Index i holds the marker for treasures entry i, or null where addMarker returned none.
     */
    private List<Marker> markers = new ArrayList<>();
    private List<ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean> treasures = new ArrayList<>();

    /**
     * These views live inside the popup and are filled by showTreasureInfo.
     */
    private TextView addressView;
    private ImageView treasureImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_ar_treasure_amap);
        ButterKnife.bind(this);
        // Wires the back button and creates the radar dialog, which cannot be cancelled.
        initViews();
        initMap(savedInstanceState);
        showPopup();
    }
    /**
     * Created in initViews and re-created in showRadarDelayed if it is null; it is shown and
     * dismissed only from runnables posted on handler.
     */
    RadarDialogFragment radarDialog;
    private void initViews() {
        titleBar.setOnBackListener(this);
        radarDialog = new RadarDialogFragment();
        radarDialog.setCancelable(false);
    }
    private void showRadarDelayed() {
        // Showing is deferred by 50 ms instead of happening inside onCreate; the isAdded check
        // stops a second post from adding the same fragment again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (radarDialog == null) {
                    radarDialog = new RadarDialogFragment();
                }
                radarDialog.setCancelable(false);
                if (!radarDialog.isAdded()) {//避免重复显示
                    radarDialog.show(getFragmentManager(), "");
                }
            }
        }, 50);
    }

    /**
     * Dismisses the radar 4 seconds after a server reply, whether it succeeded or failed, or after a
     * failed fix while the first is awaited.
     * dismissAllowingStateLoss still works after the activity state has been saved.
     */
    private void scheduleRadarStop() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (radarDialog != null) {
                    radarDialog.dismissAllowingStateLoss();
                }
            }
        }, 4000);
    }

    private void initMap(Bundle savedInstanceState) {
        showRadarDelayed();
        // MapView gets onCreate with the saved state before getMap is called; the later lifecycle
        // methods pass their matching calls on to the map view or the helper.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The helper is built only after aMap is obtained, and onResume, onPause and onDestroy
        // delegate to it.
        mapHelper = new MapLocationHelper(mMapView, aMap, this, 13.0f);
    }

    private void onHandleMessage(Message msg) {

    }

    PopupWindow popupWindow = null;

    /**
     * Builds the popup once and leaves it hidden until showPopupAtLocation. Being focusable and
     * outside-touchable with a background drawable lets a touch outside the content dismiss it.
     */
    private void showPopup() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.popup_ar_explore, null);
            initPopupViews(view);
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.update();
        }
    }

    private void initPopupViews(View view) {
        RelativeLayout rlExploreRoot = (RelativeLayout) view.findViewById(R.id.rlExploreRoot);
        addressView = (TextView) view.findViewById(R.id.tvAddress);
        treasureImage = (ImageView) view.findViewById(R.id.ivImage);
        Button exploreButton = (Button) view.findViewById(R.id.btnConfirm);
        ImageView imvClose = (ImageView) view.findViewById(R.id.ivDelete);
        // The root area, the confirm button and the close icon each get their own listener, built
        // with this activity.
        rlExploreRoot.setOnClickListener(new NearArTreasureDialogCloseListener(this));
        exploreButton.setOnClickListener(new NearArTreasureCancelClickListener(this));
        imvClose.setOnClickListener(new NearArTreasureDialogDismissListener(this));

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle the activity saves.
        mMapView.onSaveInstanceState(outState);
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
        // Removing every pending post first keeps a queued radar show or dismiss from running
        // after destruction; a popup that is still showing is dismissed so its window does not
        // outlive the activity.
        handler.removeCallbacksAndMessages(null);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        mapHelper.onDestroy();
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * The first successful fix moves the camera to zoom 14 and requests treasures. Later fixes only
     * update currentLatLng. A failed fix before it stops the radar, as a server reply would.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            if (firstLocate) {
                firstLocate = false;
                mapHelper.moveToLocationWithZoom(aMapLocation, 14.0f);
                //获取附近宝物
                requestNearbyTreasures();
            }
        } else if (firstLocate) {
            scheduleRadarStop();
        }
    }

    private void requestNearbyTreasures() {
        // Longitude is passed before latitude here. The reply comes back to onSuccess or onError
        // on this activity.
        NetRequests.requestByLocation(currentLatLng.longitude, currentLatLng.latitude,
                "getNearExploreList", 1, this);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A marker opens the popup only when both its latitude and longitude differ from
        // currentLatLng. A marker that shares just the latitude with the user's position is
        // therefore ignored as well. The tapped marker is matched with equals against markers, and
        // its index selects the treasure. Returning true reports the tap as handled.
        if (marker != null && marker.getPosition().latitude != currentLatLng.latitude
                && marker.getPosition().longitude != currentLatLng.longitude) {
            //显示宝物窗口
            showPopupAtLocation();
            //显示宝物信息
            if (!markers.isEmpty()) {
                for (int i = 0; i < markers.size(); i++) {
                    Marker treasureMarker = markers.get(i);
                    if (marker.equals(treasureMarker)) {
                        selectTreasure(i);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shows the treasure only when position is a valid index into treasures; for example, position
     * 5 with 3 treasures does nothing.
     */
    private void selectTreasure(int position) {
        if (!treasures.isEmpty()) {
            for (int i = 0; i < treasures.size(); i++) {
                if (position == i) {
                    showTreasureInfo(i);
                }
            }
        }
    }

    private void showTreasureInfo(int position) {
        ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean bean = treasures.get(position);
        String address = bean.address;
        // An empty address or image URL leaves the popup's earlier text or image in place.
        if (!TextUtils.isEmpty(address)) {
            addressView.setText(address);
        }
        if (!TextUtils.isEmpty(bean.imageUrl)) {
            // The image is loaded into treasureImage, with iv_default as the placeholder.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, bean.imageUrl), treasureImage, R.drawable.iv_default);
        }
    }

    private void showPopupAtLocation() {
        // The popup is anchored to the llNearExplore view at offset 0,0, and its match_parent size
        // covers the screen.
        popupWindow.showAtLocation((View) findViewById(R.id.llNearExplore), Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            // The radar stop is scheduled before any parsing, so it still runs if the cast or a
            // field access throws into the catch below.
            scheduleRadarStop();
            ArCanExploreInfo info = (ArCanExploreInfo) response;
            if (info.isSuccess()) {
                // treasures is replaced by the server list, and showMarkers rebuilds markers from
                // that same list, which keeps the two aligned by index.
                treasures = info.data.willGetRedEnvelopeList;
                showMarkers(info.data.willGetRedEnvelopeList);
            } else if (info.isFailed()) {
                // A failed reply shows the server message; a reply that is neither success nor
                // failure shows nothing.
                ToastUtils.showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            scheduleRadarStop();
            // The Volley error is turned into a readable message, which is shown as a toast.
            String errorMsg = ErrorMessages.getErrorMessage(error, context);
            ToastUtils.showToast(errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 添加地图标记
     */
    private void showMarkers(List<ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean> beanList) {
        // A null or empty list leaves markers as it was; otherwise markers is cleared and refilled
        // with one entry per bean.
        if (null != beanList && beanList.size() > 0) {
            markers.clear();
            for (int i = 0; i < beanList.size(); i++) {
                ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean bean = beanList.get(i);
                // Coordinates that cannot be parsed become 0. i + 1 gives addMarker a number
                // starting at 1, and a null is kept when no marker is returned so indices match.
                Marker mMarker = mapHelper.addMarker(
                        new LatLng(AppUtils.parseDoubleOrZero(bean.latitude),
                                AppUtils.parseDoubleOrZero(bean.longitude)), i + 1);
                if (mMarker != null) {
                    markers.add(mMarker);
                } else {
                    markers.add(null);
                }
            }
        }
    }

    /**
     * Carries the delayed radar show and dismiss runnables; onDestroy clears it.
     */
    private Handler handler = new TreasureHandler(this);

    /**
     * Holds the activity through a weak reference and forwards each message to onHandleMessage
     * only while that reference is still set.
     */
    private class TreasureHandler extends Handler {
        private WeakReference<NearArTreasureAMapActivity> activityRef;

        public TreasureHandler(NearArTreasureAMapActivity activty) {
            activityRef = new WeakReference<>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NearArTreasureAMapActivity activity = activityRef.get();
            if (activity != null) {
                activity.onHandleMessage(msg);//实现handleMessage方法
            }
        }
    }
}
