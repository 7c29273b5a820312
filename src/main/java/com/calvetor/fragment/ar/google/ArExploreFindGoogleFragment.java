/*
 * Shows a map of nearby items fetched from the server as numbered markers. Tapping a marker opens
 * a popup with that item's address and image. initViews builds the radar dialog, asks for the map
 * and creates the popup. lazyLoad shows the radar and sends the request, and onSuccess stores the
 * list and draws it. onMapReady draws any stored list and starts location updates, and the first
 * fix centers the camera. markers and redEnvelopeList share indexes, and the listener classes in
 * this package reach the fragment through its package-private fields.
 */
package com.calvetor.fragment.ar.google;

import android.app.Activity;
import android.content.Context;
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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.calvetor.R;
import com.calvetor.activity.ar.google.ArExploreGoogleActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.ar.ArCanExploreInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.RadarDialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ArExploreFindGoogleFragment extends BaseFragment implements LocationListener, OnMapReadyCallback,RequestCallback {
    private static final int ACTION_REQUEST_NEAR_EXPLORE = 1;
    private LocationManager locationManager;
    /**
     * Kept in list order, so markers.get(i) is the marker for redEnvelopeList.get(i).
     * MarkerClickListener reads it to turn a tapped marker into an index.
     */
    List<Marker> markers=new ArrayList<>();
    /**
     * Holds the last list from a successful response and starts empty; onMapReady draws it if the
     * response arrived before the map.
     */
    private List<ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean> redEnvelopeList=new ArrayList<>();
    private LatLng currentLatLng;
    /**
     * Stays zero until the first location fix, and requestNearExplore sends it as it is.
     */
    private double latitude = 0;
    private double longitude = 0;
    private GoogleMap googleMap;
    private MapFragment mapFragment;
    /**
     * Package-private so the popup click listeners can dismiss it; initPopup creates it once.
     */
    PopupWindow popupWindow=null;
    private TextView addressText;
    private ImageView itemImage;
    RadarDialogFragment radarDialog;
    @Bind(R.id.tvTreasureNum)
    TextView tvTreasureNum;
    @Bind(R.id.rlNearExplore)
    RelativeLayout rlNearExplore;
    /**
     * True until the first location fix moves the camera.
     */
    private boolean firstLocate = true;
    ArExploreGoogleActivity hostActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an ArExploreGoogleActivity. Otherwise hostActivity stays null and the map
        // lookup and radar dialog later throw.
        try {
            hostActivity= (ArExploreGoogleActivity) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs the radar show and dismiss runnables. Any message that reaches it goes to
     * onHandleMessage, which does nothing.
     */
    private Handler handler = new MessageHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ar_explore_find_google;
    }

    @Override
    protected void initViews(View view) {

        // createRadarDialog only builds the radar dialog, which lazyLoad shows. loadMap
        // asks for the map asynchronously.
        createRadarDialog();
        loadMap();
        initPopup();
    }

    private void createRadarDialog() {
        radarDialog = new RadarDialogFragment();
        // Not cancelable, so only RadarDismissRunnable closes it.
        radarDialog.setCancelable(false);
    }
    private void loadMap() {
        // The map fragment is in the host activity's fragment manager under R.id.ftMap, not in
        // this fragment's own layout. onMapReady runs once the map is available.
        mapFragment = (MapFragment) hostActivity.getFragmentManager().findFragmentById(R.id.ftMap);
        mapFragment.getMapAsync(this);

    }

    /**
     * 初始化popup
     *
     */
    private void initPopup() {
        // Built once; later calls reuse the same window and its bound views.
        if (popupWindow == null) {
            View popupView =
                    LayoutInflater.from(context).inflate(R.layout.popup_ar_explore, null);
            bindPopupViews(popupView);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // A background drawable lets outside touches and the back key dismiss the popup on
            // older Android versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.update();
        }
    }
    private void bindPopupViews(View view) {
        // A click on the root layout or on the delete icon dismisses the popup. addressText and
        // itemImage stay as fields so showItemDetail can fill them for the chosen item.
        RelativeLayout rlExploreRoot = (RelativeLayout) view.findViewById(R.id.rlExploreRoot);
        addressText = (TextView) view.findViewById(R.id.tvAddress);
        itemImage = (ImageView) view.findViewById(R.id.ivImage);
        Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        ImageView ivDelete= (ImageView) view.findViewById(R.id.ivDelete);
        rlExploreRoot.setOnClickListener(new PopupCloseListener(this));
        btnConfirm.setOnClickListener(new PopupConfirmListener(this));
        ivDelete.setOnClickListener(new PopupDismissListener(this));
    }


    private class MessageHandler extends Handler {
        private WeakReference<ArExploreFindGoogleFragment> fragmentRef;
        public MessageHandler(ArExploreFindGoogleFragment fragment) {
            fragmentRef = new WeakReference<ArExploreFindGoogleFragment>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the fragment is already gone, the message is dropped.
            ArExploreFindGoogleFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onHandleMessage(msg);
            }
        }
    }

    private void onHandleMessage(Message msg) {

    }

    private void showRadarDelayed() {
        // Even with zero delay, the show goes through the handler's queue rather than happening at
        // once.
        handler.postDelayed(new RadarShowRunnable(this), 0);
    }

    private void hideRadarDelayed() {
        // The dialog closes 3000 ms after a response or error, not at the moment it arrives.
        handler.postDelayed(new RadarDismissRunnable(this), 3000);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        showRadarDelayed();
        // With no fix yet, this sends coordinates 0, 0; the first fix then asks again.
        requestNearExplore();
    }

    private void requestNearExplore() {
        // Sends the current longitude, then latitude, with the action name. The result comes back
        // through onSuccess or onError with tag ACTION_REQUEST_NEAR_EXPLORE.
        NetRequests.requestByLocation(longitude,latitude,"getNearExploreList", ACTION_REQUEST_NEAR_EXPLORE, this);
    }

    final void showPopup() {
        // Shown from the window of rlNearExplore at offset 0, 0, so the bound views must still
        // exist.
        popupWindow.showAtLocation(rlNearExplore, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onSuccess(Object response, int tag) {
        try {
            // The radar is scheduled to close before parsing, so it still closes if the cast or
            // field reads below throw; those exceptions are caught and printed.
            hideRadarDelayed();
            ArCanExploreInfo info= (ArCanExploreInfo) response;
            if(info.isSuccess()){
                tvTreasureNum.setText(info.data.willGetRedEnvelopeCount);
                // Stored before drawing, so later marker taps index the same list the markers came
                // from.
                redEnvelopeList=info.data.willGetRedEnvelopeList;

                showMarkers(info.data.willGetRedEnvelopeList);
            }else if(info.isFailed()){
                ToastUtils.showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int tag) {
        try {
            hideRadarDelayed();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  showMarkers(List<ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean> list){
        // Before the map is ready, onMapReady draws the stored list instead.
        if (googleMap == null) {
            return;
        }
        // clear removes every marker from the map, and markers is emptied with it so an old marker
        // can't match a tap.
        googleMap.clear();
        markers.clear();
        if(list!=null&&list.size()>0){
            for(int i=0;i<list.size();i++){
                ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean bean=list.get(i);
                // Labels start at 1: three items give markers numbered 1, 2, 3, stored at indexes
                // 0, 1, 2.
                Marker marker=MapHelper.addNumberMarker(googleMap,new LatLng(AppUtils.parseDoubleOrZero(bean.latitude),
                        AppUtils.parseDoubleOrZero(bean.longitude)),i+1,"","");
                // A null marker is kept as null, so marker i still stands for item i.
                markers.add(marker);

            }
        }
    }

    /**
     * 首次定位时将地图移到当前位置，并记录经纬度
     *
     */
    @Override
    public void onLocationChanged(Location location) {
        // Updates are only registered in onMapReady, so googleMap is set whenever this runs.
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if(firstLocate) {
                // Keeps the current tilt and bearing, zooms to 14 and animates over 1000 ms.
                CameraPosition cameraPosition= new CameraPosition(currentLatLng, 14, googleMap.getCameraPosition().tilt, googleMap.getCameraPosition().bearing);
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null);
                firstLocate=false;
                // A new request with the new coordinates goes out only when dataLoaded is true.
                // Later fixes update the coordinates without sending a request.
                if (dataLoaded) {
                    requestNearExplore();
                }

            }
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
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Turns on the map's my-location layer, which needs location permission at run time.
        this.googleMap.setMyLocationEnabled(true);
        this.googleMap.setOnMarkerClickListener(new MarkerClickListener(this));
        // Draws whatever list arrived before the map, or nothing if no response has come yet.
        showMarkers(redEnvelopeList);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Asks the network provider for fixes with a minimum interval of 10000 ms and a minimum
        // distance of 50 m; onDestroyView removes them.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 50, this);
    }
    final void selectMarker(int position){
        // Shows the item only when position is a valid index: with five items, position 2 shows
        // the third item and position 7 does nothing.
        if(!redEnvelopeList.isEmpty()){
            for(int i=0;i<redEnvelopeList.size();i++){
                if(position==i){
                    showItemDetail(i);
                }
            }
        }
    }
    private void showItemDetail(int position){
        ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean bean=redEnvelopeList.get(position);
        String address=bean.address;
        // An empty address or image URL leaves whatever the popup showed for the previous item.
        if(!TextUtils.isEmpty(address)){
            addressText.setText(address);
        }
        if(!TextUtils.isEmpty(bean.imageUrl)){
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(true,bean.imageUrl),itemImage, R.drawable.iv_default);
        }

    }

    @Override
    public void onDestroyView() {
        // Stops location updates before the view goes away, then clears the bound views.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
