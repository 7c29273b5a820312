/*
 * Shows one already-sent hero post on a Google map, with its place, value, deadline, task and
 * friend avatars, and lets the user pay for it. onCreate binds views, reads heroCardId from the
 * intent, sets up the avatar grid and asks for the map asynchronously. The detail is requested
 * only when onMapReady fires, and onSuccess then fills the screen through showDetail, which needs
 * googleMap already set. The pay button builds PayOrderParameters from the stored detailInfo and
 * opens PayActivity. A RESULT_OK coming back posts a TurnEvent and closes the screen.
 */
package com.calvetor.activity.heropost.google;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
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

import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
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
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TaskPopupWindow;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AlreadySendHeroPostGoogleDetailActivity extends BaseActivity implements LocationListener, OnMapReadyCallback, RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.fl_googleMap)
    FrameLayout flGoogleMap;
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
    NoScrollGridView gridView;   //好友头像列表
    @Bind(R.id.btn_goToPay)
    Button btnGoToPay;
    @Bind(R.id.treasureMain)
    FrameLayout treasureMain;
    /**
     * Popup opened from the task-detail text; showDetail fills in its task text and image list.
     */
    private TaskPopupWindow taskPopupWindow;


    //  地图相关
    MapFragment mapFragment;
    GoogleMap googleMap;
    LocationManager locationManager;
    LatLng currentLatLng;         //  自己的当前位置
    /**
     * Position of the post, set in showDetail from the server's latitude and longitude; it stays
     * null until the detail loads.
     */
    LatLng targetLatLng;

    private double currentLatitude;
    private double currentLongitude;
    /**
     * Guards the one-time camera move to the device position in onLocationChanged.
     */
    private boolean isFirstLocate = true;

    /**
     * Backing list shared with imageAdapter; showDetail appends to it and then notifies the
     * adapter, so the list object must not be replaced.
     */
    ArrayList<String> friendList = new ArrayList<>();
    private String[] friendAddresses;
    /**
     * Latest server response, kept for the pay click, which reads currency, total and id from its
     * data.
     */
    HeroPostDetailInfo detailInfo;
    HeadImageGridview imageAdapter;
    /**
     * Read from the heroCardId intent extra as an int and widened to long; it is 0 when the extra
     * is absent.
     */
    long heroCardId;
    //订单参数
    PayOrderParameters payOrderParameters;
    String paymentId;         //支付ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alreadyheropost_googledetail);
        // Views must be bound before initViews and initFriendGrid touch titleBar and gridView.
        ButterKnife.bind(this);
        initViews();
        initFriendGrid();
        // The map comes last because its callback starts the detail request, and that result needs
        // the grid adapter and the popup already created.
        initMap(savedInstanceState);
     }


    public void initViews() {
        taskPopupWindow = new TaskPopupWindow(this);
        heroCardId = getIntent().getIntExtra("heroCardId", 0);
        titleBar.setOnBackListener(this);
    }


    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        // The loading indicator started here is hidden in onMapReady, and again when the detail
        // request succeeds or fails.
        startLoading();
        // Expects a MapFragment with id ft_map in the layout; getMapAsync delivers the map to
        // onMapReady on this activity.
        mapFragment = (MapFragment) (getFragmentManager().findFragmentById(R.id.ft_map));
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }


    private void initFriendGrid() {
        imageAdapter = new HeadImageGridview(context, friendList);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(itemClickListener);
    }

    /**
     * 获取英雄榜详情
     */
    public void requestDetail() {
        // This activity is the callback, and type 1 comes back to onSuccess and onError, neither
        // of which branches on it.
        NetRequests.heroCardDetails(heroCardId, "HEROCARDDETAILS", 1, this);
    }


    @Override
    public void onSuccess(Object data, int type) {
        hideLoadingDialog();
        // The cast assumes the request delivers a HeroPostDetailInfo. An unsuccessful result only
        // shows its message and leaves the screen unfilled.
        detailInfo = (HeroPostDetailInfo) data;
        if (detailInfo.isSuccess()) {
            showDetail(detailInfo);
        } else {
            ToastUtils.showToast(detailInfo.getMsg());

        }

    }

    @Override
    public void onError(VolleyError error, int type) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_detail, R.id.btn_goToPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail://点击查看详情
                taskPopupWindow.showPopup(treasureMain);
                break;
            case R.id.btn_goToPay:
                //跳转支付界面
                Intent intent = new Intent(context, PayActivity.class);
                payOrderParameters = new PayOrderParameters();
                // The server currency code PAI is passed to the payment screen as the π symbol;
                // other codes pass through unchanged, matching tvValue in showDetail.
                if (detailInfo.data.currency.equals("PAI")) {
                    payOrderParameters.setCurrency("π");
                } else {
                    payOrderParameters.setCurrency(detailInfo.data.currency);
                }
                payOrderParameters.setTitle(getString(R.string.heroCardPay));
                BigDecimal bigDecimal = new BigDecimal(detailInfo.data.total);
                payOrderParameters.setAmount(bigDecimal + "");
                payOrderParameters.setOrderId(detailInfo.data.id + "");
                payOrderParameters.setPaymentId(paymentId + "");
                intent.putExtra("payOrderParameters", payOrderParameters);
                // Uses request code 1; onActivityResult reacts to RESULT_OK without checking the
                // code.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 展示详情
     *
     * @param detailInfo
     */
    public void showDetail(HeroPostDetailInfo detailInfo) {
        // Centers the map on the post, zooms to level 15 and drops a marker there. googleMap is
        // non-null at this point because the detail request starts in onMapReady.
        targetLatLng = new LatLng(AppUtils.parseDoubleOrZero(detailInfo.data.latitude), AppUtils.parseDoubleOrZero(detailInfo.data.longitude));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(targetLatLng));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        //设置标识
        MapHelper.addNumberMarker(googleMap, targetLatLng, -1, "", "");
        if (!TextUtils.isEmpty(detailInfo.data.realAddress)) {
            tvDetailAddress.setText(detailInfo.data.realAddress + "");
        }
        tvPlace.setText(detailInfo.data.address);
        //货币符号判断
        if (detailInfo.data.currency.equals("PAI")) {
            tvValue.setText(AppUtils.getInstance().formatPlainNumber(detailInfo.data.total) + "π");
        } else {
            tvValue.setText(AppUtils.getInstance().formatPlainNumber(detailInfo.data.total) + detailInfo.data.currency);
        }
        // A cutoffTime of zero or less leaves the deadline text as the layout has it.
        if (detailInfo.data.cutoffTime > 0) {
            tvDeadline.setText(AppUtils.getInstance().formatDate(detailInfo.data.cutoffTime, "yyyy.MM.dd"));
        }
        //判断有无任务
        if (!TextUtils.isEmpty(detailInfo.data.task)) {
            tvMission.setText(detailInfo.data.task + "");
        } else {
            tvMission.setText(getString(R.string.noTask));
        }
        paymentId = detailInfo.data.payId;
        if (!TextUtils.isEmpty(detailInfo.data.friendAddress)) {
            // Splits the comma-separated addresses. For example, a,b,c with an empty list
            // beforehand appends three entries to friendList and shows 3 in tvFriendNum.
            friendAddresses = detailInfo.data.friendAddress.split(",");
            for (int i = 0; i < friendAddresses.length; i++) {
                friendList.add(friendAddresses[i]);
            }
            tvFriendNum.setText(friendList.size() + "");
            imageAdapter.notifyDataSetChanged();
        }
        //支付按钮
        if (detailInfo.data.payState == 1) {
            btnGoToPay.setVisibility(View.VISIBLE);
        } else {
            btnGoToPay.setVisibility(View.GONE);
        }
        //是否有任务  有显示详情 没有隐藏
        if (!TextUtils.isEmpty(detailInfo.data.task)) {
            tvDetail.setVisibility(View.VISIBLE);
        } else {
            tvDetail.setVisibility(View.GONE);
        }
        taskPopupWindow.setTaskDescription(detailInfo.data.task);
        taskPopupWindow.setImgUrlData(detailInfo.data.imglist);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付成功
        if (resultCode == RESULT_OK) {
            EventBus.getDefault().post(new TurnEvent(58));
            finish();
        }
    }

    /**
     * 好友头像点击事件
     */
    AdapterView.OnItemClickListener itemClickListener = new AlreadySendItemClickListener(this);


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Ends the loading shown by initMap and keeps the map before requestDetail runs, because
        // showDetail draws on it.
        hideLoadingDialog();
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setMyLocationEnabled(false);
        requestDetail();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are ignored. Coordinates are kept both in a LatLng and in separate doubles,
        // and the camera moves only on the first fix.
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            //首次定位,移动到我的位置
            if (isFirstLocate) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
                isFirstLocate = false;
            }
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            // The distance needs the target from showDetail, so it is skipped until the detail has
            // loaded.
            if (targetLatLng != null) {
                float distance = (float) MapHelper.distanceMeters(targetLatLng.latitude, targetLatLng.longitude, currentLatitude, currentLongitude);
            }
        }

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

}
