/*
 * mapController (MapLocationHelper) drives the map's lifecycle and receives this fragment as its
 * MapEventCallback, which delivers fixes and marker taps here. markerList and sellers are parallel
 * lists rebuilt together on each list reply, so a marker's index picks its seller. selectedSeller
 * keeps the tapped seller until the dialog's name row uses it. The list request only goes out
 * through a runnable posted on the fragment's handler, either after the first fix or on a tap of
 * the locate button.
 */
package com.calvetor.fragment.heromeeting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.pai_pay.MerchantInformationAmpActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.heromeeting.NearMerchantInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NearMerchantDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Merchants near the user on the AMap map, page 0 of PaiPayActivity. The first location fix moves
 * the camera there and asks for the merchants around it; each merchant becomes a marker, and a
 * marker tap shows NearMerchantDialog, whose name row opens MerchantInformationAmpActivity.
 */
public class NearMerchantAmap extends BaseFragment implements RequestCallback, MapEventCallback,
        NearMerchantDialog.OnMerchantActionListener {

    /**
     * Filled by the ViewBinder in onCreateView and nulled again in onDestroyView.
     */
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_location)
    ImageView ivLocation;

    private AMap aMap;
    private MapLocationHelper mapController;
    private Handler handler = new Handler();

    NearMerchantDialog merchantDialog;
    List<Marker> markerList = new ArrayList<>();
    List<NearMerchantInfo.DataBean.SellerListBean> sellers = new ArrayList<>();
    NearMerchantInfo.DataBean.SellerListBean selectedSeller;

    /**
     * Stays null until the first fix. onLocationChanged uses that to recognise the first one, and
     * the locate button does nothing before it.
     */
    AMapLocation myLocation;
    /**
     * Copied from each fix, and read by onDelayedRun when it runs, so a request uses the latest
     * position.
     */
    double myLatitude;
    double myLongitude;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_merchant_amap;
    }

    @Override
    protected void initViews(View view) {
        // The dialog is created once per view and reports name taps back to this fragment.
        merchantDialog = new NearMerchantDialog();
        merchantDialog.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The map view needs onCreate with the saved state before its map is used, while the later
        // lifecycle calls go through mapController.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mapController = new MapLocationHelper(mMapView, aMap, this, 13.0F);
        return view;
    }

    /**
     * Sends the list request for the last fix. Posted through NearMerchantAmapRunnable once the
     * first fix has arrived.
     */
    void onDelayedRun() {
        // Longitude is passed before latitude. The reply returns with request code 1, the only
        // code this fragment sends, so onSuccess does not check it.
        NetRequests.getNearMerchants(1, 20, myLongitude, myLatitude, 0, "NEARMERCHANTS", 1, this);
    }

    @OnClick({R.id.iv_back, R.id.iv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_location:
                // Before the first fix the button does nothing; after it, a tap recentres the map
                // and asks for the merchants again.
                if (myLocation != null) {
                    mapController.moveToLocationWithZoom(myLocation, 14.0F);
                    handler.post(new NearMerchantAmapRunnable(this));
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Only the first fix moves the camera and loads merchants. Later fixes just update the
            // stored position, so the map is not pulled back on every fix.
            boolean firstLocate = myLocation == null;
            myLocation = location;
            myLatitude = location.getLatitude();
            myLongitude = location.getLongitude();
            if (firstLocate) {
                mapController.moveToLocationWithZoom(location, 14.0F);
                handler.post(new NearMerchantAmapRunnable(this));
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

    /**
     * Returns true for every tap, even one on an unknown marker, so the map's default marker
     * handling is skipped.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker != null) {
            for (int i = 0; i < markerList.size(); i++) {
                // Matching by position in markerList works because sellers was appended in step
                // with it.
                if (marker.equals(markerList.get(i))) {
                    selectMarker(i);
                    merchantDialog.show(getActivity().getFragmentManager(), "merchantDialog");
                }
            }
        }
        return true;
    }

    void selectMarker(int index) {
        selectedSeller = sellers.get(index);
        merchantDialog.setMerchantName(selectedSeller.merchantName);
        merchantDialog.setMerchantType(AppUtils.parseIntSafe(selectedSeller.merType));
        merchantDialog.setMerchantAddress(selectedSeller.merchantAddress);
    }

    @Override
    public void onNameClicked() {
        // Uses selectedSeller from the last marker tap, which selectMarker set before the dialog
        // was shown.
        merchantDialog.dismiss();
        Intent intent = new Intent(context, MerchantInformationAmpActivity.class);
        intent.putExtra("merImgList", selectedSeller.merImgList);
        intent.putExtra("latitude", selectedSeller.latitude);
        intent.putExtra("longitude", selectedSeller.longitude);
        intent.putExtra("merchantName", selectedSeller.merchantName);
        intent.putExtra("sourceUserAddress", selectedSeller.sourceUserAddress);
        intent.putExtra("phoneNum", selectedSeller.mobile);
        intent.putExtra("merType", selectedSeller.merType);
        intent.putExtra("merchantAddress", selectedSeller.merchantAddress);
        intent.putExtra("detailAddress", selectedSeller.detailedAddress);
        intent.putExtra("merDesc", selectedSeller.merDesc);
        intent.putExtra("applyType", selectedSeller.applyType);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        try {
            NearMerchantInfo info = (NearMerchantInfo) result;
            if (info.isSuccess()) {
                // Old markers are removed from the map before the lists are cleared, so each reply
                // replaces the markers instead of adding to them.
                for (Marker marker : markerList) {
                    marker.remove();
                }
                markerList.clear();
                sellers.clear();
                if (info.data != null && info.data.sellerList != null) {
                    for (NearMerchantInfo.DataBean.SellerListBean seller : info.data.sellerList) {
                        // The second argument is markerList.size() + 1, so the first marker gets 1
                        // and the second 2. Coordinates that fail to parse go through
                        // parseDoubleOrZero.
                        Marker marker = mapController.addMarker(new LatLng(AppUtils.parseDoubleOrZero(seller.latitude),
                                AppUtils.parseDoubleOrZero(seller.longitude)), markerList.size() + 1);
                        // A seller whose marker was not added is left out of both lists, which
                        // keeps them aligned.
                        if (marker != null) {
                            markerList.add(marker);
                            sellers.add(seller);
                        }
                    }
                }
            } else {
                // On a failed reply the old markers stay.
                ToastUtils.showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map view's state alongside the fragment's own, matching the onCreate call that
        // reads it.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume, pause and destroy reach the map only through mapController.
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
        ButterKnife.unbind(this);
    }
}
