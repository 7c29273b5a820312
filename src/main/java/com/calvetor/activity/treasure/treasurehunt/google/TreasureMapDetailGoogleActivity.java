/*
 * Shows one treasure map on a Google map and lets the user act on it. onCreate binds views and
 * reads the intent flags, then asks for the map asynchronously. Once the map is ready, onMapReady
 * starts network location updates and requests the map detail with tag 5. The detail response
 * draws the treasure marker and texts, and each location fix measures the distance to the
 * treasure, marking the user in range at 600 m or less. That inRange flag, detailInfo,
 * treasureLatLng and the last latitude/longitude are shared by the click handlers, the expand-menu
 * callbacks (change map, merge, complain) and onActivityResult, which handles payment (code 1) and
 * position confirmation.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.treasure.treasurehunt.MergeTreasureActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMapConfirmActivity;
import com.calvetor.activity.treasure.treasurehunt.WaBaoSuccessActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.ComplainAMapActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ChangeMapInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.TreasureMapDetailInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.service.WaBaoSuccessService;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.view.CommonDialog;
import com.calvetor.view.CustomDialogFragment;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.StarBar;
import com.calvetor.view.TaskPopupWindow;
import com.calvetor.view.TitleBar;
import com.calvetor.view.TreasureUpExpandView;
import com.calvetor.view.WaBaoSuccessDialogFragment;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class TreasureMapDetailGoogleActivity extends BaseActivity implements LocationListener
        , OnMapReadyCallback , RequestCallback, TreasureUpExpandView.ExpandListener {

    /**
     * REQUEST_CODE_CONFIRM is an activity request code. REQUEST_CODE_CHANGE_MAP is used as a
     * network tag, passed by requestChangeMap and matched in onSuccess. Payment uses the literal
     * request code 1, and the detail request uses tag 5.
     */
    private static final int REQUEST_CODE_CONFIRM = 2;
    private static final int REQUEST_CODE_CHANGE_MAP = 4;

    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind in onCreate, so
     * they are null before that call.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.tvPositionName)
    TextView tvPositionName;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvValue)
    TextView tvValue;
    @Bind(R.id.btnTaskDetail)
    Button btnTaskDetail;

    @Bind(R.id.tv_fix_task)
    TextView tvFixTask;
    @Bind(R.id.tvTask)
    TextView tvTask;
    @Bind(R.id.tvWeeksTime)
    TextView tvWeeksTime;
    @Bind(R.id.tvHoursTime)
    TextView tvHoursTime;

    @Bind(R.id.btnContact)
    Button btnContact;
    @Bind(R.id.btnMore)
    Button btnMore;
    @Bind(R.id.ivFindTreasure)
    ImageView ivFindTreasure;
    @Bind(R.id.ivWaitConfirm)
    ImageView ivWaitConfirm;

    @Bind(R.id.upExpandView)
    TreasureUpExpandView upExpandView;
    @Bind(R.id.treasureMain)
    FrameLayout treasureMain;
    @Bind(R.id.viewLine)
    View viewLine;
    @Bind(R.id.rl_goHere)
    RelativeLayout rlGoHere;

    /**
     * Null until onMapReady. showMapDetail and onLocationChanged dereference it, and both can only
     * run after onMapReady, which starts the detail request and the location updates.
     */
    GoogleMap googleMap;
    MapFragment mapFragment;
    @Bind(R.id.tvFiValue)
    TextView tvFiValue;
    private TaskPopupWindow taskPopupWindow;
    @Bind(R.id.real_Evaluate)
    RelativeLayout realEvaluate;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.ll_contact)
    RelativeLayout llContact;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.starBar)
    StarBar mStarBar;
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;

    /**
     * Set only by a successful tag 5 response. The click handlers and expand-menu callbacks read
     * it.
     */
    private TreasureMapDetailInfo detailInfo;
    private WaBaoSuccessDialogFragment successDialog;

    /**
     * showConfirmPositionDialog returns early while this is null. requestMapDetail reads the id
     * from the intent rather than from this field.
     */
    String mapId;

    /**
     * ButterKnife.bind must run before initViews, which touches bound views. initMap comes last
     * because the map callback leads to code that needs both the views and the dialogs created in
     * initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_googledetail);
        ButterKnife.bind(this);
        initViews();
        initMap(savedInstanceState);
    }

    /**
     * From the "isCue" intent extra, false by default. showConfirmPositionDialog only runs while
     * it is true.
     */
    boolean isCue;


    /**
     * 完成详情：finishDetail ==1
     * 未完成详情 其他
     */
    int finishDetail;

    /**
     * The evaluation row starts hidden. In finished mode (finishDetail 1) contact and go-here are
     * hidden and the row is shown, though showMapDetail hides it again when the score is 0. The
     * title bar and expand view report back to this activity through its listener methods.
     */
    private void initViews() {
        realEvaluate.setVisibility(View.GONE);
        finishDetail = getIntent().getIntExtra("finishDetail", 0);
        isCue = getIntent().getBooleanExtra("isCue", false);
        if (finishDetail == 1) {
            llContact.setVisibility(View.GONE);
            realEvaluate.setVisibility(View.VISIBLE);
            rlGoHere.setVisibility(View.GONE);
        }
        changeMapDialog = new CustomDialogFragment();
        titleBar.setOnBackListener(this);
        titleBar.setImageListener(this);
        upExpandView.setMoreListener(this);
        taskPopupWindow = new TaskPopupWindow(this);
        successDialog = new WaBaoSuccessDialogFragment();
    }

    /**
     * The loading indicator shown here stays up until onMapReady hides it. The map fragment is the
     * one declared in the layout as ft_map.
     */
    private void initMap(Bundle savedInstanceState) {
        startLoading();
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.ft_map);
        mapFragment.getMapAsync(this);
    }


    LocationManager locationManager;

    /**
     * Location updates come from the network provider at most every 10 000 ms or 50 m of movement.
     * The detail request is sent after registration, so fixes and the detail can arrive in either
     * order. inRange stays false until both a fix and treasureLatLng exist.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        hideLoadingDialog();
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.setMyLocationEnabled(true);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10 * 1000, 50, this);
        requestMapDetail();
    }


    /**
     * The tag says which request answered: 5 is the map detail, REQUEST_CODE_CHANGE_MAP (4) is the
     * change-map call. Exceptions inside a case, including a failed cast of data, are printed and
     * the screen is left as it was.
     */
    @Override
    public void onSuccess(Object data, int tag) {
        hideLoadingDialog();
        switch (tag) {
            case 5:
                try {
                    TreasureMapDetailInfo info = (TreasureMapDetailInfo) data;
                    if (info.isSuccess()) {
                        detailInfo = info;
                        showMapDetail(info.data);

                        // Runs after detailInfo is stored, but only shows anything once a location
                        // fix has set myLatLng.
                        showConfirmPositionDialog();
                    } else {
                        ToastUtils.showToast(info.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CODE_CHANGE_MAP:
                try {
                    ChangeMapInfo changeInfo = (ChangeMapInfo) data;
                    if (changeInfo.isSuccess()) {
                        // A free change (flag exactly 1) ends with a toast. Any other value,
                        // including null, leads to payment.
                        if (detailInfo.data.isNotNeedMoneyChangeMine != null && detailInfo.data.isNotNeedMoneyChangeMine == 1) {
                            ToastUtils.showToast(R.string.changeSuccess);
                        } else {
                            PayOrderParameters payOrderParameters = new PayOrderParameters();
                            // Math.pow returns a double, so the amount string ends in ".0":
                            // changeCount 3 gives "8.0".
                            payOrderParameters.setAmount("" + Math.pow(2.0, changeInfo.data.changeCount));
                            // The same currency symbol that showMapDetail appends to the value
                            // text.
                            payOrderParameters.setCurrency("\u03c0");
                            payOrderParameters.setTitle(context.getResources().getString(R.string.changePicture));
                            payOrderParameters.setPaymentId(changeInfo.data.payId);
                            payOrderParameters.setOrderId(changeInfo.data.id);
                            Intent intent = new Intent(context, PayActivity.class);
                            intent.putExtra("fromIndex", 55);
                            intent.putExtra("payOrderParameters", payOrderParameters);
                            // Request code 1 brings the result back to onActivityResult, which
                            // shows changeMapDialog when payment succeeded.
                            startActivityForResult(intent, 1);
                        }

                    } else {
                        // A response that is neither success nor isFailed shows nothing.
                        if (changeInfo.isFailed()) {
                            ToastUtils.showToast(changeInfo.getMsg());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * locationManager is still null if the map never became ready, hence the check. Updates are
     * removed before super so no fix arrives for a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Any request error, whatever its tag, only hides loading and shows a toast, so the screen
     * keeps its previous state.
     */
    @Override
    public void onError(VolleyError error, int tag) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * Centers and zooms the map on the treasure, adds its marker, fills the texts and star rating,
     * and passes the task text and images to the popup. It sets treasureLatLng, which later fixes
     * need to compute inRange.
     */
    private void showMapDetail(TreasureMapDetailInfo.DataBean info) {
        treasureLatLng = new LatLng(AppUtils.parseDoubleOrZero(info.latitude), AppUtils.parseDoubleOrZero(info.longitude));
        // The camera is moved to the treasure first and then zoomed to level 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(treasureLatLng));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
        MapHelper.addNumberMarker(googleMap, treasureLatLng, -1, "", "");
        tvPositionName.setText(info.address);

        // The server may send the literal string "null", which is treated like an empty address.
        if (TextUtils.isEmpty(info.realAddress) || info.realAddress.equals("null")) {
            tvHideDetailAddress.setText("");
        } else {
            tvHideDetailAddress.setText(info.realAddress);
        }

        tvValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(info.everytotal + "") + " \u03c0");
        tvTask.setText(info.task);
        tvWeeksTime.setText(WeekDaysFormatter.formatWeekDays(info.minedate));
        tvHoursTime.setText(info.minetime);
        // confirmStatus 0 means not yet confirmed: change-map, merge and the find button are
        // offered. Any other value shows the waiting icon instead. onActivityResult repeats the
        // same toggle.
        if (info.confirmStatus == 0) {
            upExpandView.showChangeMapItem();
            upExpandView.showMergeItem();
            ivFindTreasure.setVisibility(View.VISIBLE);
            ivWaitConfirm.setVisibility(View.GONE);
        } else {
            upExpandView.hideChangeMapItem();
            upExpandView.hideMergeItem();
            ivFindTreasure.setVisibility(View.GONE);
            ivWaitConfirm.setVisibility(View.VISIBLE);
        }
        if (finishDetail == 1) {
            if (info.isNewMap == 1) {
                // isNewMap :1 表示新版本地图 其他是老版本的地图
                //新版本的地图有星级评价
                if (info.maibaoScore > 0) {
                    mStarBar.setVisibility(View.VISIBLE);
                    realEvaluate.setVisibility(View.VISIBLE);
                    mStarBar.setStarMark(info.maibaoScore);
                    tvEvaluate.setText(info.afterComfirmStr);
                } else {
                    realEvaluate.setVisibility(View.GONE);
                }
            } else {
                if (info.maibaoScore > 0) {
                    mStarBar.setVisibility(View.VISIBLE);
                    realEvaluate.setVisibility(View.VISIBLE);
                    // Older maps use a three-star bar. Score 1 shows 1 star, 2 or 3 show 2 stars,
                    // and 4 shows 3 stars. Any other positive score, such as 5, keeps
                    // setStarMark(5) and leaves the evaluation text as it was.
                    mStarBar.setCount(3);
                    mStarBar.setStarMark(info.maibaoScore);
                    if (info.maibaoScore == 1) {
                        mStarBar.setStarMark(1.0f);
                        tvEvaluate.setText(getString(R.string.getOneStar));
                    } else if (info.maibaoScore == 2 || info.maibaoScore == 3) {
                        mStarBar.setStarMark(2.0f);
                        tvEvaluate.setText(getString(R.string.getTwoStar));
                    } else if (info.maibaoScore == 4) {
                        mStarBar.setStarMark(3.0f);
                        tvEvaluate.setText(getString(R.string.getThreeStar));
                    }
                } else {
                    realEvaluate.setVisibility(View.GONE);
                }
            }

        }
        // The popup opened by btnTaskDetail shows this task text and image list.
        taskPopupWindow.setTaskDescription(info.task);
        taskPopupWindow.setImgUrlData(info.imglist);
    }

    /**
     * One handler serves all six views bound with click listeners, dispatching on the view id.
     */
    @OnClick({R.id.btnTaskDetail, R.id.btnContact, R.id.btnMore, R.id.ivFindTreasure, R.id.ivWaitConfirm, R.id.rl_goHere})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_goHere:
                // treasureLatLng is null until the detail has loaded, so a tap before that does
                // nothing.
                if (treasureLatLng != null) {
                    MapHelper.openMapNavigation(this, treasureLatLng);
                }
                break;
            case R.id.btnContact:
                if (detailInfo != null && detailInfo.data != null)
                    new FriendStore(this).openChat(detailInfo.data.userAddress, "");
                break;
            case R.id.btnTaskDetail: {
                // The popup is anchored on the treasureMain frame.
                taskPopupWindow.showPopup(treasureMain);
            }
            break;
            case R.id.btnMore: {
                if (!upExpandView.isExpanded()) {
                    upExpandView.show();
                } else {
                    upExpandView.hide();
                }
            }
            break;
            case R.id.ivFindTreasure: {
                // A tap before the detail has loaded is ignored.
                if (detailInfo == null || detailInfo.data == null) {
                    break;
                }
                // Uses inRange from the last fix. The confirm screen gets the current coordinates,
                // the map id, the formatted firstOutTotal and the owner address.
                if (inRange) {
                    Intent intent = new Intent(context, TreasureMapConfirmActivity.class);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("mapId", detailInfo.data.id);
                    intent.putExtra("totalValue", AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.firstOutTotal));
                    if (detailInfo.data != null) {
                        intent.putExtra("address", detailInfo.data.userAddress);
                    }
                    startActivityForResult(intent, REQUEST_CODE_CONFIRM);
                } else {
                    // Out of range, a dialog asks the user to move there. It shows the address
                    // with realAddress appended when one exists.
                    if (!TextUtils.isEmpty(detailInfo.data.realAddress)) {
                        new SimpleDialog(this)
                                .setTitle(getString(R.string.moveToTreasureAddress))
                                .setMessage(detailInfo.data.address + detailInfo.data.realAddress)
                                .show();
                    } else {
                        new SimpleDialog(this)
                                .setTitle(getString(R.string.moveToTreasureAddress))
                                .setMessage(detailInfo.data.address)
                                .show();
                    }
                }
            }
            break;
        }
    }

    /**
     * Request 1 is the change-map payment. On success it shows changeMapDialog, makes it
     * non-cancelable and posts TurnEventDismissTask on the handler to run after 3000 ms.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            changeMapDialog.show(getFragmentManager(), "changMapSuccess");
            changeMapDialog.setCancelable(false);
            handler.postDelayed(new TurnEventDismissTask(this), 3000);
        }

        if (requestCode == REQUEST_CODE_CONFIRM && resultCode == RESULT_OK) {
            if (data != null) {
                // A missing "confirmStatus" extra reads as 0, which keeps the unconfirmed layout.
                // Any nonzero status opens the success screen and switches to the waiting state.
                int confrimstatus = data.getIntExtra("confirmStatus", 0);
                if (confrimstatus == 0) {
                    upExpandView.showChangeMapItem();
                    upExpandView.showMergeItem();
                    ivFindTreasure.setVisibility(View.VISIBLE);
                    ivWaitConfirm.setVisibility(View.GONE);
                } else {
                    openWaBaoSuccess();
                    upExpandView.hideChangeMapItem();
                    upExpandView.hideMergeItem();
                    ivFindTreasure.setVisibility(View.GONE);
                    ivWaitConfirm.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Any running instance of WaBaoSuccessService is stopped before startService, so the start
     * request goes to a freshly created service.
     */
    private void startWaBaoService() {
        Intent intent = new Intent(context, WaBaoSuccessService.class);
        stopService(intent);
        startService(intent);
    }

    private void stopWaBaoService() {
        Intent intent = new Intent(context, WaBaoSuccessService.class);
        stopService(intent);
    }

    private void openWaBaoSuccess() {
        Intent intent = new Intent(context, WaBaoSuccessActivity.class);
        startActivity(intent);
    }

    /**
     * A free change goes straight to the server. Otherwise, isCanChange "2" shows the refresh
     * prompt, and any other value, including empty, shows the priced confirmation from
     * showChangeMapConfirmDialog.
     */
    @Override
    public void onChangeMapClick() {
        // The expand menu is collapsed before any dialog or request.
        upExpandView.hide();
        if (detailInfo.data.isNotNeedMoneyChangeMine != null && detailInfo.data.isNotNeedMoneyChangeMine == 1) {
            requestChangeMap();
        } else {
            if (!TextUtils.isEmpty(detailInfo.data.isCanChange)) {
                if (detailInfo.data.isCanChange.equals("2")) {
                    showChangeMapRefreshDialog();
                } else {
                    showChangeMapConfirmDialog();
                }
            } else {
                showChangeMapConfirmDialog();
            }
        }
    }

    /**
     * Created in initViews, shown in onActivityResult after a successful payment.
     */
    CustomDialogFragment changeMapDialog;

    /**
     * The local starts as null, so every call builds and shows a new dialog. Being non-cancelable,
     * it closes only through its buttons.
     */
    public void showChangeMapRefreshDialog() {
        CommonDialog loadingDialog = null;
        if (loadingDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(context.getResources().getString(R.string.changeMapAfterRefresh));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel), new TreasureMapNoOpDialogListener1(this));
            builder.setPositiveButton(context.getResources().getString(R.string.confirm), new TreasureMapNoOpDialogListener2(this));
            loadingDialog = builder.create();
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void showChangeMapConfirmDialog() {
        CommonDialog dialog = null;
        if (dialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(context.getResources().getString(R.string.changeMapTitle));
            // The price is 2 to the power of changeCount as a double: changeCount 2 puts "4.0"
            // before the currency symbol. This is the same amount onSuccess later sends to
            // payment.
            builder.setMessage(context.getResources().getString(R.string.changeMapPrompt) +
                    Math.pow(2, detailInfo.data.changeCount) + "\u03c0" + context.getResources().getString(R.string.confirmChangeMap));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel), new TreasureMapNoOpDialogListener3(this));
            builder.setPositiveButton(context.getResources().getString(R.string.confirm), new TreasureMapConfirmDialogListener(this));
            dialog = builder.create();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sends the map id with the current coordinates, which are still 0.0 before the first fix. The
     * response comes back to onSuccess under tag REQUEST_CODE_CHANGE_MAP.
     */
    public void requestChangeMap() {
        startLoading();
        NetRequests.changeMap(detailInfo.data.id, longitude, latitude, "CHANGEMAP", REQUEST_CODE_CHANGE_MAP, TreasureMapDetailGoogleActivity.this);
    }


    /**
     * 合并 逻辑
     */
    @Override
    public void onMergeClick() {
        upExpandView.hide();
        Intent intent = new Intent(context, MergeTreasureActivity.class);
        // The merge value is everytotal times 0.9, computed through AppUtils.multiply2, together
        // with the user's current coordinates.
        double qurehbao = AppUtils.multiply2(detailInfo.data.everytotal, 0.9);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("mergeMapValue", qurehbao);
        intent.putExtra("mapId", detailInfo.data.id);
        startActivity(intent);
    }

    @Override
    public void onComplainClick() {
        upExpandView.hide();
        if (detailInfo != null) {
            Intent intent = new Intent(context, ComplainAMapActivity.class);
            intent.putExtra("latitude", detailInfo.data.latitude);
            intent.putExtra("longitude", detailInfo.data.longitude);
            intent.putExtra("mapId", detailInfo.data.id);
            intent.putExtra("userName", detailInfo.data.username);
            intent.putExtra("address", detailInfo.data.address);
            intent.putExtra("everytotal", detailInfo.data.everytotal);
            intent.putExtra("task", detailInfo.data.task);
            intent.putExtra("minedate", detailInfo.data.minedate);
            startActivity(intent);
        }
    }

    @Override
    public void onHideExpandClick() {
        upExpandView.hide();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        EventBus.getDefault().post(new TurnEvent(51));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is intercepted. Auto-repeat events from a held key (repeat count
        // above 0) and other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new TurnEvent(51));
            //监控/拦截/屏蔽返回键
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The id comes from the "mapId" intent extra. When it is empty no request is sent, and because
     * onMapReady has already hidden loading, the screen stays without detail.
     */
    public void requestMapDetail() {
        String requestedMapId = getIntent().getStringExtra("mapId");
        if (!TextUtils.isEmpty(requestedMapId)) {
            startLoading();
            NetRequests.getMapDetail(requestedMapId, "MAP_DETAIL", 5, this);
        }
    }

    LatLng treasureLatLng;
    LatLng myLatLng;
    /**
     * Becomes true once the position dialog has been shown. Until then every fix triggers another
     * address lookup.
     */
    boolean dialogShown = false;

    /**
     * Each fix stores the position, centers the camera on the user the first time, recomputes
     * inRange when the treasure is known and, until the dialog has been shown, asks for the
     * address of this position.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            myLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            // The first fix recenters on the user even if showMapDetail already centered on the
            // treasure.
            if (firstLocation) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(myLatLng));
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
                firstLocation = false;
            }

            latitude = location.getLatitude();
            longitude = location.getLongitude();

            if (treasureLatLng != null) {
                float diff = (float) MapHelper.distanceMeters(treasureLatLng.latitude, treasureLatLng.longitude, latitude, longitude);
                // Distance in meters: 450 m sets inRange and the selected icon, while 800 m clears
                // it and shows the normal icon.
                if (diff <= 600) {
                    inRange = true;
                    ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_sel);
                } else {
                    inRange = false;
                    ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_nor);
                }
            }

            if (!dialogShown) {
                MapHelper.requestAddress(myLatLng, new TreasureMapPlaceNameCallback(this));
            }
        }

    }

    /**
     * Shows the position prompt at most once, and only when a fix exists, isCue is true and mapId
     * is set. dialogShown is set before show, so an exception while building or showing, which is
     * swallowed here, also prevents any later attempt.
     */
    void showConfirmPositionDialog() {

        if (myLatLng == null || !isCue) {
            return;
        }
        if (mapId == null) {
            return;
        }

        if (!dialogShown) {
            dialogShown = true;
            try {
                new SimpleDialog(this)
                        .setTitle(getString(R.string.ConfirmPosition))
                        .setMessage(getString(R.string.ConfirmPositionText))
                        .setCancelText(getString(R.string.Cancel))
                        .setConfirmListener(new TreasureMapAmapDialogListener(this))
                        .show();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Cleared by the first fix so later fixes leave the camera where the user moved it.
     */
    private boolean firstLocation = true;


    /**
     * The provider callbacks are required by LocationListener and do nothing here.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {
    }


    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity in
     * memory. When the activity has been collected, the message is dropped.
     */
    private class MapHandler extends Handler {

        private WeakReference<TreasureMapDetailGoogleActivity> activityRef;

        public MapHandler(TreasureMapDetailGoogleActivity activity) {
            activityRef = new WeakReference<TreasureMapDetailGoogleActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TreasureMapDetailGoogleActivity activity = activityRef.get();
            if (activity != null) {
                activity.dispatchMessage(msg);
            }
        }
    }

    /**
     * Runnables given to postDelayed, such as the one from onActivityResult, run directly on this
     * handler without passing through handleMessage.
     */
    private Handler handler = new MapHandler(this);

    private void dispatchMessage(Message msg) {
        int what = msg.what;
    }

    /**
     * Last fix coordinates, 0.0 before the first fix. Read by the confirm, change-map and merge
     * requests.
     */
    private double latitude;
    private double longitude;
    /**
     * False until both a fix and the treasure position are known, then updated on every fix.
     */
    private boolean inRange;

}
