/*
 * Shows the user's treasure maps as numbered markers on a Google Map and lets the user act on the
 * selected one. onCreate binds the views and asks MapFragment for the map. onMapReady then starts
 * network location updates and requests the list with request id 1. When the list arrives,
 * onSuccess stores it in dataList, redraws the markers and may prompt the user to confirm their
 * position. Location updates keep latitude, longitude and inRange (within 600 m of selectedData)
 * current, and inRange decides what the find button does. Change-map requests use id 3. Results
 * from the pay, confirm and search screens arrive in onActivityResult, which mostly collapses
 * expandView and reloads the list.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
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

import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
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
import com.calvetor.activity.treasure.treasurehunt.amap.ComplainAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.TreasureIncomeActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEvent;
import com.calvetor.entitys.ChangeMapInfo;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.service.WaBaoSuccessService;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.MapHelper;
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

/**
 * The activity is its own location listener, map-ready callback, network callback, and listener
 * for both expand views, so all of these callbacks share the fields below.
 */
public class FindTreasureGoogleActivity extends BaseActivity implements LocationListener,
        OnMapReadyCallback, RequestCallback, RecordExpandView.RecordListener, TreasureUpExpandView.ExpandListener {

    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.tvPositionName)
    TextView tvPositionName;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvValue)
    TextView tvValue;
    @Bind(R.id.tv_fix_task)
    TextView tvFixTask;
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;
    @Bind(R.id.tvTask)
    TextView tvTask;
    @Bind(R.id.btnTaskDetail)
    Button btnTaskDetail;
    @Bind(R.id.btnContact)
    Button btnContact;
    @Bind(R.id.btnMore)
    Button btnMore;
    @Bind(R.id.ivFindTreasure)
    ImageView ivFindTreasure;
    @Bind(R.id.recordExpandView)
    RecordExpandView recordExpandView;
    @Bind(R.id.treasureMain)
    FrameLayout treasureMain;
    @Bind(R.id.upExpandView)
    TreasureUpExpandView treasureUpExpandView;
    @Bind(R.id.expandView)
    ExpandView expandView;
    @Bind(R.id.tvWeeksTime)
    TextView tvWeeksTime;
    @Bind(R.id.tvHoursTime)
    TextView tvHoursTime;
    @Bind(R.id.ivWaitConfirm)
    ImageView ivWaitConfirm;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.btnImageRight2)
    ImageView btnImageRight2;
    @Bind(R.id.btnImageRight1)
    ImageView btnImageRight1;
    @Bind(R.id.viewLine)
    View viewLine;
    @Bind(R.id.rl_goHere)
    RelativeLayout rlGoHere;
    @Bind(R.id.tvFiValue)
    TextView tvFiValue;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.bt_allocate)
    Button btnAllocate;

    MapFragment mapFragment;
    /**
     * googleMap stays null until onMapReady, so showMarkers and the first-location camera move can
     * only work after the map has loaded.
     */
    GoogleMap googleMap;
    /**
     * Assigned only in onMapReady, which is why onDestroy checks it for null.
     */
    LocationManager locationManager;

    /**
     * The request codes are matched against requestCode in onActivityResult.
     */
    private static final int requestPay = 1;
    private static final int requestConfirmMap = 2;

    private static final int requestSearch = 3;

    private double latitude;
    private double longitude;
    /**
     * The camera is centred and zoomed only on the first location update, so later updates do not
     * pull the view away from where the user has panned.
     */
    private boolean firstFix = true;
    /**
     * The last location fix; it stays null until the first update and is required before
     * showConfirmPositionDialog will show anything.
     */
    LatLng latLng;
    /**
     * True when the last computed distance to selectedData was at most 600 m. Both
     * onLocationChanged and showDetail recompute it.
     */
    private boolean inRange;

    private TaskPopupWindow taskPopupWindow;
    /**
     * Rebuilt by showMarkers; a marker labelled n belongs to dataList position n - 1.
     */
    List<Marker> markers = new ArrayList<>();
    /**
     * Replaced as a whole by each successful list response, not merged.
     */
    private List<MyMapListInfo.Data> dataList = new ArrayList<>();

    /**
     * Set only by showDetail, so it stays null until a list item has been shown.
     */
    private MyMapListInfo.Data selectedData;


    private WaBaoSuccessDialogFragment successDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up views in the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_treasure_google);
        ButterKnife.bind(this);
        initViews();
        initMap();
    }

    private void initViews() {
        // Registering lets onEventMainThread receive TurnEvent broadcasts on the main thread.
        EventBus.getDefault().register(this);
        recordExpandView.setRecordListener(this);
        treasureUpExpandView.setMoreListener(this);
        taskPopupWindow = new TaskPopupWindow(this);
        successDialog = new WaBaoSuccessDialogFragment();
    }

    private void initMap() {
        // The loading indicator stays up until the first location fix or a network response hides
        // it.
        startLoading();
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.ft_map);
        // The map loads asynchronously and arrives in onMapReady; nothing that touches googleMap
        // runs before then.
        mapFragment.getMapAsync(this);
    }

    private void loadTreasureList() {
        // The final 1 is the request id that onSuccess and onError switch on to recognise the list
        // response.
        NetRequests.getMyMapList(0, 0, 2, 0, 0, 0, "getTreasurePictureList", 1, this);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof TurnEvent) {
            TurnEvent e = (TurnEvent) event;
            if (e.getAction() == 52 || e.getAction() == 52) {
                expandView.collapse();
                startLoading();
                loadTreasureList();
            }
        }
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

    @OnClick({R.id.btnBack, R.id.btnImageRight2, R.id.ivFindTreasure, R.id.ivWaitConfirm, R.id.ll_myMap, R.id.ll_propsCard, R.id.rl_goHere,
            R.id.bt_allocate, R.id.btnImageRight1, R.id.btnContact, R.id.btnTaskDetail, R.id.btnMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                recordExpandView.hide();
                finish();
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

                // Passes the current LatLng and place name; either may still be null if no
                // location or name has arrived yet. The result returns as requestSearch.
                startActivityForResult(new Intent(activity, SearchGoogleActivity.class)
                        .putExtra("myLatLng", latLng)
                        .putExtra("placeName", placeName), requestSearch);

                break;
            case R.id.rl_goHere:
                recordExpandView.hide();
                // parseDoubleOrZero turns a null or non-numeric coordinate into 0, the same
                // conversion showMarkers uses for the marker position.
                MapHelper.openMapNavigation(this, new LatLng(AppUtils.parseDoubleOrZero(selectedData.latitude), AppUtils.parseDoubleOrZero(selectedData.longitude)));
                break;
            case R.id.btnContact:
                recordExpandView.hide();
                if (selectedData != null) {
                    startActivity(new Intent(this, ContactFromQRActivity.class)
                            .putExtra("address", selectedData.userAddress));
                }
                break;
            case R.id.btnTaskDetail:
                recordExpandView.hide();
                // The popup is anchored to treasureMain and shows the images and task text that
                // showDetail last gave it.
                taskPopupWindow.showPopup(treasureMain);
                break;
            case R.id.btnMore:
                recordExpandView.hide();
                if (!treasureUpExpandView.isExpanded()) {
                    treasureUpExpandView.show();
                } else {
                    treasureUpExpandView.hide();
                }
                break;
            case R.id.ivFindTreasure:
                recordExpandView.hide();
                // In range, the confirm screen receives the user's current position, the map id
                // and firstOutTotal formatted to at most two decimals. Out of range, a dialog
                // shows the address, with realAddress appended directly when it is non-empty
                // (address "A" and realAddress "B" give "AB").
                if (inRange) {
                    Intent intent = new Intent(context, TreasureMapConfirmActivity.class);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("mapId", selectedData.id);
                    intent.putExtra("totalValue", AppUtils.getInstance().formatUpTo2Decimals(selectedData.firstOutTotal));
                    startActivityForResult(intent, requestConfirmMap);
                } else {
                    if (!TextUtils.isEmpty(selectedData.realAddress)) {
                        new SimpleDialog(this).setTitle(getString(R.string.moveToTreasureAddress)).setMessage(selectedData.address + selectedData.realAddress).show();
                    } else {
                        new SimpleDialog(this).setTitle(getString(R.string.moveToTreasureAddress)).setMessage(selectedData.address).show();
                    }
                }
                break;
            case R.id.ivWaitConfirm:
                recordExpandView.hide();
                break;
            case R.id.ll_myMap:
                recordExpandView.hide();
                // Any exception while building or starting this intent is printed and otherwise
                // ignored, so the click simply does nothing.
                try {
                    Intent intent = new Intent(context, MyTreasureMapActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("mPlaceName", placeName);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_propsCard:
                recordExpandView.hide();
                startActivity(new Intent(context, PropCardActivity.class));
                break;
        }
    }

    @Override
    public void onChangeMapClick() {
        treasureUpExpandView.hide();

        if (selectedData.isNotNeedMoneyChangeMine != null && selectedData.isNotNeedMoneyChangeMine == 1) {
            changeMap();

        } else {
            if (!TextUtils.isEmpty(selectedData.isCanChange)) {

                if (selectedData.isCanChange.equals("2")) {
                    showChangeMapRefreshDialog();

                } else {
                    showChangeMapConfirmDialog();

                }

            } else {
                showChangeMapConfirmDialog();

            }
        }
    }

    public void showChangeMapRefreshDialog() {
        CommonDialog dialog = null;
        if (dialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(context.getResources().getString(R.string.changeMapAfterRefresh));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel),
                    new FindTreasureNoOpDialogListener1(this));
            builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                    new FindTreasureExpandDialogListener(this));
            dialog = builder.create();
        }
        // The dialog cannot be dismissed with the back key or an outside touch, so the user must
        // press one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showChangeMapConfirmDialog() {
        CommonDialog dialog = null;
        if (dialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(context.getResources().getString(R.string.changeMapTitle));
            // The price in the message is 2 raised to changeCount. Math.pow returns a double, so a
            // changeCount of 3 is shown as "8.0".
            builder.setMessage(context.getResources().getString(R.string.changeMapPrompt) + Math.pow(2, selectedData.changeCount) +
                    "π" + context.getResources().getString(R.string.confirmChangeMap));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel),
                    new FindTreasureNoOpDialogListener2(this));
            builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                    new FindTreasureConfirmDialogListener(this));
            dialog = builder.create();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void changeMap() {
        startLoading();
        // Sends the user's current position along with the map id; the reply reaches onSuccess
        // under id 3.
        NetRequests.changeMap(selectedData.id, longitude, latitude, "CHANGEMAP", 3, this);
    }

    @Override
    public void onMergeClick() {
        treasureUpExpandView.hide();
        Intent intent = new Intent(context, MergeTreasureActivity.class);
        // The value offered for merging is everytotal scaled by 0.9 through AppUtils.multiply2.
        double mergeMapValue = AppUtils.multiply2(selectedData.everytotal, 0.9);
        intent.putExtra("isGoogle", true);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("mergeMapValue", mergeMapValue);
        intent.putExtra("mapId", selectedData.id);
        startActivity(intent);
    }

    @Override
    public void onComplainClick() {
        treasureUpExpandView.hide();
        // The coordinates are passed on as the raw strings from the list item, without parsing.
        if (selectedData != null) {
            Intent intent = new Intent(context, ComplainAMapActivity.class);
            intent.putExtra("latitude", selectedData.latitude);
            intent.putExtra("longitude", selectedData.longitude);
            intent.putExtra("mapId", selectedData.id);
            intent.putExtra("userName", selectedData.username);
            intent.putExtra("address", selectedData.address);
            intent.putExtra("everytotal", selectedData.everytotal);
            intent.putExtra("task", selectedData.task);
            intent.putExtra("minedate", selectedData.minedate);
            startActivity(intent);
        }
    }

    @Override
    public void onHideExpandClick() {
        treasureUpExpandView.hide();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (firstFix) {
                hideLoadingDialog();
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
                firstFix = false;
            }
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (selectedData != null) {
                // A null or non-numeric coordinate counts as 0, as it does for the marker.
                float distance = (float) MapHelper.distanceMeters(AppUtils.parseDoubleOrZero(selectedData.latitude),
                        AppUtils.parseDoubleOrZero(selectedData.longitude), latitude, longitude);
                // The same 600 m threshold as in showDetail; a distance of 599 m enables the find
                // button, while 601 m shows the normal icon.
                if (distance <= 600) {
                    inRange = true;
                    ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_sel);
                } else {
                    inRange = false;
                    ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_nor);
                }
            }
            // A place-name lookup runs on each update until the position prompt has been shown.
            // After that no further lookups are made.
            if (!confirmShown)
                MapHelper.requestAddress(latLng, new FindTreasurePlaceNameCallback(this));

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
        this.googleMap.setMyLocationEnabled(true);
        this.googleMap.setOnMarkerClickListener(new FindTreasureMarkerClickListener(this));
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Updates come from the network provider and arrive at most every 10000 ms, and only after
        // the device has moved at least 50 m.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 50, this);
        // The list is requested only once the map exists, because showMarkers draws onto
        // googleMap.
        loadTreasureList();

    }

    /**
     * Calls showDetail only when i is a valid index into dataList. An empty list or an
     * out-of-range i does nothing; for example, i = 2 with three items shows the third item.
     */
    void selectItem(int i) {
        if (!dataList.isEmpty()) {
            for (int index = 0; index < dataList.size(); index++) {
                if (i == index) {
                    showDetail(index);
                }
            }
        }
    }

    /**
     * Makes the item at index i the current selection and fills the info panel from it. The
     * displayed number is i + 1, which matches the marker label.
     */
    private void showDetail(final int i) {
        MyMapListInfo.Data data = dataList.get(i);
        selectedData = data;
        tvNumber.setVisibility(View.VISIBLE);
        // The expression is evaluated left to right, so i = 0 gives the number 1 and then the
        // string "1".
        tvNumber.setText(i + 1 + "");
        tvPositionName.setText(data.address);
        if (data != null) {
            float distance = (float) MapHelper.distanceMeters(AppUtils.parseDoubleOrZero(data.latitude),
                    AppUtils.parseDoubleOrZero(data.longitude), latitude, longitude);
            if (distance <= 600) {
                inRange = true;
                ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_sel);
            } else {
                inRange = false;
                ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_nor);
            }
        }
        // A literal "null" string is treated the same as a missing real address.
        if (!TextUtils.isEmpty(data.realAddress) && !data.realAddress.equals("null")) {
            tvHideDetailAddress.setText(data.realAddress);
        } else {
            tvHideDetailAddress.setText("");
        }
        if (TextUtils.isEmpty(data.task)) {
            tvTask.setText("");
            btnTaskDetail.setVisibility(View.GONE);
        } else {
            tvTask.setText(data.task);
            btnTaskDetail.setVisibility(View.VISIBLE);
        }
        tvValue.setText(data.everytotal + "π");
        tvWeeksTime.setText(WeekDaysFormatter.formatWeekDays(data.minedate));
        tvHoursTime.setText(data.minetime);

        // A confirmStatus of 0 offers the change and merge actions and the find button. Any other
        // value hides them and shows the waiting icon instead.
        if (data.confirmStatus == 0) {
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
        //图片
        taskPopupWindow.setImgUrlData(data.imglist);
        taskPopupWindow.setTaskDescription(data.task);
    }


    @Override
    public void onSuccess(Object response, int id) {
        hideLoadingDialog();
        switch (id) {
            case 1:
                try {
                    MyMapListInfo resp = (MyMapListInfo) response;
                    if (resp.isSuccess()) {
                        dataList = resp.data;
                        this.isCue = resp.mapData.isCue;
                        // Markers are redrawn before the position prompt is checked, and dataList
                        // already matches them when a marker is tapped.
                        showMarkers(resp.data);
                        showConfirmPositionDialog();
                    } else if (resp.isFailed()) {
                        Logger.fatal(resp.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    ChangeMapInfo resp = (ChangeMapInfo) response;
                    if (resp.isSuccess()) {
                        //是否需要付钱
                        if (selectedData.isNotNeedMoneyChangeMine != null && selectedData.isNotNeedMoneyChangeMine == 1) {
                            ToastUtils.showToast(R.string.changeSuccess);
                            loadTreasureList();
                        } else {
                            PayOrderParameters payOrderParameters = new PayOrderParameters();
                            payOrderParameters.setAmount(Math.pow(2, resp.data.changeCount) + "");
                            payOrderParameters.setCurrency("π");
                            payOrderParameters.setTitle(context.getResources().getString(R.string.changePicture));
                            payOrderParameters.setPaymentId(resp.data.payId);
                            payOrderParameters.setOrderId(resp.data.id);
                            Intent intent = new Intent(context, PayActivity.class);
                            intent.putExtra("payOrderParameters", payOrderParameters);
                            startActivityForResult(intent, requestPay);
                        }
                    } else if (resp.isFailed()) {
                        ToastUtils.showToast(resp.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int id) {
        switch (id) {
            case 1:
                try {
                    hideLoadingDialog();
                    Logger.debug("error", ErrorMessages.getErrorMessage(error, context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
            case 3:
                try {
                    hideLoadingDialog();
                    ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Clears every marker on the map before drawing, so stale items disappear. A null or empty
     * list leaves the map blank. A null marker is skipped, so markers can end up shorter than
     * data.
     */
    private void showMarkers(final List<MyMapListInfo.Data> data) {
        googleMap.clear();
        markers.clear();
        if (data != null && data.size() > 0) {
            for (int index = 0; index < data.size(); index++) {
                MyMapListInfo.Data mapData = data.get(index);
                Marker marker = MapHelper.addNumberMarker(googleMap,
                        new LatLng(AppUtils.parseDoubleOrZero(mapData.latitude),
                                AppUtils.parseDoubleOrZero(mapData.longitude)),
                        index + 1, "", "");
                if (marker != null) {
                    markers.add(marker);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestPay && resultCode == RESULT_OK) {
            // 重新加载
            expandView.collapse();
            loadTreasureList();
        }
        if (requestCode == requestConfirmMap && resultCode == RESULT_OK) {
            if (data != null) {
                // A missing confirmStatus extra counts as 0, which keeps the change and merge
                // actions available.
                int confirmStatus = data.getIntExtra("confirmStatus", 0);
                if (confirmStatus == 0) {
                    treasureUpExpandView.showChangeMapItem();
                    treasureUpExpandView.showMergeItem();
                    ivFindTreasure.setVisibility(View.VISIBLE);
                    ivWaitConfirm.setVisibility(View.GONE);
                } else {
                    // 挖宝成功
                    showWaBaoSuccess();
                    treasureUpExpandView.hideChangeMapItem();
                    treasureUpExpandView.hideMergeItem();
                    ivFindTreasure.setVisibility(View.GONE);
                    ivWaitConfirm.setVisibility(View.VISIBLE);
                }
            }
        }
        if (requestCode == requestSearch && resultCode == RESULT_OK) {
            // 重新加载
            expandView.collapse();
            loadTreasureList();
            btnAllocate.setVisibility(View.GONE);
        }
    }

    private void startWaBaoService() {
        // Stopping before starting makes each call start a fresh instance of the service.
        Intent intent = new Intent(this, WaBaoSuccessService.class);
        stopService(intent);
        startService(intent);
    }

    private void stopWaBaoService() {
        Intent intent = new Intent(this, WaBaoSuccessService.class);
        stopService(intent);
    }

    private void showWaBaoSuccess() {
        // Reloads the list before opening the success screen, so the markers are up to date when
        // the user returns.
        loadTreasureList();
        startActivity(new Intent(context, WaBaoSuccessActivity.class));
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the location manager is only set once the map is ready
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        locationManager = null;
    }

    /**
     * Place name passed to the search and my-map screens. The position prompt waits until it is
     * non-null.
     */
    String placeName;
    /**
     * Taken from mapData in each successful list response; it must be true for the position prompt
     * to appear.
     */
    boolean isCue = false;
    /**
     * Once set, it is never cleared. It stops further place-name lookups and any second position
     * prompt.
     */
    boolean confirmShown = false;

    void showConfirmPositionDialog() {
        // onSuccess calls this after each list load, so the prompt appears only if a location, a
        // place name and isCue are all present at that moment.
        if (latLng != null && isCue && placeName != null && !confirmShown) {
            confirmShown = true;
            try {
                new SimpleDialog(this)
                        .setTitle(getString(R.string.ConfirmPosition))
                        .setMessage(getString(R.string.ConfirmPositionText))
                        .setCancelText(getString(R.string.Cancel))
                        .setConfirmListener(new FindTreasureSearchDialogListener(this))
                        .show();
                // The allocate button appears together with the prompt and is hidden again after a
                // successful search result.
                btnAllocate.setVisibility(View.VISIBLE);
            } catch (Exception ignore) {

            }
        }
    }
}
