/*
 * Screen for claiming a red package whose details arrive as query parameters of the "url" intent
 * extra. On create it parses those parameters, then starts repeated location updates until the
 * first good fix is stored. Tapping the package image sends the stored latitude, longitude and
 * package key. The reply goes to PullRedPackageCallback. Location resources are released either
 * after the first fix or in onDestroy, whichever comes first.
 */
package com.calvetor.activity.ar.redpackage;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.activity.ar.ArActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.TitleBar;

import java.util.Map;

public class ArRedPackageReceiveActivity extends BaseActivity implements AMapLocationListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ivRedPackage)
    ImageView ivRedPackage;
    AMapLocationClient locationClient;
    AMapLocationClientOption locationOption;
    private String url;
    String packageKey;
    String arId;
    String timeStamp;
    String packageState;
	/**
	 * Latitude at index 0 and longitude at index 1; it stays null until a fix with error code 0
	 * arrives.
	 */
	private double[] coordinates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_red_package_receive);
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
        url = getIntent().getStringExtra("url");
        parseUrlParams();
        startLocating();
    }

    private void parseUrlParams() {
        // If parsing yields no map, all four fields stay null and the pull request later carries a
        // null package key.
        Map<String, String> map = AppUtils.parseQueryParams(url);
        if (map != null) {
            packageKey = map.get("P");
            arId = map.get("AR");
            timeStamp = map.get("TIME");
            packageState = map.get("STATE");
        }
        // Clears the shared pending URL whether or not parsing succeeded, so the same link is not
        // handled twice.
        ArActivity.pendingUrl = null;
    }

    private void startLocating() {
        locationClient = new AMapLocationClient(PWalletApplication.getInstance());
        locationOption = new AMapLocationClientOption();

        locationClient.setLocationListener(this);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        // Continuous mode with a 2000 ms interval keeps retrying until a fix succeeds;
        // onLocationChanged stops the client after the first one.
        locationOption.setOnceLocation(false);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        locationOption.setInterval(2000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {

		// The first successful fix is kept. The client is then stopped and destroyed, so later fixes
		// are never received and the stored coordinates are never refreshed.
		if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            coordinates = new double[]{aMapLocation.getLatitude(), aMapLocation.getLongitude()};
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
	}

    @OnClick(R.id.ivRedPackage)
    public void onClick() {
        // no location fix yet
        if (coordinates == null) {
            // Taps before the first fix are ignored without feedback.
            return;
        }
        startLoading();
		Log.e("坐标", coordinates[0] + "***" + coordinates[1]);
        // Of the parsed parameters only packageKey is sent, with an empty string as the fourth
        // argument.
        NetRequests.pullRedPage( coordinates[0],  coordinates[1], packageKey, "", new PullRedPackageCallback(this));
    }

    @Override
    protected void onDestroy() {
        // The client is still live here only if no successful fix arrived, since onLocationChanged
        // nulls it otherwise.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }


}
