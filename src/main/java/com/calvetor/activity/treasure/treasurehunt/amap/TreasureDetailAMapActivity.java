/*
 * Shows one treasure entry on an AMap screen and lets the user pay for it, read its comments or
 * open the modify screen. onCreate reads the list item passed as the "dataDetail" extra, sets up
 * the map and asks the server for details; onSuccess fills the text views, pay button and rating
 * row from the MyMineDetails reply. A successful return from payment (request 1) repeats the
 * detail request after three seconds through the handler, and a successful return from the modify
 * screen (request 55) flags MyTreasureActivity for refresh and closes this one. The first location
 * callback centres the map on the entry's coordinates and adds a marker.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.activity.treasure.hidetreasure.amap.TreasureModifyAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.MyTreasureActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMoreDetailActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MyMineListInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.MyMineDetails;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.view.StarBar;
import com.calvetor.view.TaskDetailsDialog;
import com.calvetor.view.TitleBar;

import java.math.BigDecimal;

public class TreasureDetailAMapActivity extends BaseActivity implements RequestCallback, MapEventCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    /**
     * The list item from the intent; if the extra is missing it stays null, treasureId stays null
     * and no details dialog is built.
     */
    MyMineListInfo.Data detailData;

    @Bind(R.id.tv_place2)
    TextView tvPlace2;
    /**
     * Sent with each detail request and passed on as the "mapId" extra when the comment row is
     * clicked.
     */
    String treasureId;
    @Bind(R.id.tv_treasureValue)
    TextView tvTreasureValue;
    @Bind(R.id.tv_mission)
    TextView tvMission;
    @Bind(R.id.tv_time)
    TextView tvTime;

    /**
     * The latest detail reply; null until the first onSuccess, and passed as the "details" extra
     * to the more-detail screen.
     */
    MyMineDetails detailResponse;

    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.btn_pay)
    Button btnPay;

    /**
     * Built only from a non-null detailData, so the detail click must check for null.
     */
    TaskDetailsDialog detailDialog;
    @Bind(R.id.mapView)
    MapView mMapView;
    private AMap aMap;
    @Bind(R.id.tv_place1)
    TextView tvPlace1;
    //是否是第一次定位
    private boolean firstLocate = true;
    @Bind(R.id.starBar)
    StarBar starBar;
    @Bind(R.id.tv_average)
    TextView tvAverage;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.real_comment)
    RelativeLayout realComment;
    /**
     * Taken from the latest successful reply and sent as the payment id when paying.
     */
    String payId;

    private MapLocationHelper mapHelper;
    PayOrderParameters payParams;
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;

    /**
     * Only message 1 is handled: it reruns the detail request, posted with a delay from
     * onActivityResult and removed in onDestroy.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    requestDetail();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_amap_detail);
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        // Must run before requestDetail, because it sets treasureId from the "dataDetail" extra that
        // the detail request sends.
        readDetailData();
        // initMapView shows the loading indicator, which onSuccess, onError or
        // onCameraChangeFinish later hides.
        initMapView(savedInstanceState);
        requestDetail();
    }

    public void readDetailData() {
        detailData = (MyMineListInfo.Data) getIntent().getSerializableExtra("dataDetail");
        try {
            if (null != detailData) {
                treasureId = detailData.id;

                // A failure while building the dialog is caught below and leaves detailDialog
                // null.
                detailDialog = new TaskDetailsDialog(activity, detailData);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestDetail() {
        // Request code 1 is passed, but onSuccess and onError do not branch on it.
        NetRequests.requestMineDetail(treasureId, "DETAIL", 1, this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // The indicator is hidden first, whatever the reply holds.
        hideLoadingDialog();
        detailResponse = (MyMineDetails) response;
        try {
            // Any exception while filling views, such as a failing cast or missing data, is caught
            // and printed, leaving the views set so far.
            if (detailResponse.isSuccess()) {

                if (detailResponse.data.address == null) {
                    tvPlace2.setText("");
                } else {
                    tvPlace2.setText(detailResponse.data.address);
                }
                // realAddress counts as absent when it is null, empty or the literal text "null".
                if (!TextUtils.isEmpty(detailResponse.data.realAddress) && !detailResponse.data.realAddress.equals("null")) {
                    String hideAdress = detailResponse.data.realAddress;
                    tvHideDetailAddress.setText(hideAdress);
                } else {
                    tvHideDetailAddress.setText("");
                }

                // With no task the detail link is hidden; nothing here shows it again, and the
                // next line sets the text either way.
                if (TextUtils.isEmpty(detailResponse.data.task)) {
                    tvMission.setText("");
                    tvDetail.setVisibility(View.GONE);
                }
                tvMission.setText(detailResponse.data.task);
                String collectTime = WeekDaysFormatter.formatWeekDays(detailResponse.data.minedate);
                // For example a formatted weekday string followed by a space and minetime.
                tvTime.setText(collectTime + " " + detailResponse.data.minetime);
                //金额格式不合法时抛出异常
                new BigDecimal(detailResponse.data.total);
                // The total is turned into a string, run through the AppUtils two-decimal
                // formatter and followed by π.
                tvTreasureValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(detailResponse.data.total + "") + "π");
                payId = detailResponse.data.payId;
                // paystate 1 shows the pay button and 2 hides it; any other value leaves its
                // visibility unchanged.
                if (detailResponse.data.paystate == 1) {//未支付
                    btnPay.setVisibility(View.VISIBLE);
                } else if (detailResponse.data.paystate == 2) {//已支付
                    btnPay.setVisibility(View.GONE);
                }
                // The rating row is shown only for a score above zero, but tvAverage is filled in
                // both cases.
                if (detailResponse.data.averageScore > 0) {
                    realComment.setVisibility(View.VISIBLE);

                    starBar.setStarMark(detailResponse.data.averageScore);
                } else {
                    realComment.setVisibility(View.GONE);
                }
                tvAverage.setText(detailResponse.data.averageScore + "");
                // An empty scoreNum shows the no-comment text; otherwise the count is followed by
                // the scoreNum string.
                if (TextUtils.isEmpty(detailResponse.data.scoreNum)) {
                    tvComment.setText(getString(R.string.noComment));
                } else {
                    tvComment.setText(detailResponse.data.scoreNum + getString(R.string.scoreNum));
                }

                // mineType 2 clears the right button text; every other value shows the modify
                // label.
                if (detailResponse.data.mineType == 2) {
                    titleBar.setRightBtnText("");
                } else {
                    titleBar.setRightBtnText(getResString(R.string.modify));
                }

            } else {
                ToastUtils.showToast(detailResponse.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // The error is only shown as a toast; the request is not retried.
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * 初始化地图
     */
    private void initMapView(Bundle savedInstanceState) {
        startLoading();
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // This activity is passed in as the MapEventCallback, and the helper is created here, so
        // the lifecycle methods below can use it without a null check.
        mapHelper = new MapLocationHelper(mMapView, aMap, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view keep its own state alongside the activity's.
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
        // Drops any pending delayed refresh so requestDetail does not run after the screen is
        // gone.
        handler.removeMessages(1);
        super.onDestroy();
        mapHelper.onDestroy();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @OnClick({R.id.tv_detail, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // Shows the dialog only if it was built and is not already showing, so a second
                // tap does not add another copy.
                if (detailDialog != null && !detailDialog.isVisible()) {
                    detailDialog.show(getFragmentManager(), "");
                }
                break;
            case R.id.btn_pay:
                Intent intent = new Intent(context, PayActivity.class);
                payParams = new PayOrderParameters();
                payParams.setCurrency("π");
                payParams.setTitle(getString(R.string.treasurePayment));
                // The amount comes from the list item's total, not from the newer reply; new
                // BigDecimal throws NumberFormatException on a non-numeric total.
                BigDecimal treasureValue = new BigDecimal(detailData.total);
                payParams.setAmount("" + treasureValue);
                payParams.setOrderId("" + detailData.id);
                payParams.setPaymentId("" + payId);
                intent.putExtra("payOrderParameters", payParams);
                // Request code 1 is matched in onActivityResult to schedule the refresh.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                startLoading();
                Message message = handler.obtainMessage(1);
                // The refresh runs 3000 ms later through the handler, and the loading indicator
                // stays up until the reply arrives.
                handler.sendMessageDelayed(message, 3000);
            }
            // 55 is the code used when opening the modify screen from the title.
            if (requestCode == 55) {
                MyTreasureActivity.needRefresh = true;
                finish();
            }
        }
    }

    /**
     * Empty on purpose: this screen does nothing when the map has loaded.
     */
    @Override
    public void onMapLoaded() {

    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The camera finishing a move ends the loading shown in initMapView.
        hideLoadingDialog();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only the first callback acts; the flag is cleared even when detailData is null or the
        // move throws, so later updates never move the camera.
        if (firstLocate) {
            try {
                if (null != detailData) {
                    // The list item's latitude and longitude strings are parsed with
                    // AppUtils.parseDoubleOrZero.
                    LatLng locationLanLag = new LatLng(AppUtils.parseDoubleOrZero(detailData.latitude), AppUtils.parseDoubleOrZero(detailData.longitude));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationLanLag));// 移动地图
                    // Adds a marker of type 0 at the entry's position, right after the camera
                    // moves there.
                    mapHelper.addMarker(locationLanLag, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            firstLocate = false;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @OnClick(R.id.real_comment)
    public void onClick() {
        Intent intent = new Intent(context, TreasureMoreDetailActivity.class);//详细
        intent.putExtra("mapId", treasureId);
        intent.putExtra("details", detailResponse);
        startActivity(intent);
    }

    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        super.onTitleBarTitleClick(titleBar);
        // Opens the modify screen with the original list item; its OK result with code 55 closes
        // this screen.
        startActivityForResult(new Intent(this, TreasureModifyAMapActivity.class).putExtra("dataDetail", detailData), 55);
    }
}
