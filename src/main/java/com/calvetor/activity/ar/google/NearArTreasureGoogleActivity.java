/*
 * Shows a map with nearby items fetched from the server for the device's position, plus a radar
 * dialog while the load runs. onCreate binds views, schedules the radar, asks for the map
 * asynchronously and builds a full-screen popup. onMapReady registers network location updates;
 * the first fix centres the camera at zoom 14 and sends the request. The reply or error schedules
 * the radar's removal; on success the list is stored in redEnvelopes and drawn as numbered
 * markers. selectEnvelope, given a marker position, fills the popup's address and image through
 * showEnvelope.
 */
package com.calvetor.activity.ar.google;

import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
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

import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ar.ArCanExploreInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.RadarDialogFragment;
import com.calvetor.view.TitleBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NearArTreasureGoogleActivity extends BaseActivity implements LocationListener, OnMapReadyCallback,RequestCallback{
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    MapFragment mapFragment;//地图框架
    GoogleMap googleMap;//地图对象

    LocationManager locationManager;//位置管理器
    /**
     * Stays null until the first location update; onMapReady checks it to decide whether to send
     * the request itself.
     */
    private LatLng currentLatLng;//当前所在位置
    /**
     * latitude and longitude are what loadNearbyEnvelopes sends; they hold 0 until a fix arrives.
     */
    private double latitude;
    private double longitude;

    /**
     * Both belong to the popup layout and are set in bindPopupViews, so showEnvelope needs
     * createPopup to have run.
     */
    private TextView addressView;
    private ImageView imageView;

    RadarDialogFragment radarDialog;//雷达效果
    //地图上的标记
    List<Marker> markers = new ArrayList<>();
    /**
     * Replaced as a whole on each successful reply; it starts empty, so selectEnvelope does
     * nothing before data arrives.
     */
    private List<ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean> redEnvelopes = new ArrayList<>();

    PopupWindow popupWindow = null;

    /**
     * firstFix makes only the first location update move the camera and send the request;
     * onProviderDisabled also reads it to tell whether a fix has come.
     */
    private boolean firstFix = true;
    /**
     * The delayed radar show and dismiss runnables are posted here, and onDestroy drops any still
     * pending.
     */
    private Handler handler = new WeakHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_ar_treasure_google);
        ButterKnife.bind(this);
        setupViews();
        initMap();
        createPopup();
    }

    private void setupViews(){
        titleBar.setOnBackListener(this);
        radarDialog = new RadarDialogFragment();
        // Not cancelable by the user, so the radar stays until code dismisses it.
        radarDialog.setCancelable(false);
    }

    private void handleRadarMessage(Message msg){
    }

    private void showRadarDelayed() {
        // GifAnimShowRunnable runs 300 ms after the map setup begins.
        handler.postDelayed(new GifAnimShowRunnable(this), 300);//延迟显示
    }

    private void dismissRadarDelayed() {
        // Called from both onSuccess and onError, so the radar leaves whichever way the request
        // ends, and from onProviderDisabled while no fix has come.
        handler.postDelayed(new GifAnimDismissRunnable(this), 3000);   //延迟3秒消失
    }

    private void initMap(){
        showRadarDelayed();
        // The map fragment is declared in the layout, so it can only be found after
        // setContentView.
        mapFragment = (MapFragment)getFragmentManager().findFragmentById(R.id.ft_map);
        mapFragment.getMapAsync(this);
    }

    /**
     * popuWindow
     */
    private void createPopup(){
        // The null check makes repeated calls reuse the one popup instead of inflating another.
        if(popupWindow == null){
            View popView = LayoutInflater.from(context).inflate(R.layout.popup_ar_explore, null);
            bindPopupViews(popView);
            // The popup fills the screen; it is focusable and outside-touchable with a background
            // drawable set.
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.update();
        }
    }
    //////////////////////////////////////////////////////////////popupwindow///////////////////////////////////////////////////////////////////////

    private void bindPopupViews(View v){
        RelativeLayout rlExploreRoot = (RelativeLayout) v.findViewById(R.id.rlExploreRoot);
        addressView = (TextView) v.findViewById(R.id.tvAddress);
        imageView = (ImageView) v.findViewById(R.id.ivImage);
        Button btnConfirm = (Button) v.findViewById(R.id.btnConfirm);
        ImageView ivDelete = (ImageView) v.findViewById(R.id.ivDelete);

        // The backdrop, the confirm button and the delete icon each get their own listener holding
        // this activity.
        rlExploreRoot.setOnClickListener(new DialogDismissClickListener(this));
        btnConfirm.setOnClickListener(new CancelDialogShowListener(this));
        ivDelete.setOnClickListener(new ArTreasureDismissClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending radar runnables are removed and location updates unregistered, so neither calls
        // back into the destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // locationManager is still null if onMapReady never ran.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * 从服务器拉取一次探索
     */
    private void loadNearbyEnvelopes(){
        // Sends the stored longitude, then latitude, with the action name and 1; the reply arrives
        // in onSuccess or onError.
        NetRequests.requestByLocation(longitude, latitude, "getNearExploreList", 1, this);
    }
    /**
     * 显示弹窗
     */
    final void showPopup(){
        // popupWindow must already exist from createPopup; it is shown at 0,0 over the window of
        // the llNearExplore view.
        popupWindow.showAtLocation((View) findViewById(R.id.llNearExplore), Gravity.NO_GRAVITY, 0, 0);
    }

    ////////////////////////////////////////////////////服务器请求回调//////////////////////////////////////////////////////////////////////////
    /**
     * 请求成功时调用此方法
     *
     * @param response    返回对象
     * @param requestCode 请求码
     */
    @Override
    public void onSuccess(Object response, int requestCode) {
        dismissRadarDelayed();
        try {

            ArCanExploreInfo info = (ArCanExploreInfo) response;
            if(info.isSuccess()){
                // The stored list and the drawn markers come from the same list, so marker index i
                // and redEnvelopes item i refer to the same entry.
                redEnvelopes = info.data.willGetRedEnvelopeList;
                showMarkers(info.data.willGetRedEnvelopeList);
            }else if(info.isFailed()){
                ToastUtils.showToast(info.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 请求出错时,调用此方法
     *
     * @param error       出错对象
     * @param requestCode 请求码
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        dismissRadarDelayed();
        try {
            String msg = ErrorMessages.getErrorMessage(error, context);
            ToastUtils.showToast(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /////////////////////////////////////////////////请求回调结束//////////////////////////////////////////////////////////////////////////////

    /**
     *  服务器返回数据后,则显示标记
     */
    private void showMarkers(List<ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean> list){
        // The map and the markers list are both emptied first, so each reply replaces the previous
        // markers instead of adding to them.
        googleMap.clear();
        markers.clear();
        if(list != null && list.size()>0){
            for(int i = 0;i<list.size();i++){
                ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean bean = list.get(i);
                // Unparseable coordinates become 0 through parseDoubleOrZero. A null marker is
                // kept as null, so marker i still stands for the list's item i.
                Marker marker = MapHelper.addNumberMarker(googleMap, new LatLng(AppUtils.parseDoubleOrZero(bean.latitude),AppUtils.parseDoubleOrZero(bean.longitude)),
                        i + 1, "", "");//添加定位点
                markers.add(marker);
            }
        }
    }


    /**
     * 当位置发生改变的时候,来获取最新的经纬度
     * @param location
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // The stored position is refreshed on every fix, but only the first one sends a
            // request.
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());//获取当前经纬度
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if(firstFix){
                // The camera zooms to level 14, then jumps straight to the new position.
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(14));//缩放到14级
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));//调整地图位置
                firstFix = false;
                // firstFix is set to false before the request, so later fixes never send it again.
                loadNearbyEnvelopes();
            }
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    /**
     * Location is off (told at registration too): no fix will come to send the request, so the
     * radar is taken down as a server reply would take it down.
     */
    @Override
    public void onProviderDisabled(String s) {
        // After a first fix, removing the radar is left to the server reply.
        if (firstFix) {
            dismissRadarDelayed();
        }
    }

    /**
     * 当地图加载完毕的时候
     * @param gMap
     */
    @Override
    public void onMapReady(GoogleMap gMap) {
        googleMap = gMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);//地图普通样式
        // Showing the device location requires location permission to have been granted.
        googleMap.setMyLocationEnabled(true);//我的位置
        googleMap.setOnMarkerClickListener(new TreasureMarkerClickListener(this));

        //获取到locationManager实例
        locationManager = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
        //向Location Manager 注册获取位置的更新
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 50, this);

        // The request goes out here only if a fix is already held; otherwise the first location
        // update sends it.
        if (currentLatLng != null) {
            loadNearbyEnvelopes();
        }
    }

    //////////////////////////////////////////////////////////点击标记点会访问到这里////////////////////////////////////////////////////////////
    /**
     * 当点击Marker的时候,处理相应
     * @param position
     */
    void selectEnvelope(int position){
        // For a position from 0 to size minus 1, exactly one loop pass matches and shows that
        // item; any other position, or an empty list, shows nothing. For example, position 2 with
        // 5 items shows item 2.
        if(!redEnvelopes.isEmpty()){//有标记,点击.
            for(int i=0;i<redEnvelopes.size();i++){
                if(position == i){
                    showEnvelope(i);
                }
            }

        }
    }

    /**
     * 显示当前位置红包信息
     * @param position
     */
    private void showEnvelope(int position){
        ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean bean = redEnvelopes.get(position);
        String address = bean.address;
        // An empty address or image URL leaves whatever the popup showed before in place.
        if(!TextUtils.isEmpty(address)){
            addressView.setText(address);
        }
        if(!TextUtils.isEmpty(bean.imageUrl)){
            // The full URL comes from AppUtils.getImageUrl with true and the item's path;
            // iv_default is shown until the image loads.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true, bean.imageUrl), imageView, R.drawable.iv_default);
        }
    }

    /**
     * 定义一个弱引用的Handler,防止内存溢出
     */
    private class WeakHandler extends Handler {
        /**
         * Only a weak reference is held, so queued messages do not keep the activity alive; once
         * it is collected, handleMessage does nothing.
         */
        private WeakReference<NearArTreasureGoogleActivity> activityRef;

        public WeakHandler(NearArTreasureGoogleActivity activity) {
            this.activityRef = new WeakReference<NearArTreasureGoogleActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NearArTreasureGoogleActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleRadarMessage(msg);
            }
        }
    }

}
