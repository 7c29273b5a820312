/*
 * Screen that finds the device position and asks for a pullRedPage at that spot. onCreate reads
 * the P, AR, TIME and STATE values from the static pendingUrl, then starts an AMap client whose
 * callbacks fill the shared location array. The confirm button and the order dialog's onConfirm
 * both check that array before calling NetRequests.pullRedPage with pageCode: the button sends an
 * empty remark, the dialog sends the text the user entered. showAmountResult plays a sound and
 * switches the labels and confirm button to a result view.
 */
package com.calvetor.activity.ar;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.PullRedPageInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.CoordinateConverter;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.ArOrderDialog;

import java.util.List;
import java.util.Map;

public class ArActivity extends BaseActivity implements AMapLocationListener, ArOrderDialog.OrderDialogListener {
    /**
     * Static hand-off: the caller must set this before the activity is created, because
     * parseUrlParams reads it once in onCreate and then sets it back to null, so it has to be set
     * again before every launch.
     */
    public static String pendingUrl;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.btnPasswordPackage)
    Button btnPasswordPackage;
    LocationManager locationManager;
    LocationListener locationListener;
    /**
     * Latitude at index 0 and longitude at index 1. It stays null until the first location
     * callback, and both request paths treat the pair (0, 0) as a failed fix.
     */
    double[] location;
    /**
     * Result of a pullRedPage request; once it is non-null and isSuccess() is true, the confirm
     * button calls startYoyoPai instead of requesting again.
     */
    PullRedPageInfo pageInfo;
    String remark;
    MediaPlayer mediaPlayer;
    AMapLocationClient locationClient;
    AMapLocationClientOption locationOption;
     private ArOrderDialog orderDialog;

    String pageCode;
    String arCode;
    String time;
    String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar);
        // Binding comes first so the view fields are set before any later step or callback uses
        // them.
        ButterKnife.bind(this);
        parseUrlParams();
        // Locating starts here, so location may already be filled when the user presses confirm;
        // until the first callback the button only shows the wait toast.
        initLocationClient();
        // The dialog reports back through this activity's onConfirm and onCancel methods.
        orderDialog = new ArOrderDialog();
        orderDialog.setListener(this);
    }

    // Reads the parameters of the pending URL and clears it
    private void parseUrlParams() {
        Map<String, String> params = AppUtils.parseQueryParams(pendingUrl);
        Logger.event("url="+pendingUrl);
        pendingUrl = null;
        if (params != null) {
            pageCode = params.get("P");
            arCode = params.get("AR");
            time = params.get("TIME");
            state = params.get("STATE");
            Logger.event("P=" + pageCode + ",AR=" + arCode + ",TIME=" + time + ",STATE=" + state);
        }
    }


    private void startLocating() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = null;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        if (locationProvider != null) {
            Location lastLocation = locationManager.getLastKnownLocation(locationProvider);
            if (lastLocation != null) {
                location = new double[]{lastLocation.getLatitude(), lastLocation.getLongitude()};
                AppUtils.saveLocation(location);
            }
            locationListener = new ArActivityLocationListener(ArActivity.this);
            locationManager.requestLocationUpdates(locationProvider, 200, 1, locationListener);
        } else {
            ToastUtils.showToast("没有可用的位置提供器");
        }
    }

    @OnClick({R.id.btn_confirm, R.id.iv_back, R.id.btnPasswordPackage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                if (pageInfo != null && pageInfo.isSuccess()) {
                    AppUtils.startYoyoPai(activity, new ArActivityCancelListener(this));
                } else {
                    // Three cases: no fix yet gives the wait toast, a fix of exactly (0, 0) gives
                    // the failure toast, and any other pair, e.g. (31.2, 121.5), sends the
                    // request.
                    if (location == null) {
                        ToastUtils.showToast(R.string.WaitForReposition);
                    } else if (location[0] == 0 && location[1] == 0) {
                        ToastUtils.showToast(R.string.RepositionFailed);
                    } else {
                        // The loading indicator starts before the request, and this path always
                        // sends an empty string as the remark.
                        startLoading();
                        Log.e("坐标",location[0]+"***"+location[1]);
                        NetRequests.pullRedPage(
                                location[0], location[1],
                                pageCode, "", new ArActivityFirstPullRedPageCallback(this));
                    }
                }
                break;
            case R.id.btnPasswordPackage:
                orderDialog.show(getFragmentManager(), "arDialog");
                break;
        }
    }

    /**
     * Needs pageInfo, its data and its currency to be non-null. A currency of PAI is shown with
     * the π sign, e.g. amount 5 gives "5 π"; any other currency is shown by its code, e.g. "5
     * USD". The confirm button gets new text, colour and background at the same time.
     */
    final void showAmountResult() {
        playPageSound();
        tv1.setText(R.string.getAmountTxt);
        if(pageInfo.data.currency.equals("PAI")){
            tv2.setText(pageInfo.data.getAmount + " π");
        }else{
            tv2.setText(pageInfo.data.getAmount + " " + pageInfo.data.currency);
        }
        btnConfirm.setText(R.string.backToAR);
        btnConfirm.setTextColor(AppUtils.getColorCompat(R.color.text_yellow_3a));
        btnConfirm.setBackgroundResource(R.drawable.circle_button_transparent_yellwo_bg);
    }

    /**
     * Builds a new AMapLocation from a platform Location, then overwrites its latitude and
     * longitude with the pair returned by CoordinateConverter.convert.
     */
    public AMapLocation toAMapLocation(Location location) {
        LatLng latLng = CoordinateConverter.convert(new LatLng(location.getLatitude(), location.getLongitude()));
        AMapLocation aMapLocation = new AMapLocation(location);
        aMapLocation.setLatitude(latLng.latitude);
        aMapLocation.setLongitude(latLng.longitude);
        return aMapLocation;
    }

    /**
     * Plays the page sound; each call creates a new MediaPlayer.
     */
    void playPageSound() {
        mediaPlayer = MediaPlayer.create(this, R.raw.page);
        mediaPlayer.setOnCompletionListener(new ArActivityPlaybackCompletionListener(this));
        mediaPlayer.start();
    }

    private void initLocationClient() {
        locationClient = new AMapLocationClient(PWalletApplication.getInstance());
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        // Repeats every 2000 ms until onLocationChanged receives the first successful result.
        locationOption.setOnceLocation(false);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        locationOption.setInterval(2000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * A non-null callback always overwrites location, even one with a nonzero error code, so the
     * button checks later see whatever coordinates that result carried.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if(amapLocation!=null){
            location = new double[]{amapLocation.getLatitude(), amapLocation.getLongitude()};
            // The first successful result ends locating and destroys the client, so location keeps
            // that fix and the client is not started again here.
            if (amapLocation.getErrorCode() == 0 && locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient = null;
            }
        }

    }

    /**
     * The AMap client is still alive here only if no successful fix arrived. The platform listener
     * is removed only if it was registered, and locationListener is only set after
     * locationManager, so locationManager is non-null at that point.
     */
    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Closing the order dialog needs no action; remark and location keep their values.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Called by the order dialog with the remark the user entered. It stores that remark and runs
     * the same location checks as the confirm button, then sends the remark with the second
     * callback class instead of the first.
     */
    @Override
    public void onConfirm(String remark) {
        this.remark = remark;
        if (location == null) {
            ToastUtils.showToast(R.string.WaitForReposition);
        } else if (location[0] == 0 && location[1] == 0) {
            ToastUtils.showToast(R.string.RepositionFailed);
        } else {
            NetRequests.pullRedPage(
                    location[0], location[1],
                    pageCode, this.remark, new ArActivitySecondPullRedPageCallback(this));
        }
    }
}
