/*
 * Shows a map of nearby items to explore and lets the user open one. lazyLoad shows a radar dialog
 * and requests the near list with the stored coordinates; onSuccess then sets the count, stores
 * the items and adds one marker per item, and the radar closes four seconds after any response or
 * error. Location fixes update the stored coordinates, and the first fix centres the map and
 * repeats a request made before it. A marker tap finds that marker's index and fills a shared
 * popup with the item at the same index. onCreateView sets up MapView and MapLocationHelper, and
 * the lifecycle calls are forwarded to them.
 */
package com.calvetor.fragment.ar.amap;

import android.app.Activity;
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
import com.calvetor.activity.ar.amap.ArExploreMapActivity;
import com.calvetor.base.BaseFragment;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the network callback for the near-list request and as the map and location
 * callback handed to MapLocationHelper.
 */
public class ArExploreFindAMapFragment extends BaseFragment implements RequestCallback,
    MapEventCallback {

  /**
   * Set in onAttach; ShowRadarRunnable uses its fragment manager to show the radar dialog.
   */
  ArExploreMapActivity mapActivity;

  /**
   * Created in initViews and made non-cancellable; shown 50 ms after lazyLoad and dismissed 4000
   * ms after a response or error.
   */
  RadarDialogFragment radarDialog;
  
  @Bind(R.id.tvTreasureNum)
  TextView tvTreasureNum;
  
  @Bind(R.id.rlNearExplore)
  RelativeLayout rlNearExplore;

  @Bind(R.id.mapView)
  MapView mMapView;
  /**
   * Taken from mMapView in initMap and passed to the location helper.
   */
  private AMap aMap;

  /**
   * Created in initMap during onCreateView; onResume, onPause and onDestroy forward to it, so they
   * depend on the view having been created first.
   */
  private MapLocationHelper mapController;

  /**
   * Stays true until the first non-null location arrives; only that first fix moves the camera.
   */
  private boolean firstLocate = true;
  /**
   * Set when lazyLoad sends the request before any fix, so the first fix sends it once more with
   * real coordinates.
   */
  private boolean nearListBeforeFix = false;
  /**
   * Markers from the last non-empty response, added in list order, so marker i stands for item i
   * of that response.
   */
  private List<Marker> markers = new ArrayList<>();

  private TextView addressText;
  private ImageView imageView;
  /**
   * Items from the last successful response; a marker tap reads the popup's address and image from
   * here by marker index.
   */
  private List<ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean> redEnvelopes = new ArrayList<>();
  /**
   * A single full-screen popup built once and reused; it is package-visible so the popup click
   * listeners can dismiss it.
   */
  PopupWindow popupWindow = null;

  /**
   * Last known position, 0,0 until the first fix; it is sent with the near-list request and
   * compared against tapped markers.
   */
  private double latitude = 0d;
  private double longitude = 0d;

  /**
   * Holds the fragment only through a weak reference, so a pending message does not keep it alive;
   * a message that arrives after the fragment is collected is dropped.
   */
  private static class ArExploreFindHandler extends Handler {
    private WeakReference<ArExploreFindAMapFragment> fragmentRef;

    public ArExploreFindHandler(ArExploreFindAMapFragment fragment) {
      fragmentRef = new WeakReference<ArExploreFindAMapFragment>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      ArExploreFindAMapFragment fragment = fragmentRef.get();
      if (fragment != null) {
        fragment.onHandleMessage(msg);
      }
    }
  }

  private void onHandleMessage(Message msg) {
  }

  /**
   * Handler on the looper of the thread that builds the fragment; it runs the delayed radar show
   * and dismiss runnables.
   */
  private Handler handler = new ArExploreFindHandler(this);

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // A host of any other type throws ClassCastException here; it is caught and logged, and
      // mapActivity stays null.
      mapActivity = (ArExploreMapActivity) activity;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_ar_explore_find_amap;
  }

  @Override
  protected void initViews(View view) {

    // The radar dialog must exist before lazyLoad posts its show, and the popup must exist before
    // any marker tap shows it.
    initRadarDialog();

    initPopupWindow();

  }

  private void initRadarDialog() {
    radarDialog = new RadarDialogFragment();
    // Back presses and outside touches cannot close it, so only DismissRadarRunnable does.
    radarDialog.setCancelable(false);
  }

  private void initPopupWindow() {
    // Guards against building a second popup, with a second set of listeners, if initViews runs
    // again.
    if (popupWindow == null) {
      View pView =
          LayoutInflater.from(context).inflate(R.layout.popup_ar_explore, null);

      initPopupViews(pView);

      popupWindow = new PopupWindow(pView,
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      // A background drawable together with the outside-touchable and focusable settings lets an
      // outside touch or the back key close the popup.
      popupWindow.setOutsideTouchable(true);
      popupWindow.setFocusable(true);
      popupWindow.setBackgroundDrawable(new BitmapDrawable());
      popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      popupWindow.update();
    }
  }

  private void initPopupViews(View pView) {
    RelativeLayout content = (RelativeLayout) pView.findViewById(R.id.rlExploreRoot);
    // addressText and imageView are kept as fields so showRedEnvelopeInfo can fill them for the
    // tapped marker.
    addressText = (TextView) pView.findViewById(R.id.tvAddress);
    imageView = (ImageView) pView.findViewById(R.id.ivImage);

    Button btnConfirm = (Button) pView.findViewById(R.id.btnConfirm);
    ImageView ivDelete = (ImageView) pView.findViewById(R.id.ivDelete);

    // Tapping the root layout or the delete icon dismisses the popup, while the confirm button
    // starts its own flow.
    content.setOnClickListener(new PopupRootClickListener(this));
    btnConfirm.setOnClickListener(new ArExploreConfirmClickListener(this));
    ivDelete.setOnClickListener(new PopupDeleteClickListener(this));

  }

  private void initMap(Bundle savedInstanceState) {
    // MapView needs onCreate with the saved state before getMap is called; onSaveInstanceState
    // supplies that state.
    mMapView.onCreate(savedInstanceState);

    aMap = mMapView.getMap();

    // The helper receives 13.0F here; the first location fix later moves the camera with zoom
    // 14.0F.
    mapController = new MapLocationHelper(mMapView, aMap, this, 13.0F);

  }

  private void postShowRadar() {
    // The 50 ms delay runs the show after the current call returns, on the handler's thread.
    handler.postDelayed(new ShowRadarRunnable(this), 50);
  }

  private void postDismissRadar() {
    // The 4000 ms delay keeps the radar visible for at least four seconds after a response, even a
    // fast one.
    handler.postDelayed(new DismissRadarRunnable(this), 4000);
  }

  @Override
  public void lazyLoad() {
    super.lazyLoad();
    
    // The show is queued 50 ms ahead while any dismiss is at least 4000 ms ahead, so the dismiss
    // cannot run before the show.
    postShowRadar();
    
    // Uses whatever coordinates are stored at this point, which are 0,0 if no fix has arrived yet.
    // In that case the list is requested again on the first fix.
    if (firstLocate) {
      nearListBeforeFix = true;
    }
    requestNearExploreList();
    
  }
  
  /**
   * The result arrives in onSuccess or onError, because this fragment is passed as the
   * RequestCallback.
   */
  private void requestNearExploreList(){
    NetRequests.requestByLocation(longitude, latitude, "getNearExploreList", 1,
        ArExploreFindAMapFragment.this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Views must be bound before initMap, since initMap calls onCreate on the bound mMapView.
    ButterKnife.bind(this, view);
    
    initMap(savedInstanceState);

    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  
    // mMapView is null once onDestroyView has unbound the views, so the map state is saved only
    // while the view exists.
    if (mMapView != null) {
      mMapView.onSaveInstanceState(outState);
    }
    
  }

  @Override
  public void onResume() {
    super.onResume();
  
    // mapController is created in onCreateView, which runs before onResume, so it exists by this
    // point.
    mapController.onResume();
    
  }

  @Override
  public void onPause() {
    super.onPause();
  
    mapController.onPause();
    
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  
    mapController.onDestroy();
    
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  
    // Sets the bound view fields back to null through the view binder, so the fragment stops
    // holding the destroyed views.
    ButterKnife.unbind(this);
    
  }

  @Override
  public void onLocationChanged(AMapLocation location) {
    // Null fixes are ignored. Every other fix updates the stored coordinates, but only the first
    // fix moves the camera and may repeat the request.
    if (location != null) {
      longitude = location.getLongitude();
      latitude = location.getLatitude();
      // Example: lazyLoad runs before any fix, sends 0,0 and sets nearListBeforeFix; the first fix
      // clears both flags and sends the request again with real coordinates, and later fixes only
      // update latitude and longitude.
      if (firstLocate) {
        firstLocate = false;

        mapController.moveToLocationWithZoom(location, 14.0F);

        if (nearListBeforeFix) {
          nearListBeforeFix = false;
          requestNearExploreList();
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

  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // A tap is ignored when the marker shares the stored latitude or the stored longitude.
    // Returning true tells AMap the tap is consumed, so its default marker behaviour does not run.
    if (marker != null && marker.getPosition().latitude != latitude
        && marker.getPosition().longitude != longitude) {
      showPopup();
      if (!markers.isEmpty()) {
        // Equality finds the tapped marker's index, which lines up with the item index because
        // addMarkers fills markers in list order.
        for (int i = 0; i < markers.size(); i++) {
          if (marker.equals(markers.get(i))) {
            selectMarker(i);
          }
        }
      }
    }

    return true;
  }

  private void selectMarker(int index) {
    // Details are filled in only when the index lies within redEnvelopes; with 3 items, index 1
    // shows item 1, and index 5 matches no i, so nothing changes.
    if (!redEnvelopes.isEmpty()) {
      for (int i = 0; i < redEnvelopes.size(); i++) {
        if ((index) == i) {
          showRedEnvelopeInfo(i);
        }
      }
    }
  }

  private void showRedEnvelopeInfo(int i) {
    ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean canExploreBean = redEnvelopes.get(i);

    String address = canExploreBean.address;
    // An empty address or image URL leaves the popup's previous text or image in place.
    if (!TextUtils.isEmpty(address)) {
      addressText.setText(address);
    }

    if (!TextUtils.isEmpty(canExploreBean.imageUrl)) {
      String imageUrl = AppUtils.getImageUrl(true, canExploreBean.imageUrl);
      // The iv_default placeholder shows in imageView until the image from the built URL loads.
      ImageLoader2.loadWithPlaceholder(imageUrl, imageView, R.drawable.iv_default);
    }

  }

  private void showPopup() {
    // Shows the full-screen popup in rlNearExplore's window at offset 0,0.
    popupWindow.showAtLocation(rlNearExplore, Gravity.NO_GRAVITY, 0, 0);
  }

  @Override
  public void onSuccess(Object baseEntity, int i) {
    try {
      
      // Dismissal is scheduled before any parsing, so the radar still closes if the cast or the
      // field reads below throw and are caught.
      postDismissRadar();
      
      ArCanExploreInfo entity = (ArCanExploreInfo) baseEntity;
      
      // On success, the count, the stored list and the markers are all updated from the same
      // response, which keeps marker indexes in step with redEnvelopes.
      if (entity.isSuccess()) {
        
        tvTreasureNum.setText(entity.data.willGetRedEnvelopeCount);
       
        redEnvelopes = entity.data.willGetRedEnvelopeList;
       
        addMarkers(entity.data.willGetRedEnvelopeList);
        
      }else if (entity.isFailed()) {
        ToastUtils.showToast(entity.getMsg());
      }
      
    } catch (Exception e) {
      // Exceptions here are only logged: no toast is shown and no retry follows.
      e.printStackTrace();
    }

  }

  @Override
  public void onError(VolleyError volleyError, int i) {
    try {
      
      postDismissRadar();
      
      // The user sees the message that ErrorMessages builds from the Volley error; no retry is
      // scheduled.
      ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void addMarkers(
      List<ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean> willGetRedEnvelopeList) {

    // A null or empty list returns without touching the map, so the previous markers stay in
    // place.
    if (willGetRedEnvelopeList != null && willGetRedEnvelopeList.size() > 0) {
      // Old markers are removed from the map before the list is cleared, so each response replaces
      // the shown markers instead of adding to them.
      for (Marker oldMarker : markers) {
        oldMarker.remove();
      }
      markers.clear();
      for (int i = 0; i < willGetRedEnvelopeList.size(); i++) {
        ArCanExploreInfo.DataBean.WillGetRedEnvelopeListBean canExploreBean =
            willGetRedEnvelopeList.get(i);

        // i + 1 hands the helper a 1-based number, so the first item gets 1, the second 2, and so
        // on.
        Marker marker = mapController.addMarker(new LatLng(
                AppUtils.parseDoubleOrZero(canExploreBean.latitude),
                AppUtils.parseDoubleOrZero(canExploreBean.longitude)),
            i + 1);
        // A null result from the helper is kept as null, so marker i still stands for item i.
        markers.add(marker);
      }
    }
  }
}
