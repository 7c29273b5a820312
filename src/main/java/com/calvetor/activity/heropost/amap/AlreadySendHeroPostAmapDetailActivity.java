/*
 * Shows one posted hero card on an AMap map and lets the poster pay for it. onCreate binds the
 * views, reads heroCardId from the intent and creates a MapLocationHelper with this activity as
 * its callback. Once the map reports it has loaded, the detail request goes out, and onSuccess
 * passes the parsed HeroPostDetailInfo to showDetail, which fills the texts, marker, friend grid,
 * pay button and task popup. The pay button starts PayActivity with a PayOrderParameters built
 * from the stored detail, and a RESULT_OK reply posts a TurnEvent and closes the screen.
 */
package com.calvetor.activity.heropost.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.calvetor.adapter.HeadImageGridview;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.heropost.HeroPostDetailInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TaskPopupWindow;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * desc : 活动已发布
 */

public class AlreadySendHeroPostAmapDetailActivity extends BaseActivity implements RequestCallback, MapEventCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mapView)
    MapView mapView;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.tv_place1)
    TextView tvPlace1;
    @Bind(R.id.tv_detailAddress)
    TextView tvDetailAddress;
    @Bind(R.id.tv_deadline)
    TextView tvDeadline;
    @Bind(R.id.tv_value)
    TextView tvValue;
    @Bind(R.id.tv_mission)
    TextView tvMission;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_friendNum)
    TextView tvFriendNum;
    @Bind(R.id.numFriend)
    TextView numFriend;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btn_goToPay)
    Button btnGoToPay;
    @Bind(R.id.treasureMain)
    FrameLayout treasureMain;
    /**
     * Taken from mapView in initMap; showDetail moves its camera, and onMapLoaded issues the
     * request, so the map exists before any detail response arrives.
     */
    private AMap aMap;//地图控制器对象
    private MapLocationHelper mapHelper;
    private LatLng myLatLng, targetLatLng;
    private TaskPopupWindow taskPopup;

    int heroCardId;
    /**
     * Backs friendAdapter directly, so the grid is refreshed by adding to this list and calling
     * notifyDataSetChanged.
     */
    ArrayList<String> friendList = new ArrayList<>();
    HeadImageGridview friendAdapter;
    /**
     * Stored by onSuccess before its success flag is checked; the pay click later reads currency,
     * total and id from it.
     */
    HeroPostDetailInfo detailInfo;
    String paymentId;
    PayOrderParameters payParams;
    private String[] friendAddresses;


    /**
     * The order matters. initViews reads heroCardId before initMap, and initAdapter creates
     * friendAdapter before any response can reach showDetail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alreadyheropost_ampdetail);
        ButterKnife.bind(this);
        initViews();
        initAdapter();
        initMap(savedInstanceState);

    }

    /**
     * mapHelper is created during onCreate, so it is non-null whenever these lifecycle forwards
     * run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        mapHelper.onDestroy();
        super.onDestroy();
    }

    public void initViews() {
        taskPopup = new TaskPopupWindow(this);
        // Defaults to 0 when the extra is absent, and requestDetail then sends that 0 as the card
        // id.
        heroCardId = getIntent().getIntExtra("heroCardId", 0);

        titleBar.setOnBackListener(this);

    }

    private void initMap(Bundle savedInstanceState) {
        //开启动画，等待地图加载之后再关闭动画
        startLoading();
        //此方法必须调用
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // The helper receives the view, the map and this activity, which implements
        // MapEventCallback.
        mapHelper = new MapLocationHelper(mapView, aMap, this, true);

    }

    //请求详情
    public void requestDetail() {
        // Opens a loading indicator that onSuccess or onError hides again; this activity is the
        // RequestCallback that receives the result.
        startLoading();
        NetRequests.getHeroCardDetail(heroCardId, "HEROCARDDETAIL", 1, this);

    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    private void initAdapter() {
        friendAdapter = new HeadImageGridview(context, friendList);
        gridView.setAdapter(friendAdapter);
        gridView.setOnItemClickListener(itemClickListener);
    }

    /**
     * ---------------------------------网络请求成功失败回调-------------------------------------
     */

    @Override
    public void onSuccess(Object response, int method) {
        // The method code is not checked because requestDetail is the only request this class
        // issues; the cast assumes that response type.
        hideLoadingDialog();
        detailInfo = (HeroPostDetailInfo) response;
        if (detailInfo.isSuccess()) {
            showDetail(detailInfo);
        } else {
            // On a failure flag only the server's message is toasted, and the views keep their
            // layout defaults.
            ToastUtils.showToast(detailInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError volleyError, int method) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    }

    //展示详情数据
    public void showDetail(HeroPostDetailInfo detail) {
        // The coordinates go through AppUtils.parseDoubleOrZero, and the camera is then centred on
        // the point with a marker placed there.
        targetLatLng = new LatLng(AppUtils.parseDoubleOrZero(detail.data.latitude), AppUtils.parseDoubleOrZero(detail.data.longitude));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(targetLatLng));
        mapHelper.addMarker(targetLatLng, 0);
        // realAddress replaces the layout text only when it is non-empty, while address is set
        // unconditionally.
        if (!TextUtils.isEmpty(detail.data.realAddress)) {
            tvDetailAddress.setText(detail.data.realAddress + "");
        }
        tvPlace.setText(detail.data.address);


        // The currency code PAI is shown as the π sign, and any other code is appended as is; if
        // the formatted total is 12.5, PAI shows 12.5π.
        if (detail.data.currency.equals("PAI")) {
            tvValue.setText(AppUtils.getInstance().formatPlainNumber(detail.data.total) + "π");
        } else {
            tvValue.setText(AppUtils.getInstance().formatPlainNumber(detail.data.total) + detail.data.currency);
        }

        // A cutoff of zero or less leaves the deadline text untouched; positive values are
        // formatted as year.month.day.
        if (detail.data.cutoffTime > 0) {
            tvDeadline.setText(AppUtils.getInstance().formatDate(detail.data.cutoffTime, "yyyy.MM.dd"));
        }

        if (!TextUtils.isEmpty(detail.data.task)) {
            tvMission.setText(detail.data.task + "");
        } else {
            tvMission.setText(getString(R.string.noTask));
        }

        //paymentId
        paymentId = detail.data.payId;
        //我和我的朋友
        if (!TextUtils.isEmpty(detail.data.friendAddress)) {
            // The comma-separated addresses are appended without clearing friendList first, and
            // the count shown is the list size. For "a,b,c" three entries are added and
            // tvFriendNum reads 3; the trailing empty piece of "a,b," is dropped by split.
            friendAddresses = detail.data.friendAddress.split(",");
            for (int i = 0; i < friendAddresses.length; i++) {
                friendList.add(friendAddresses[i]);
            }
            tvFriendNum.setText("" + friendList.size());
            friendAdapter.notifyDataSetChanged();
        }
        //支付
        if (detail.data.payState == 1) {
            // Only payState 1 shows the pay button, and every other value hides it, so the pay
            // click can only happen after showDetail has stored detailInfo.
            btnGoToPay.setVisibility(View.VISIBLE);
        } else {
            btnGoToPay.setVisibility(View.GONE);
        }

        //任务详情
        if (!TextUtils.isEmpty(detail.data.task)) {
            tvDetail.setVisibility(View.VISIBLE);
        } else {
            tvDetail.setVisibility(View.GONE);
        }

        // The popup is only filled here; the tv_detail click shows it later, anchored to
        // treasureMain.
        this.taskPopup.setTaskDescription(detail.data.task);
        this.taskPopup.setImgUrlData(detail.data.imglist);
    }

    @OnClick({R.id.tv_detail, R.id.btn_goToPay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                taskPopup.showPopup(treasureMain);
                break;
            case R.id.btn_goToPay:
                Intent intent = new Intent(context, PayActivity.class);
                // A fresh PayOrderParameters is built on each tap. PAI becomes π as on screen, the
                // amount is the BigDecimal text of total, and orderId and paymentId are
                // string-concatenated, so a null payId is sent as the text null.
                payParams = new PayOrderParameters();
                //去支付
                if (detailInfo.data.currency.equals("PAI")) {
                    payParams.setCurrency("π");
                } else {
                    payParams.setCurrency(detailInfo.data.currency);
                }
                payParams.setTitle(getString(R.string.heroCardPay));
                BigDecimal bigDecimalTotal = new BigDecimal(detailInfo.data.total);
                payParams.setAmount(bigDecimalTotal + "");
                payParams.setOrderId(detailInfo.data.id + "");
                payParams.setPaymentId(paymentId + "");


                intent.putExtra("payOrderParameters", payParams);
                // Request code 1; onActivityResult does not check the request code, so any
                // RESULT_OK reply finishes this screen.
                startActivityForResult(intent, 1);
                break;
        }

    }

    /**
     * Initialized during construction, so it is ready before initAdapter attaches it in onCreate.
     */
    AdapterView.OnItemClickListener itemClickListener = new AlreadySendItemClickListener(this);

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Closes the loading indicator opened in initMap once the camera settles.
        hideLoadingDialog();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Once the map has loaded, starts the detail request through requestDetail.
     */
    @Override
    public void onMapLoaded() {
        AlreadySendHeroPostAmapDetailActivity.this.requestDetail();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes are ignored, and each non-null fix replaces myLatLng.
        if (amapLocation != null) {
            myLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            if (targetLatLng != null) {
                AMapUtils.calculateLineDistance(myLatLng, targetLatLng);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付
        if (resultCode == RESULT_OK) {
            // Subscribers receive a TurnEvent built with the fixed value 58 before this screen
            // closes.
            EventBus.getDefault().post(new TurnEvent(58));
            finish();
        }
    }
}
