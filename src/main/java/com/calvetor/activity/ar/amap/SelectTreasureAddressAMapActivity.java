/*
 * Lets the user choose where a treasure is hidden, starting from the device location and changing
 * it by tapping the map or picking from NearAddressAMapActivity. MapLocationHelper feeds fixes
 * into onLocationChanged; a map tap starts a reverse geocode whose answer in onRegeocodeSearched
 * sets placeName and enables btnNext. btnNext passes placeName and selectedLatLng to the next
 * screen. pickedOnMap stops later fixes from overwriting a manual choice.
 */
package com.calvetor.activity.ar.amap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.calvetor.activity.ar.ArBuryTreasureActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.event.TurnEvent;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

/**
 * 选择宝藏地址页面
 */
public class SelectTreasureAddressAMapActivity extends BaseActivity implements AMap.OnMapClickListener,
        GeocodeSearch.OnGeocodeSearchListener, MapEventCallback {

	private AMap aMap;
	private MapLocationHelper locationHelper;
	private Marker marker;
	@Bind(R.id.titleBar)
	TitleBar titleBar;
	@Bind(R.id.mapView)
	MapView mMapView;
	@Bind(R.id.tvTreasureAddress)
	TextView tvTreasureAddress;
	@Bind(R.id.btnAddress)
	Button btnAddress;
	@Bind(R.id.btnNext)
	Button btnNext;

	/**
	 * Read from the "isAr" extra, defaulting to true; true sends btnNext to ArBuryTreasureActivity
	 * and accepts any tapped point, false goes to HideTreasureActivity and limits taps to 5000 m.
	 */
	boolean isAr = true;

	/**
	 * Set by a fix, a map tap or a list result; btnNext reads its coordinates, so one of these
	 * must happen before btnNext is pressed.
	 */
	private LatLng selectedLatLng; // 选中的位置
	private LatLng locationLatLng; // 定位的位置
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_treasure_address_amap);
		ButterKnife.bind(this);
		isAr = getIntent().getBooleanExtra("isAr", true);
		initTitleBar();
		initMap(savedInstanceState);
	}

	private void initTitleBar() {
		titleBar.setOnBackListener(this);
	}

	/**
	 * 设置一些amap的属性
	 */
	private void initMap(Bundle savedInstanceState) {
		// 加载菊花
		startLoading();
		// The map receives the saved state before getMap is called; the loading indicator started
		// above is hidden in onCameraChangeFinish once the camera first settles.
		mMapView.onCreate(savedInstanceState);

		if (aMap == null) {
			aMap = mMapView.getMap();
		}

		// 点击地图选取位置
		aMap.setOnMapClickListener(this);

		// This activity is passed as the helper's MapEventCallback, together with the map, its
		// view and the value 13.0F.
		locationHelper = new MapLocationHelper(mMapView, aMap, this, 13.0F);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	public void onResume() {
		super.onResume();
		locationHelper.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		locationHelper.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		locationHelper.onDestroy();
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
			// Only the first fix moves the camera, zooming to 15, so later fixes do not pull the
			// view away from the user.
			if (firstLocate) {
				firstLocate = false;
				locationHelper.moveToLocationWithZoom(location, 15f);
			}
			// After a tap or list pick, fixes still update locationLatLng for the range check but
			// no longer replace the selection or its text.
			if (!pickedOnMap) {
				selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
				Bundle bundle = location.getExtras();
				// The address shown comes from the fix's "desc" extra; btnNext is enabled only
				// when that text is non-empty.
				if (bundle != null) {
					String desc = bundle.getString("desc");
					if (!TextUtils.isEmpty(desc)) {
						btnNext.setEnabled(true);
						tvTreasureAddress.setText(desc);
						placeName = desc;
					}
				}
			}
		}
	}

	@Override
	public void onMapLoaded() {
	}

	private boolean firstLocate = true;

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		hideLoadingDialog();
	}

	@Override
	public boolean onMarkerClick(Marker arg0) {
		return false;
	}

	@OnClick({ R.id.btnNext, R.id.btnAddress })
	public void onClick(View v) {
		switch (v.getId()) {
		// isAr picks the next screen: AR mode waits for request 2 and stays open, while plain mode
		// starts HideTreasureActivity and closes this activity immediately.
		case R.id.btnNext:
			if (isAr) {// 隐藏AR宝藏
				Intent intent = new Intent(context, ArBuryTreasureActivity.class);
				intent.putExtra("placeName", placeName);
				intent.putExtra("latitude", selectedLatLng.latitude);
				intent.putExtra("longitude", selectedLatLng.longitude);
				startActivityForResult(intent, 2);
			} else {// 隐藏宝藏
				Intent intent = new Intent(context, HideTreasureActivity.class);
				intent.putExtra("placeName", placeName);
				intent.putExtra("latitude", selectedLatLng.latitude);
				intent.putExtra("longitude", selectedLatLng.longitude);
				startActivity(intent);
				finish();
			}
			break;
		case R.id.btnAddress:
			Intent intent = new Intent(context, NearAddressAMapActivity.class);
			// The list activity gets the current selection and name as myLatLng and myPlace; its
			// answer returns as request 1.
			intent.putExtra("myLatLng", selectedLatLng);
			intent.putExtra("myPlace", placeName);
			startActivityForResult(intent, 1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A list result counts as a manual pick even without a latLng, so later fixes stop
		// changing the selection.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
			pickedOnMap = true;
			LatLng latLng = data.getParcelableExtra("latLng");
			if (latLng != null) {
				selectedLatLng = latLng;
				aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
				if (marker != null) {
					marker.remove();
				}
				marker = locationHelper.addMarker(latLng, 0);
			}
			String tmpPlaceName = data.getStringExtra("placeName");
			if (!TextUtils.isEmpty(tmpPlaceName)) {
				tvTreasureAddress.setText(tmpPlaceName);
				placeName = tmpPlaceName;
			}
		}
		// Request 2 returns from ArBuryTreasureActivity; on success TurnEvent 63 is posted to the
		// default EventBus and this activity closes.
		if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			TurnEvent turnEvent = new TurnEvent(63);
			EventBus.getDefault().post(turnEvent);
			finish();
		}
	}

	// 逆地理编码结果回调
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		hideLoadingDialog();
		// Only a success code with a non-null formatted address is used; otherwise btnNext stays
		// disabled from the tap.
		if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null
				&& result.getRegeocodeAddress().getFormatAddress() != null) {
			try {
				String address = result.getRegeocodeAddress().getFormatAddress();
				if (!TextUtils.isEmpty(address)) {
					placeName = address;
					btnNext.setEnabled(true);
					tvTreasureAddress.setText(address);
					// The marker is added only once an address arrives; the tap already removed
					// the old marker, so a failed lookup leaves none shown.
					aMap.moveCamera(CameraUpdateFactory.changeLatLng(selectedLatLng));
					marker = locationHelper.addMarker(selectedLatLng, 0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
	}

	private boolean pickedOnMap = false;// 是否是点击地图选取

	private String placeName = "";

	@Override
	public void onMapClick(LatLng latLng) {
		if (isAr) {
			try {
				startLoading();
				if (marker != null) {
					marker.remove();
				}
				pickedOnMap = true;
				selectedLatLng = latLng;
				// btnNext stays disabled until this point's address arrives, so an earlier name is
				// not sent with the new coordinates.
				btnNext.setEnabled(false);
				GeocodeSearch geocodeSearch = new GeocodeSearch(this);
				LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
				geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
				geocodeSearch.setOnGeocodeSearchListener(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (isWithinRange(latLng)) {// 判断范围，不能超过5公里
			try {
				startLoading();
				if (marker != null) {
					marker.remove();
				}
				pickedOnMap = true;
				selectedLatLng = latLng;
				btnNext.setEnabled(false);
				GeocodeSearch geocodeSearch = new GeocodeSearch(this);
				LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
				geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
				geocodeSearch.setOnGeocodeSearchListener(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 判断点击的位置是否在选择区域内
	 */
	private boolean isWithinRange(LatLng myLatLng) {
		// Measures straight-line distance in metres from the last fix, refusing with
		// WaitForReposition when there is no fix yet. Example: a tap 4,800 m away passes; one
		// 5,200 m away shows Max5000 and is ignored.
		boolean withinRange = false;
		LatLng latLng = locationLatLng;
		if (latLng == null) {
			ToastUtils.showToast(R.string.WaitForReposition);
		} else {
			if (AMapUtils.calculateLineDistance(latLng, myLatLng) > 5000) {
				ToastUtils.showToast(R.string.Max5000);
			} else {
				withinRange = true;
			}
		}
		return withinRange;
	}
}
