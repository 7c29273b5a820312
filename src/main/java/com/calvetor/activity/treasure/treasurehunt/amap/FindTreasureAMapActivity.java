/*
 * Shows the user's treasure maps as numbered markers on an AMap view and follows the user's
 * location against the selected treasure. Startup runs onCreate, then view binding, then the map
 * helper, which receives this activity as its MapEventCallback. onMapLoaded requests the map list,
 * and onSuccess tag 1 stores it in mapList and draws markers in the same order. A marker tap finds
 * its index in markers and fills the detail panel from the matching mapList entry, setting
 * selectedMap and treasureLatLng. Location fixes update myLatLng and the within-600-metre flag
 * that decides whether the find button opens confirmation. Changing, merging, paying and searching
 * are handed to other activities or requests, and their results come back through onSuccess or
 * onActivityResult.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.treasure.treasurehunt.ComplainRecordActivity;
import com.calvetor.activity.treasure.treasurehunt.MergeTreasureActivity;
import com.calvetor.activity.treasure.treasurehunt.MyTreasureMapActivity;
import com.calvetor.activity.treasure.treasurehunt.PropCardActivity;
import com.calvetor.activity.treasure.treasurehunt.TranscationRecordActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMapConfirmActivity;
import com.calvetor.activity.treasure.treasurehunt.WaBaoSuccessActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.ChangeMapInfo;
import com.calvetor.entitys.ConfirmFinishTaskInfo;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.service.WaBaoSuccessService;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.view.CommonDialog;
import com.calvetor.view.ExpandView;
import com.calvetor.view.RecordExpandView;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TaskPopupWindow;
import com.calvetor.view.TitleBar;
import com.calvetor.view.TreasureUpExpandView;
import com.calvetor.view.WaBaoSuccessDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FindTreasureAMapActivity extends BaseActivity implements RequestCallback, MapEventCallback, RecordExpandView.RecordListener, TreasureUpExpandView.ExpandListener {
	/**
	 * These request codes are the ones onActivityResult checks: a paid result reloads the maps, a
	 * confirm result updates the confirm state, and a search result collapses the panel and
	 * reloads.
	 */
	private static final int PAY_REQUEST_CODE = 1;
	private static final int CONFIRM_REQUEST_CODE = 2;
	private static final int SEARCH_REQUEST_CODE = 3;
	
	@Bind(R.id.tvNumber) TextView tvNumber;
	@Bind(R.id.tvPositionName) TextView tvPositionName;
	@Bind(R.id.tvAddress) TextView tvAddress;
	@Bind(R.id.tvValue) TextView tvValue;
	@Bind(R.id.tv_fix_task) TextView tvFixTask;
	@Bind(R.id.tvTask) TextView tvTask;
	@Bind(R.id.btnTaskDetail) Button btnTaskDetail;
	@Bind(R.id.btnContact) Button btnContact;
	@Bind(R.id.btnMore) Button btnMore;
	@Bind(R.id.ivFindTreasure) ImageView ivFindTreasure;
	@Bind(R.id.recordExpandView) RecordExpandView recordExpandView;
	@Bind(R.id.treasureMain) FrameLayout treasureMain;
	@Bind(R.id.upExpandView) TreasureUpExpandView treasureUpExpandView;
	@Bind(R.id.mapView) MapView mMapView;
	@Bind(R.id.expandView) ExpandView expandView;
	private TaskPopupWindow taskPopupWindow;
	private WaBaoSuccessDialogFragment successDialog;
	@Bind(R.id.tvWeeksTime) TextView tvWeeksTime;
	@Bind(R.id.tvHoursTime) TextView tvHoursTime;
	@Bind(R.id.ivWaitConfirm) ImageView ivWaitConfirm;
	@Bind(R.id.btnBack) ImageView btnBack;
	@Bind(R.id.btnImageRight2) ImageView btnImageRight2;
	@Bind(R.id.btnImageRight1) ImageView btnImageRight1;
	@Bind(R.id.viewLine) View viewLine;
	@Bind(R.id.rl_goHere) RelativeLayout rlGoHere;
	@Bind(R.id.tvFiValue) TextView tvFiValue;
	@Bind(R.id.ll_bottom) LinearLayout llBottom;
	@Bind(R.id.tv_hideDetailAddress) TextView tvHideDetailAddress;
	@Bind(R.id.bt_allocate) Button btnAllocate;
	AMap aMap;
	private MapLocationHelper mapHelper;
	/**
	 * Only the first non-null fix moves the camera, at zoom 13; later fixes only update state.
	 */
	private boolean isFirstLocate = true;
	/**
	 * Entry i is the marker drawn for mapList entry i, and onMarkerClick relies on that matching
	 * index.
	 */
	private List<Marker> markers = new ArrayList<Marker>();
	private List<MyMapListInfo.Data> mapList = new ArrayList<MyMapListInfo.Data>();
	/**
	 * Set only in showMapDetail. onChangeMapClick, onMergeClick, requestChangeMap and the not-near
	 * branch of the find button read it directly, so they expect a marker to have been selected.
	 */
	private MyMapListInfo.Data selectedMap;
	LatLng myLatLng;
	private LatLng treasureLatLng;
	/**
	 * True only after a distance of at most 600 metres was computed from non-null myLatLng and
	 * treasureLatLng. It is recomputed on every location fix and every selection.
	 */
	private boolean isNearTreasure;
	/**
	 * isCue comes from the map-list response. confirmShown keeps the position dialog to at most
	 * one showing per activity instance.
	 */
	boolean isCue = false;
	boolean confirmShown = false;
	/**
	 * Holds the last non-empty "desc" extra from a location fix and is passed to the search and
	 * my-map screens.
	 */
	String placeName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_treasure_amap);
		
		// Binding has to happen before initViews, which calls methods on the bound expand views.
		ButterKnife.bind(this);
		
		initViews();
		
		initMap(savedInstanceState);
	}

	private void initViews() {
		// Registration makes onEventMainThread receive TurnEvent broadcasts for this screen.
		EventBus.getDefault().register(this);
		recordExpandView.setRecordListener(this);
		treasureUpExpandView.setMoreListener(this);
		taskPopupWindow = new TaskPopupWindow(this);
		successDialog = new WaBaoSuccessDialogFragment();
	}
	
	private void initMap(Bundle savedInstanceState) {
		startLoading();
		
		// The map view must receive onCreate with the saved state before getMap returns a usable
		// map.
		mMapView.onCreate(savedInstanceState);// 此方法必须重写
		if (aMap == null) {
			aMap = mMapView.getMap();
		}
		
		mapHelper = new MapLocationHelper(mMapView, aMap, this, 13);
	}
	
	final void loadTreasureMaps() {
		// The tag passed here is 1, which routes the response to case 1 of onSuccess and onError.
		NetRequests.getMyMapList(0, 0, 2, 0, 0, 0, "getTreasurePictureList", 1, this);
	}
	
	@Override
	public void onEventMainThread(BaseEvent event) {
		super.onEventMainThread(event);

		if (event instanceof TurnEvent) {
			TurnEvent turnEvent = (TurnEvent) event;
			// Action 50 resets the screen: it collapses the detail panel, removes every map
			// overlay and reloads the list with the loading indicator.
			if (turnEvent.getAction() == 50) {
				expandView.collapse();
				aMap.clear();
				startLoading();
				loadTreasureMaps();
			} else if (turnEvent.getAction() == 50) {
				expandView.collapse();
				aMap.clear();
				startLoading();
				loadTreasureMaps();
			}
		}
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Forwards the saved state so the map view can restore itself in onCreate.
		mMapView.onSaveInstanceState(outState);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onResume() {
		super.onResume();
		mapHelper.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onPause() {
		super.onPause();
		mapHelper.onPause();
	}

	/**
	 * 方法必须重写
	 */
	@Override

	protected void onDestroy() {
		super.onDestroy();
		mapHelper.onDestroy();
	}

	@Override
	public void onTitleBarLeftClick(TitleBar titleBar) {
		super.onTitleBarLeftClick(titleBar);
		finish();
	}

	@Override
	public void onTitleBarRightClick(TitleBar titleBar) {
		super.onTitleBarRightClick(titleBar);
		if (!recordExpandView.isExpanded()) {
			recordExpandView.show();
		} else {
			recordExpandView.hide();
		}
	}

	@OnClick({R.id.btnBack, R.id.btnImageRight2, R.id.ivWaitConfirm, R.id.ivFindTreasure, R.id.btnMore,
			R.id.btnTaskDetail, R.id.btnContact, R.id.btnImageRight1, R.id.ll_myMap, R.id.ll_propsCard,
			R.id.bt_allocate, R.id.rl_goHere})
	public void onClick(View view) {
		// Most branches first hide the record panel so it never stays open over the screen they
		// open.
		switch (view.getId()) {
			case R.id.btnBack:
				finish();
				recordExpandView.hide();
				break;
			case R.id.btnImageRight2:
				if (!recordExpandView.isExpanded()) {
					recordExpandView.show();
				} else {
					recordExpandView.hide();
				}
				break;
			case R.id.btnImageRight1:
				recordExpandView.hide();
				startActivity(new Intent(context, TreasureIncomeActivity.class));
				break;
			case R.id.bt_allocate:
				recordExpandView.hide();
                // The search screen gets the current position and place name. Its OK result is
                // handled under SEARCH_REQUEST_CODE.
                startActivityForResult(new Intent(activity, SearchAmapActivity.class).putExtra("myLatLng",myLatLng).putExtra("placeName",placeName), SEARCH_REQUEST_CODE);
				break;
			case R.id.rl_goHere:
				recordExpandView.hide();
				Intent intent = new Intent(context, RoutePlanningActivity.class);
				intent.putExtra("startLatLng", myLatLng);
				// treasureLatLng stays null until a marker has been selected, in which case the
				// route screen receives no end point.
				intent.putExtra("endLatLng", treasureLatLng);
				startActivity(intent);
				break;
			case R.id.btnContact:
				recordExpandView.hide();
				if (selectedMap != null) {
					startActivity(new Intent(this, ContactFromQRActivity.class).putExtra("address", selectedMap.userAddress));
				}
				break;
			case R.id.btnTaskDetail:
				recordExpandView.hide();
				taskPopupWindow.showPopup(treasureMain);
				break;
			case R.id.btnMore:
				recordExpandView.hide();
				if (! treasureUpExpandView.isExpanded()) {
					treasureUpExpandView.show();
				} else {
					treasureUpExpandView.hide();
				}
				break;
			case R.id.ivFindTreasure:
				recordExpandView.hide();
				// Being near implies a marker was selected and a fix exists, because the flag is
				// set true only after both coordinates were known. The branch can therefore read
				// myLatLng and selectedMap freely.
				if (isNearTreasure) {
					Intent confirmTreasureIntent = new Intent(context, TreasureMapConfirmActivity.class);
					confirmTreasureIntent.putExtra("longitude", myLatLng.longitude);
					confirmTreasureIntent.putExtra("latitude", myLatLng.latitude);
					confirmTreasureIntent.putExtra("mapId",selectedMap.id);
				
					if (selectedMap.firstOutTotal > 0) {
						Logger.event(selectedMap.firstOutTotal + "==");
					} else {
						Logger.event("==");
					}
					// The confirmation screen gets the first-out total formatted by AppUtils, and
					// its result returns under CONFIRM_REQUEST_CODE.
					confirmTreasureIntent.putExtra("totalValue", AppUtils.getInstance().formatUpTo2Decimals(selectedMap
							.firstOutTotal));
				
					startActivityForResult(confirmTreasureIntent, CONFIRM_REQUEST_CODE);
				} else {
				
					// When the user is too far away, a dialog shows the treasure address, with
					// realAddress appended when it is non-empty.
					if (!TextUtils.isEmpty(selectedMap.realAddress)) {
						new SimpleDialog(this)
								.setTitle(getString(R.string.moveToTreasureAddress))
								.setMessage(selectedMap.address + selectedMap.realAddress)
								.show();
					} else {
						new SimpleDialog(this)
								.setTitle(getString(R.string.moveToTreasureAddress))
								.setMessage(selectedMap.address)
								.show();
					}
				}
				break;
			case R.id.ivWaitConfirm:
				recordExpandView.hide();
				break;
			case R.id.ll_myMap:
				recordExpandView.hide();
				// Before the first fix myLatLng is null, so reading its latitude throws. The catch
				// prints it and the screen is simply not opened.
				try {
					Intent intent1 = new Intent(context, MyTreasureMapActivity.class);
					intent1.putExtra("latitude",myLatLng.latitude);
					intent1.putExtra("longitude",myLatLng.longitude);
					intent1.putExtra("mPlaceName",placeName);
					startActivity(intent1);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.ll_propsCard:
				startActivity(new Intent(context, PropCardActivity.class));
				recordExpandView.hide();
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onChangeMapClick() {
		treasureUpExpandView.hide();
		
		// isCanChange "2" asks for a refresh first. An empty value or any other value goes to the
		// paid change prompt.
		if (!TextUtils.isEmpty(selectedMap.isCanChange)) {
			if(selectedMap.isCanChange.equals("2")){
				showChangeMapRefreshDialog();
			} else {
				showChangeMapPrompt();
			}
		} else {
			showChangeMapPrompt();
		}
	}

	/**
	 * Prompt shown when the map can only be changed after a refresh.
	 */
	public void showChangeMapRefreshDialog(){
		// A new dialog is built on every call, so no state carries over between showings.
		CommonDialog dialog = null;
		if (dialog == null) {
			CommonDialog.Builder builder = new CommonDialog.Builder(this);
			builder.setMessage(context.getResources().getString(R.string.changeMapAfterRefresh));
			builder.setNegativeButton(context.getResources().getString(R.string.Cancel),
					new ChangeMapDialogListener());
			builder.setPositiveButton(context.getResources().getString(R.string.confirm),
					new ChangeMapDialogListener(true, false));

			dialog = builder.create();
		}
		dialog.setCanceledOnTouchOutside(false);
		// The dialog cannot be dismissed by the back key or an outside touch, so the user must
		// pick a button.
		dialog.setCancelable(false);
		dialog.show();
	}

	/*
		change map
	 */
	public void showChangeMapPrompt(){
		CommonDialog dialog = null;
		if (dialog == null) {
			CommonDialog.Builder builder = new CommonDialog.Builder(this);
			builder.setTitle(context.getResources().getString(R.string.changeMapTitle));
			// The cost doubles with each change. For example, changeCount 3 gives Math.pow 8.0,
			// shown as "8.0π" because the double is concatenated as-is.
			builder.setMessage(context.getResources().getString(R.string.changeMapPrompt) + Math.pow(2,selectedMap.changeCount) + "π" +
					context.getResources().getString(R.string.confirmChangeMap));
			builder.setNegativeButton(context.getResources().getString(R.string.Cancel),
					new ChangeMapDialogListener());
			builder.setPositiveButton(context.getResources().getString(R.string.confirm),
					new ChangeMapDialogListener(true,true));

			dialog = builder.create();
		}
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	public void requestChangeMap() {
		// Without a location fix nothing is sent and no loading indicator appears.
		if (myLatLng == null) {
			return;
		}
		startLoading();
		// Tag 3 routes the response to the change-map case of onSuccess.
		NetRequests.changeMap(selectedMap.id, myLatLng.longitude, myLatLng.latitude, "changeMap", 3, this);
	}
	
	@Override
	public void onMergeClick() {
		treasureUpExpandView.hide();
		if (myLatLng == null) {
			return;
		}
		Intent intent = new Intent(context, MergeTreasureActivity.class);

		// The merge value is computed from everytotal and 0.9 through AppUtils.multiply2.
		double mergeMapValue = AppUtils.multiply2(selectedMap.everytotal, 0.9);
		intent.putExtra("latitude", myLatLng.latitude);
		intent.putExtra("longitude", myLatLng.longitude);
		intent.putExtra("mergeMapValue",mergeMapValue);
		intent.putExtra("mapId",selectedMap.id);
		
		startActivity(intent);
	}
	
	@Override
	public void onComplainClick() {
		treasureUpExpandView.hide();

		if (selectedMap != null) {
			Intent complainIntent = new Intent(context, ComplainAMapActivity.class);
			// The complaint carries the treasure's own coordinates and details, not the user's
			// position.
			complainIntent.putExtra("latitude",selectedMap.latitude);
			complainIntent.putExtra("longitude",selectedMap.longitude);
			complainIntent.putExtra("mapId",selectedMap.id);
			complainIntent.putExtra("userName",selectedMap.username);
			complainIntent.putExtra("address",selectedMap.address);
			complainIntent.putExtra("everytotal",selectedMap.everytotal);
			complainIntent.putExtra("task",selectedMap.task);
			complainIntent.putExtra("minedate",selectedMap.minedate);
			
			startActivity(complainIntent);
		}
	}

	@Override
	public void onHideExpandClick() {
		treasureUpExpandView.hide();
	}

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		if (aLocation != null) {
			if (isFirstLocate) {
				isFirstLocate = false;
				mapHelper.moveToLocationWithZoom(aLocation, 13);
			}
			
			// Updated on every fix, so the near check and every screen that receives myLatLng use
			// the latest position.
			myLatLng = new LatLng(aLocation.getLatitude(),aLocation.getLongitude());
   
			if (treasureLatLng != null) {
				// calculateLineDistance returns metres. A fix 550 m away selects the active icon,
				// while 601 m shows the normal icon.
				if (AMapUtils.calculateLineDistance(myLatLng, treasureLatLng) <= 600) {
					isNearTreasure = true;
					ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_sel);
				} else {
					isNearTreasure = false;
					ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_nor);
				}
			}

			// Until the dialog has shown, each fix with a non-empty "desc" extra stores the place
			// name and retries. The dialog also needs isCue from the map list, so whichever of the
			// fix or the list arrives last triggers it.
			if (!confirmShown) {
				Bundle locationBundle = aLocation.getExtras();
				// This local shadows the field, which is only overwritten with a non-empty value.
				String placeName = "";
				if (locationBundle != null) {
					placeName = locationBundle.getString("desc");
				}
				if(!TextUtils.isEmpty(placeName)){
					this.placeName = placeName;
					showConfirmPositionDialog();
				}
			}
		}
	}

	@Override
	public void onMapLoaded() {
		// The first map-list request is made once the map reports it has loaded.
		loadTreasureMaps();
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (marker != null) {
			// The panel expands only when it is collapsed and the marker differs from the user's
			// position in both latitude and longitude. A marker sharing just the user's latitude
			// does not expand it.
			if (!expandView.isExpanded()&&(myLatLng == null||(marker.getPosition().latitude!=myLatLng.latitude&&marker.getPosition().longitude
					!=myLatLng.longitude))) {
				expandView.expand();
			}
			// The loop turns the tapped marker into its index. Returning true marks the tap as
			// handled by this method.
			if (!markers.isEmpty()) {
				for (int i = 0; i < markers.size(); i++) {
					if (marker.equals(markers.get(i))) {
						selectMarker(i);
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * The loop calls showMapDetail at most once, for an index below mapList.size(). An
	 * out-of-range index does nothing.
	 */
	private void selectMarker(int selectedPosition) {
		if (!mapList.isEmpty()) {
			for (int i = 0; i < mapList.size(); i++) {
				if (selectedPosition == i) {
					showMapDetail(i);
				}
			}
		}
	}

	private void showMapDetail(int selectedPosition) {
		final MyMapListInfo.Data itemData = mapList.get(selectedPosition);
		selectedMap = itemData;
		// Coordinates arrive as strings and are parsed here before the near check.
		treasureLatLng = new LatLng(AppUtils.parseDoubleOrZero(itemData.latitude), AppUtils.parseDoubleOrZero(itemData.longitude));
		if (myLatLng != null && AMapUtils.calculateLineDistance(myLatLng, treasureLatLng) <= 600) {
			isNearTreasure = true;
			ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_sel);
		} else {
			isNearTreasure = false;
			ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_nor);
		}

		tvNumber.setVisibility(View.VISIBLE);
		// The displayed number is 1-based, matching the label i+1 that drawMarkers gives the
		// marker.
		tvNumber.setText((selectedPosition + 1) + "");

		tvPositionName.setText(itemData.address);
		// A literal "null" string is treated the same as an empty address.
		if (TextUtils.isEmpty(itemData.realAddress) || itemData.realAddress.equals("null")) {
			tvHideDetailAddress.setText("");
		} else {
			tvHideDetailAddress.setText(itemData.realAddress);
		}
		
		// Without a task text the detail button is hidden, since the popup would have nothing to
		// show.
		if (TextUtils.isEmpty(itemData.task)) {
			tvTask.setText("");
			btnTaskDetail.setVisibility(View.GONE);
		} else {
			tvTask.setText(itemData.task);
			btnTaskDetail.setVisibility(View.VISIBLE);
		}
		tvValue.setText(itemData.everytotal + "π");
		tvWeeksTime.setText(WeekDaysFormatter.formatWeekDays(itemData.minedate));
		tvHoursTime.setText(itemData.minetime);
		// confirmStatus 0 allows changing, merging and finding. Any other value shows the waiting
		// icon instead. The same toggle is repeated for the tag-2 response and the confirm result.
		if (itemData.confirmStatus == 0) {
			treasureUpExpandView.showChangeMapItem();
			treasureUpExpandView.showMergeItem();
			ivFindTreasure.setVisibility(View.VISIBLE);
			ivWaitConfirm.setVisibility(View.GONE);
		} else {
			treasureUpExpandView.hideChangeMapItem();
			treasureUpExpandView.hideMergeItem();
			ivFindTreasure.setVisibility(View.GONE);
			ivWaitConfirm.setVisibility(View.VISIBLE);
		}
		// The popup is refilled on each selection so btnTaskDetail shows the current treasure.
		taskPopupWindow.setImgUrlData(itemData.imglist);
		taskPopupWindow.setTaskDescription(itemData.task);
	}

	@Override
	public void onSuccess(Object object, int tag) {
		// The loading dialog is hidden for every tag before the response is parsed.
		hideLoadingDialog();
		switch (tag) {
			case 1:
				try {
					MyMapListInfo result = (MyMapListInfo) object;
					if (result.isSuccess()) {
						// mapList is replaced before drawing, so marker indices line up with the
						// new list.
						mapList = result.data;
						drawMarkers(result.data);
						isCue = result.mapData.isCue;
						// Tries the position dialog in case a fix with a place name arrived before
						// the list.
						showConfirmPositionDialog();
					} else if (result.isFailed()) {
						ToastUtils.showToast(result.getMsg());
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			case 2:
				try {
					ConfirmFinishTaskInfo result = (ConfirmFinishTaskInfo) object;
					if (result.isSuccess()) {
						ToastUtils.showToast(context.getResources().getString(R.string.TreasureSuccess));
						if (result.data.confirmStatus == 0) {
							treasureUpExpandView.showChangeMapItem();
							treasureUpExpandView.showMergeItem();
							ivFindTreasure.setVisibility(View.VISIBLE);
							ivWaitConfirm.setVisibility(View.GONE);
						} else {
							treasureUpExpandView.hideChangeMapItem();
							treasureUpExpandView.hideMergeItem();
							ivFindTreasure.setVisibility(View.GONE);
							ivWaitConfirm.setVisibility(View.VISIBLE);
						}
					} else if (result.isFailed()) {
						ToastUtils.showToast(result.getMsg());
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			case 3:
				try {
					ChangeMapInfo result = (ChangeMapInfo) object;
					if (result.isSuccess()) {
						// A value of 1 makes the change free and just shows a toast. Otherwise the
						// pay screen charges 2 to the power of the changeCount the server
						// returned, so changeCount 2 gives the amount "4.0".
						if (selectedMap.isNotNeedMoneyChangeMine != null && selectedMap.isNotNeedMoneyChangeMine == 1) {
							ToastUtils.showToast(R.string.changeSuccess);
						} else {
							PayOrderParameters orderParameters = new PayOrderParameters();
							orderParameters.setAmount("" + Math.pow(2, result.data.changeCount));
							orderParameters.setCurrency("π");
							orderParameters.setTitle(context.getResources().getString(R.string.changePicture));
							orderParameters.setPaymentId(result.data.payId);
							orderParameters.setOrderId(result.data.id);
							
							Intent payIntent = new Intent(context, PayActivity.class);
							payIntent.putExtra("payOrderParameters", orderParameters);
							
							// A successful payment returns under PAY_REQUEST_CODE, which reloads
							// the maps.
							startActivityForResult(payIntent, PAY_REQUEST_CODE);
						}
					} else if (result.isFailed()) {
						ToastUtils.showToast(result.getMsg());
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onError(VolleyError error, int tag) {
		// For tag 3 only the loading dialog is hidden, for tag 1 the error is only logged, and for
		// tag 2 it is shown as a toast.
		hideLoadingDialog();
		switch (tag) {
			case 1:
				try {
					Logger.debug("error",ErrorMessages.getErrorMessage(error, context));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			case 2:
				try {
					hideLoadingDialog();
					ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// The three checks are independent, and each acts only on RESULT_OK.
		if (requestCode == PAY_REQUEST_CODE && resultCode == RESULT_OK) {
			aMap.clear();
			startLoading();
			loadTreasureMaps();
		}
		
		if (requestCode == CONFIRM_REQUEST_CODE && resultCode == RESULT_OK) {
			if (data != null) {
				// A missing extra defaults to 0 and is treated as still unconfirmed.
				int confirmStatus = data.getIntExtra("confirmStatus", 0);
				if (confirmStatus == 0) {
					treasureUpExpandView.showChangeMapItem();
					treasureUpExpandView.showMergeItem();
					ivFindTreasure.setVisibility(View.VISIBLE);
					ivWaitConfirm.setVisibility(View.GONE);
				} else {
					// A nonzero status reloads the maps and opens the success screen before the
					// controls are switched to waiting.
					openWaBaoSuccess();
					treasureUpExpandView.hideChangeMapItem();
					treasureUpExpandView.hideMergeItem();
					ivFindTreasure.setVisibility(View.GONE);
					ivWaitConfirm.setVisibility(View.VISIBLE);
				}
			}
		}
		// A successful search collapses the panel and reloads without the loading indicator, then
		// hides the allocate button shown with the position dialog.
		if (requestCode == SEARCH_REQUEST_CODE && resultCode == RESULT_OK) {
			expandView.collapse();
			aMap.clear();
			loadTreasureMaps();
			btnAllocate.setVisibility(View.GONE);
		}
	}

	private void openWaBaoSuccess() {
		// Clearing removes all markers so that the reload draws each map once.
		aMap.clear();
		loadTreasureMaps();


		Intent waBaoSuccessIntent = new Intent(context, WaBaoSuccessActivity.class);
		startActivity(waBaoSuccessIntent);
	}
	
	private void drawMarkers(List<MyMapListInfo.Data> list) {
		if (list != null && list.size() > 0) {
			// markers is cleared only when the new list has entries, so a null or empty list
			// leaves it unchanged.
			markers.clear();
			for (int i = 0; i < list.size(); i++) {
				MyMapListInfo.Data data = list.get(i);
				Marker marker = mapHelper.addMarker(new LatLng(AppUtils.parseDoubleOrZero(data.latitude),AppUtils
						.parseDoubleOrZero(data.longitude)),i+1);
				// A null marker is kept as null, so marker i still stands for item i.
				markers.add(marker);
				try {
					// Re-selects the previously chosen map by id so the detail panel refreshes
					// after a reload. An exception from that comparison is printed and skipped.
					if (selectedMap != null && selectedMap.id.equals(data.id)) {
						showMapDetail(i);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

	}

	@Override
	public void onComplaintClick() {
		recordExpandView.hide();
		startActivity(new Intent(context, ComplainRecordActivity.class));
	}

	@Override
	public void onTradeClick() {
		recordExpandView.hide();
		startActivity(new Intent(context, TranscationRecordActivity.class));
	}

	private void startWaBaoService() {
		Intent service = new Intent(this, WaBaoSuccessService.class);
		// Stopping before starting makes the service begin again even if it was already running.
		stopService(service);
		startService(service);
	}

	private void stopWaBaoService() {
		Intent service = new Intent(this, WaBaoSuccessService.class);
		stopService(service);
	}

    /**
     * Confirming the position dialog opens the search screen under SEARCH_REQUEST_CODE. Dismissing
     * it does nothing.
     */
    private class SearchDialogListener implements SimpleDialog.SimpleDialogClickListener {

        @Override
        public void dismiss() {
        }

        @Override
        public void confirm() {
            startActivityForResult(new Intent(FindTreasureAMapActivity.this, SearchAmapActivity.class).putExtra("myLatLng",myLatLng).putExtra("placeName",placeName), SEARCH_REQUEST_CODE);
        }
    }

    void showConfirmPositionDialog() {
    	// The dialog requires a location fix, isCue from the map list and a place name.
    	// confirmShown is set before showing, so an exception during show still counts as shown.
    	if (myLatLng == null){return;}
        if (isCue && placeName != null) {
            if (!confirmShown) {
                confirmShown = true;
                try {
					new SimpleDialog(this)
							.setTitle(getString(R.string.ConfirmPosition))
							.setMessage(getString(R.string.ConfirmPositionText))
							.setCancelText(getString(R.string.Cancel))
							.setClickListener(new SearchDialogListener())
							.show();
					// The allocate button becomes visible alongside the dialog so the search can
					// still be reached later.
					btnAllocate.setVisibility(View.VISIBLE);
				} catch (Exception ex) {
				}
            }
        }
    }
	
	/**
	 * continueAction decides whether the OK press does anything at all. isChangeMap then chooses
	 * between sending the change request and reopening the more panel. The no-argument form makes
	 * OK do nothing.
	 */
	private class ChangeMapDialogListener implements CommonDialog.DialogClickListener {
		private boolean continueAction = false;
		private boolean isChangeMap = false;

		public ChangeMapDialogListener() {
			this.continueAction = false;
			this.isChangeMap = false;
		}
		
		public ChangeMapDialogListener(boolean continueAction,boolean isChangeMap) {
			this.continueAction = continueAction;
			this.isChangeMap = isChangeMap;
		}
		
		@Override
		public void DialogClick() {}

		@Override
		public void DialogClickOk(Boolean isCheckBoxSel) {
			if (continueAction) {
				if (isChangeMap) {
					requestChangeMap();
				} else {
					treasureUpExpandView.show();
				}
			}
		}
	}

}
