/*
 * Shows one treasure map on an AMap map together with its details, and lets the user start
 * finding, changing, merging or complaining about it. onCreate binds the views and sets up the
 * map. The map-loaded callback then requests the detail, and the response (request code 5) fills
 * the screen in showMapDetail. Location callbacks meanwhile keep myLocation and the inRange flag
 * current, and either path can be the one that finally shows the one-time position prompt. A paid
 * map change is a chain: a change request (code 4) builds an order for PayActivity (code 1), and a
 * successful payment shows a non-cancelable dialog that a delayed task on the handler closes. A
 * treasure confirmation comes back under code 2 and switches the view between its searchable state
 * and its waiting state.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.Intent;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.treasure.treasurehunt.MergeTreasureActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMapConfirmActivity;
import com.calvetor.activity.treasure.treasurehunt.WaBaoSuccessActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ChangeMapInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.TreasureMapDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.service.WaBaoSuccessService;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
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

import java.lang.ref.WeakReference;

public class TreasureMapDetailAMapActivity extends BaseActivity implements RequestCallback, MapEventCallback, TreasureUpExpandView.ExpandListener {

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

    @Bind(R.id.mapView)
    MapView mMapView;
    private MapLocationHelper mapHelper;

    @Bind(R.id.viewLine)
    View viewLine;
    @Bind(R.id.rl_goHere)
    RelativeLayout rlGoHere;


    @Bind(R.id.tvFiValue)
    TextView tvFiValue;
    @Bind(R.id.ll_contact)
    RelativeLayout llContact;

    @Bind(R.id.btn_pay)
    Button btnPay;

    @Bind(R.id.real_Evaluate)
    RelativeLayout realEvaluate;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.starBar)
    StarBar mStarBar;
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;

    /**
     * Read from the "finishDetail" extra; the value 1 switches the screen to its finished mode,
     * which hides contact and routing and shows the rating area.
     */
    int finishDetailType;

    /**
     * Request code for TreasureMapConfirmActivity, checked in onActivityResult.
     */
    private static final int CONFIRM_REQUEST_CODE = 2;

    AMap aMap;

    private TaskPopupWindow taskPopup;

    private TreasureMapDetailInfo detailInfo;

    /**
     * Set only once the detail has arrived; until then the range checks in onLocationChanged are
     * skipped.
     */
    private LatLng treasureLatLng;
    LatLng myLocation;
    /**
     * True only when both positions are known and lie within 600 metres of each other; it decides
     * what tapping ivFindTreasure does.
     */
    private boolean inRange;

    /**
     * Request code for the change-map network call, matched in onSuccess.
     */
    private static final int CHANGE_MAP_REQUEST_CODE = 4;

    /**
     * Read from the "isCue" extra; without it the position confirmation dialog never appears.
     */
    boolean cueEnabled;
    /**
     * Set from the "desc" extra of a location fix; the confirmation dialog waits until it is
     * non-null.
     */
    String locationDesc;

    private WaBaoSuccessDialogFragment successDialog;
    CustomDialogFragment changeMapDialog;

    /**
     * Receives the delayed task that closes the change-map success dialog.
     */
    private Handler handler = new ActivityHandler(this);

    private void onMessage(Message msg) {
        switch (msg.what) {
        } 
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_amapdetail);
        // Binding has to come first, because initViews and initMap use the bound fields right
        // away.
        ButterKnife.bind(this);
        initViews();
        initMap(savedInstanceState);
    }

    private void initViews() {
        realEvaluate.setVisibility(View.GONE);
        finishDetailType = getIntent().getIntExtra("finishDetail", 0);
        cueEnabled = getIntent().getBooleanExtra("isCue", false);

        titleBar.setOnBackListener(this);
        titleBar.setImageListener(this);

        upExpandView.setMoreListener(this);


        changeMapDialog = new CustomDialogFragment();

        successDialog = new WaBaoSuccessDialogFragment();

        taskPopup = new TaskPopupWindow(this);

        if (finishDetailType == 1) {
            llContact.setVisibility(View.GONE);
            realEvaluate.setVisibility(View.VISIBLE);
            rlGoHere.setVisibility(View.GONE);

        }

    }

    /**
     * Shows the loading indicator, which stays up until a camera move finishes or the detail
     * request answers.
     */
    private void initMap(Bundle savedInstanceState) {
        startLoading();

        // MapView needs the saved state passed to its own onCreate before getMap returns a usable
        // map.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // The helper receives this activity as its MapEventCallback, and the map, location and
        // camera callbacks below arrive through that interface.
        mapHelper = new MapLocationHelper(mMapView, aMap, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state in the same bundle that it gets back in initMap.
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Map lifecycle calls go through the helper, so that it can pause and resume the map
        // together with its location updates.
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
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();

        switch (requestCode){
            case CHANGE_MAP_REQUEST_CODE:
                try {
                    ChangeMapInfo changeMapInfo = (ChangeMapInfo) response;
                    if (changeMapInfo.isSuccess()) {

                        // isNotNeedMoneyChangeMine is a boxed value, so it is checked for null
                        // before the comparison; 1 means the change was free and is already done.
                        if (detailInfo.data.isNotNeedMoneyChangeMine !=null &&  detailInfo.data.isNotNeedMoneyChangeMine ==1) {
                            ToastUtils.showToast(R.string.changeSuccess);
                        } else {
                            PayOrderParameters orderParameters = new PayOrderParameters();
                            // The price doubles with each change: changeCount 3 gives Math.pow(2,
                            // 3) = 8.0, and because it is a double the amount string becomes
                            // "8.0".
                            orderParameters.setAmount("" + Math.pow(2, changeMapInfo.data.changeCount));
                            orderParameters.setCurrency("π");
                            orderParameters.setTitle(context.getResources().getString(R.string.changePicture));
                            orderParameters.setPaymentId(changeMapInfo.data.payId);
                            orderParameters.setOrderId(changeMapInfo.data.id);
                            Intent intent = new Intent(context, PayActivity.class);
                            intent.putExtra("fromIndex", 55);

                            intent.putExtra("payOrderParameters", orderParameters);
                            // Request code 1 marks the payment; onActivityResult shows the success
                            // dialog when it returns RESULT_OK.
                            startActivityForResult(intent, 1);
                        }

                    } else if (changeMapInfo.isFailed()) {
                        ToastUtils.showToast(changeMapInfo.getMsg());
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                }
                break;

            case 5:
                try {
                    TreasureMapDetailInfo treasureMapDetailInfo = (TreasureMapDetailInfo) response;
                    if (treasureMapDetailInfo.isSuccess()) {
                        // detailInfo is stored before the screen is filled, because the click and
                        // menu handlers read it later.
                        detailInfo = treasureMapDetailInfo;
                        showMapDetail(treasureMapDetailInfo.data);
                        // Tries the position prompt here as well, in case the location description
                        // arrived before the detail.
                        showConfirmPositionDialog();
                    } else {
                        ToastUtils.showToast(treasureMapDetailInfo.getMsg());
                    }
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

       // After a paid change, the dialog cannot be dismissed by the user and is closed by a task
       // posted 3000 ms later.
       if (requestCode == 1 && resultCode == RESULT_OK) {
            changeMapDialog.show(getFragmentManager(), "changMapSuccess");
            changeMapDialog.setCancelable(false);
            handler.postDelayed(new TreasureMapDetailDismissTask(this), 3000);
        }

        // data must be non-null here, because confirmStatus is read from its extras.
        if (requestCode == CONFIRM_REQUEST_CODE && resultCode == RESULT_OK && data != null) {

            int confirmStatus = data.getIntExtra("confirmStatus", 0);

            // Status 0 puts back the searchable state, the same one showMapDetail sets for an
            // unconfirmed map.
            if (confirmStatus == 0) {
                upExpandView.showChangeMapItem();
                upExpandView.showMergeItem();
                ivFindTreasure.setVisibility(View.VISIBLE);
                ivWaitConfirm.setVisibility(View.GONE);
            }else {
                // Any other status clears the map, opens the success screen and then switches the
                // controls to the waiting state.
                clearMapAndGoSuccess();

                upExpandView.hideChangeMapItem();
                upExpandView.hideMergeItem();
                ivFindTreasure.setVisibility(View.GONE);
                ivWaitConfirm.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Stopping first means a running instance is torn down, so the following start creates the
     * service again.
     */
    private void startWaBaoService() {

        Intent startIntent = new Intent(this, WaBaoSuccessService.class);

        stopService(startIntent);

        startService(startIntent);

    }

    private void stopWaBaoService() {

        Intent startIntent = new Intent(this, WaBaoSuccessService.class);

        stopService(startIntent);
    }


    /**
     * 清除地图 跳转到成功页面
     */
    private void clearMapAndGoSuccess(){
        // aMap.clear removes every marker and overlay, including the treasure marker.
        aMap.clear();

        startActivity(new Intent(context, WaBaoSuccessActivity.class));

    }



    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void showMapDetail(TreasureMapDetailInfo.DataBean treasureMapDetail){


        // Both coordinates pass through AppUtils.parseDoubleOrZero before the treasure position is
        // built from them.
        treasureLatLng = new LatLng(AppUtils.parseDoubleOrZero(treasureMapDetail.latitude), AppUtils.parseDoubleOrZero(treasureMapDetail.longitude));

        aMap.moveCamera(CameraUpdateFactory.changeLatLng(treasureLatLng));

        // The treasure marker is added once the camera has moved to it; the 0 is passed straight
        // to the helper.
        mapHelper.addMarker(treasureLatLng, 0);



        // Repeats the range check from onLocationChanged, because the location fix may have
        // arrived before the detail; if it has not, this is skipped and onLocationChanged does it
        // later.
        if (treasureLatLng != null && myLocation != null) {
            float distance = AMapUtils.calculateLineDistance(myLocation, treasureLatLng);
            // calculateLineDistance returns metres: a distance of 599.5 gives inRange true and the
            // selected icon, while 600.1 gives false.
            if (distance <= 600){
                inRange =true;
                ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_sel);
            }else {
                inRange =false;
                ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_nor);
            }
        }
        tvPositionName.setText(treasureMapDetail.address);
        // A literal "null" string from the server is treated the same as an empty address.
        if (TextUtils.isEmpty(treasureMapDetail.realAddress)  || treasureMapDetail.realAddress.equals("null")){
            tvHideDetailAddress.setText("");
        }else {
            tvHideDetailAddress.setText(treasureMapDetail.realAddress);
        }
        // The value gets a " π" suffix after formatting, so 12.5 would read "12.5 π" if the
        // formatter leaves it unchanged.
        tvValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(treasureMapDetail.everytotal+"") + " π");
        tvTask.setText(treasureMapDetail.task);
        // minedate is shown as the days of the week formatted by WeekDaysFormatter.
        tvWeeksTime.setText(WeekDaysFormatter.formatWeekDays(treasureMapDetail.minedate));
        tvHoursTime.setText(treasureMapDetail.minetime);


        // Unconfirmed maps (status 0) offer changing, merging and finding; any other status hides
        // these and shows the waiting icon.
        if (treasureMapDetail.confirmStatus == 0){
            upExpandView.showChangeMapItem();
            upExpandView.showMergeItem();
            ivFindTreasure.setVisibility(View.VISIBLE);
            ivWaitConfirm.setVisibility(View.GONE);
        }else {
            upExpandView.hideChangeMapItem();
            upExpandView.hideMergeItem();
            ivFindTreasure.setVisibility(View.GONE);
            ivWaitConfirm.setVisibility(View.VISIBLE);

        }



        // The rating section is filled only in finished mode; initViews has already made it
        // visible there.
        if (finishDetailType == 1) {

            //==1代表是新地图
            if (treasureMapDetail.isNewMap == 1) {
                // New maps show the raw score and use the server's afterComfirmStr as the text.
                if (treasureMapDetail.maibaoScore > 0) {

                    mStarBar.setVisibility(View.VISIBLE);
                    realEvaluate.setVisibility(View.VISIBLE);

                    mStarBar.setStarMark(treasureMapDetail.maibaoScore);

                    tvEvaluate.setText(treasureMapDetail.afterComfirmStr);

                } else {

                    realEvaluate.setVisibility(View.GONE);

                }
            } else {
                if (treasureMapDetail.maibaoScore > 0) {

                    mStarBar.setVisibility(View.VISIBLE);
                    realEvaluate.setVisibility(View.VISIBLE);
                    // Old maps use a three-star bar: score 1 gives one star, 2 or 3 give two and 4
                    // gives three, each with its own text; any other positive score keeps the raw
                    // mark and leaves the text unchanged.
                    mStarBar.setCount(3);
                    mStarBar.setStarMark(treasureMapDetail.maibaoScore);
                    if (treasureMapDetail.maibaoScore == 1) {
                        mStarBar.setStarMark(1.0F);
                        tvEvaluate.setText(getString(R.string.getOneStar));
                    } else if (treasureMapDetail.maibaoScore == 2 || treasureMapDetail.maibaoScore == 3) {
                        mStarBar.setStarMark(2.0F);
                        tvEvaluate.setText(getString(R.string.getTwoStar));
                    } else if (treasureMapDetail.maibaoScore == 4) {
                        mStarBar.setStarMark(3.0F);
                        tvEvaluate.setText(getString(R.string.getThreeStar));
                    }


                } else {
                    realEvaluate.setVisibility(View.GONE);
                }

            }

        }

        // The task popup gets its text and images here, so btnTaskDetail shows what the last
        // detail response contained.
        taskPopup.setTaskDescription(treasureMapDetail.task);
        taskPopup.setImgUrlData(treasureMapDetail.imglist);
    }


    /**
     * ivWaitConfirm is wired here but matches no case in the switch below, so a tap on it does
     * nothing.
     */
    @OnClick({R.id.rl_goHere, R.id.btnContact, R.id.btnTaskDetail, R.id.btnMore, R.id.ivFindTreasure, R.id.ivWaitConfirm})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnContact: //联系作者
                // Guards against taps made before the detail has arrived.
                if (detailInfo != null && detailInfo.data != null) {
                    FriendStore store = new FriendStore(this);
                    store.openChat(detailInfo.data.userAddress, "");
                }
                break;
            case R.id.btnTaskDetail: taskPopup.showPopup(treasureMain);
                break;
            case R.id.btnMore:
                if (!upExpandView.isExpanded()) {
                    upExpandView.show();
                } else {
                    upExpandView.hide();
                }
                break;

            case R.id.ivFindTreasure:

                // inRange can only become true once both myLocation and treasureLatLng are set,
                // and treasureLatLng is set after detailInfo, so those values are present in this
                // branch.
                if (inRange) {

                    Intent confirmIntent = new Intent(context, TreasureMapConfirmActivity.class);
                    confirmIntent.putExtra("longitude", myLocation.longitude);
                    confirmIntent.putExtra("latitude", myLocation.latitude);
                    confirmIntent.putExtra("mapId", detailInfo.data.id);
                    confirmIntent.putExtra("totalValue", AppUtils.getInstance().formatUpTo2Decimals(detailInfo.data.firstOutTotal));
                    if (detailInfo.data != null) {
                        confirmIntent.putExtra("address", detailInfo.data.userAddress);
                    }
                    // The result comes back to onActivityResult under CONFIRM_REQUEST_CODE,
                    // carrying confirmStatus.
                    startActivityForResult(confirmIntent, CONFIRM_REQUEST_CODE);

                } else if (detailInfo != null && detailInfo.data != null) {
                    if (!TextUtils.isEmpty(detailInfo.data.realAddress)) {
                        new SimpleDialog(this).setTitle(getString(R.string.moveToTreasureAddress)).setMessage(detailInfo.data.address + detailInfo.data.realAddress).show();
                    } else {
                        new SimpleDialog(this).setTitle(getString(R.string.moveToTreasureAddress)).setMessage(detailInfo.data.address).show();
                    }
                }
                break;


            case R.id.rl_goHere:
                Intent intentRou = new Intent(context, RoutePlanningActivity.class);
                // LatLng is Parcelable; either endpoint can still be null if location or detail
                // has not arrived yet.
                intentRou.putExtra("startLatLng", myLocation);
                intentRou.putExtra("endLatLng", treasureLatLng);
                startActivity(intentRou);
                break;
        }
    }


    /**
     * 弹出更换图片确认对话框
     */
    public void showChangeMapConfirmDialog() {

        CommonDialog dialog = null;

        if (dialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(context.getResources().getString(R.string.changeMapTitle));
            // The message states the price of the next change: changeCount 2 shows "4.0π" between
            // the prompt and confirmation texts.
            builder.setMessage(context.getResources().getString(R.string.changeMapPrompt) + Math.pow(2, detailInfo.data.changeCount) + "π"
                    + context.getResources().getString(R.string.confirmChangeMap));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel), new TreasureMapDetailNoOpDialogListener(this));
            builder.setPositiveButton(context.getResources().getString(R.string.confirm), new TreasureMapDetailDialogConfirmListener(this));

            dialog = builder.create();
        }
        // Neither tapping outside nor pressing back closes it, so one of the two buttons must be
        // used.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();
    }


    public void showChangeMapRefreshDialog() {
        CommonDialog dialog = null;

        if (dialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(context.getResources().getString(R.string.changeMapAfterRefresh));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel), new TreasureMapDetailDialogNoOpListener(this));
            builder.setPositiveButton(context.getResources().getString(R.string.confirm), new TreasureMapDetailReloadMapListener(this));
            dialog = builder.create();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onChangeMapClick() {
        upExpandView.hide();
        // A free change skips both dialogs and goes straight to the request; otherwise isCanChange
        // "2" leads to the refresh dialog, and any other value, including an empty one, to the
        // price dialog.
        if (detailInfo.data.isNotNeedMoneyChangeMine !=null &&  detailInfo.data.isNotNeedMoneyChangeMine ==1) {
            /**
             * 个人图片更换
             */
            requestChangeMap();
        }else {
            if (!TextUtils.isEmpty(detailInfo.data.isCanChange)){
                if (detailInfo.data.isCanChange.equals("2")) {
                    showChangeMapRefreshDialog();
                }else {
                    showChangeMapConfirmDialog();
                }
            }else {
                showChangeMapConfirmDialog();
            }
        }

    }

    /**
     * 请求更换图片
     */
    public void requestChangeMap() {
        // A change needs the current position, so nothing happens until the first location fix has
        // arrived.
        if (myLocation == null) {
            return;
        }
        startLoading();
        // Sends the map id and current coordinates; the answer arrives in onSuccess under
        // CHANGE_MAP_REQUEST_CODE.
        NetRequests.changeMap(detailInfo.data.id, myLocation.longitude, myLocation.latitude, "changeMap", CHANGE_MAP_REQUEST_CODE, this);
    }

    /**
     * 合并
     */
    @Override
    public void onMergeClick() {

        upExpandView.hide();
        // The menu is closed before this check, so a tap without a location fix just closes it.
        if (myLocation == null) {
            return;
        }

        Intent intent = new Intent(context, MergeTreasureActivity.class);

        // The merge value is everytotal combined with 0.9 through AppUtils.multiply2.
        double mergeMapValue = AppUtils.multiply2(detailInfo.data.everytotal,0.9);

        intent.putExtra("latitude", myLocation.latitude);
        intent.putExtra("longitude", myLocation.longitude);
        intent.putExtra("mergeMapValue", mergeMapValue);
        intent.putExtra("mapId", detailInfo.data.id); //传一个地图ID用于合并,被合并的那个
        startActivity(intent);
    }

    /**
     * 投诉
     */
    @Override
    public void onComplainClick() {
        upExpandView.hide();
        if (detailInfo != null) {
            // Sends the stored map fields to the complaint screen, which receives latitude and
            // longitude as the raw values from the detail, and then closes this screen.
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
            finish();
        }
    }

    @Override
    public void onHideExpandClick() {
        upExpandView.hide();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event finishes the screen; repeats from a held key go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The first finished camera move ends the loading indicator started in initMap.
        hideLoadingDialog();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker taps to the map's default handling.
        return false;
    }

    @Override
    public void onMapLoaded() {
        // Once the map has loaded, starts the detail request.
        loadMapDetail();
    }

    /**
     * Does nothing without a "mapId" extra, so the loading indicator then stays until a camera
     * move hides it.
     */
    public void loadMapDetail(){
        String mapId = getIntent().getStringExtra("mapId");

        if (!TextUtils.isEmpty(mapId)){
            startLoading();
            NetRequests.getMapDetail(mapId, "MAP_DETAIL", 5, TreasureMapDetailAMapActivity.this);

        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {

            // Each fix replaces myLocation, and the menu actions and routing read it when they
            // run.
            myLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

            // Recomputes the range on every fix once the treasure position is known, so the find
            // icon follows the user as they move.
            if (treasureLatLng != null) {
                float distance = AMapUtils.calculateLineDistance(myLocation, treasureLatLng);
                if (distance <= 600){
                    inRange = true;
                    ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_sel);
                }else {
                    inRange = false;
                    ivFindTreasure.setImageResource(R.drawable.iv_find_treasure_nor);
                }
            }

            // The description is only read until the dialog has been shown once.
            if (!confirmDialogShown) {

                Bundle bundle = aMapLocation.getExtras();
                String desc = "";
                if (bundle != null) {
                    desc = bundle.getString("desc");
                }
                if (!TextUtils.isEmpty(desc)) {
                    locationDesc = desc;
                    showConfirmPositionDialog();
                }
            }
        }
    }

    boolean confirmDialogShown = false;

    void showConfirmPositionDialog() {
        // All four conditions must hold, and detail loading and location updates both call this,
        // so the dialog appears after whichever of them completes the set.
        if (myLocation != null && cueEnabled && locationDesc != null && !confirmDialogShown) {
            // The flag is set before showing, so a failure inside the try still stops further
            // attempts.
            confirmDialogShown = true;
            try {
                new SimpleDialog(this).setTitle(getString(R.string.ConfirmPosition)).setMessage(getString(R.string.ConfirmPositionText))
                        .setCancelText(getString(R.string.Cancel)).setConfirmListener(new TreasureMapDetailSearchDialogListener(this)).show();
            } catch (Exception ex) {
            }
        }
    }


    private class ActivityHandler extends Handler {
        private WeakReference<TreasureMapDetailAMapActivity> activityRef;

        public ActivityHandler(TreasureMapDetailAMapActivity activity) {
            this.activityRef = new WeakReference<TreasureMapDetailAMapActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The activity is reached through a WeakReference, and a message is passed on only
            // while that reference still returns it.
            TreasureMapDetailAMapActivity activity = activityRef.get();
            if (activity != null) {
                activity.onMessage(msg);
            }
        }
    }


}
