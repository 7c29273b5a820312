/*
 * Shows the details of one treasure received through the launching Intent on an AMap map screen
 * and lets the user confirm finishing its task. onCreate binds the views, fills the text fields
 * from the "dataDetail" extra, then opens a loading dialog and builds a MapLocationHelper that
 * receives the lifecycle calls and map events. When the map loads, the camera centres on the
 * treasure and a marker is added; the loading dialog closes when the camera settles or a request
 * returns. confirmHunt posts the result with request id 1, and a successful reply finishes the
 * screen with RESULT_OK.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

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
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.MyMineDetails;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.view.TitleBar;

import java.math.BigDecimal;

/**
 * Describe：寻宝抢宝——地图上显示的宝藏的弹框详情界面
 * 高德地图版
 */
public class HuntConfirmAMapActivity extends BaseActivity implements RequestCallback, MapEventCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_place1)
    TextView tvPlace1;
    @Bind(R.id.tv_place2)
    TextView tvPlace2;
    @Bind(R.id.tv_treasureValue)
    TextView tvTreasureValue;//宝藏价值
    @Bind(R.id.tv_mission)
    TextView tvMission;//任务
    @Bind(R.id.tv_time)
    TextView tvTime;//时间
    @Bind(R.id.btn_comfirm)
    Button btnComfirm;
    @Bind(R.id.btn_contact)
    Button btnContact;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;//宝箱详细地址
    /**
     * Obtained once from mMapView in initMap and used for the camera move in onMapLoaded.
     */
    private AMap aMap;
    private MapLocationHelper mapManager;

    /**
     * Copied from detailData.id in initView and sent as the treasure id in confirmHunt. It stays
     * null when no detail extra was passed.
     */
    String dataId;
    private MyMapListInfo.Data detailData;
    /**
     * Read from the "moreCount4" extra, 0 when absent, and handed to the confirm dialog.
     */
    int moreCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_amapcomfirm);
        // Views must be bound before initView and initMap, because both of them touch bound
        // fields.
        ButterKnife.bind(this);
        initView();
        initMap(savedInstanceState);
    }

    /**
     * Describe：
     * 注册监听
     * 初始化控件
     */
    public void initView() {
        moreCount = getIntent().getIntExtra("moreCount4", 0);
        setSelectedItem(0);
        titleBar.setOnBackListener(this);
        // When this extra is missing, the text views keep their layout defaults and dataId stays
        // null.
        detailData = (MyMapListInfo.Data) getIntent().getSerializableExtra("dataDetail");
        try {
            if (detailData != null) {
                dataId = detailData.id;
                tvPlace2.setText(detailData.address);
                if (!TextUtils.isEmpty(detailData.realAddress)) {
                    tvHideDetailAddress.setText(detailData.realAddress);
                } else {
                    tvHideDetailAddress.setText("");
                }
                // The total is turned into a string, passed to AppUtils' formatter and suffixed
                // with " π". The details reply handled in onSuccess instead shows the full
                // BigDecimal.
                tvTreasureValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(detailData.total+"")+" π");
                tvMission.setText(detailData.task);
                tvTime.setText(WeekDaysFormatter.formatWeekDays(detailData.minedate)
                        + "  " + detailData.minetime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //加载地图
    private void initMap(Bundle savedInstanceState) {
        startLoading();
        // The MapView must receive onCreate with the saved state before getMap is called.
        // onSaveInstanceState below hands the map its state for the next creation.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The helper is built here, so onResume, onPause and onDestroy, which all forward to it,
        // rely on onCreate having run first.
        mapManager = new MapLocationHelper(mMapView, aMap, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapManager.onDestroy();
    }

    @OnClick({R.id.btn_comfirm, R.id.btn_contact})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comfirm://寻宝抢宝——完成任务
                showConfirmDialog();
                break;
            case R.id.btn_contact://寻宝抢宝——联系人
                if (detailData != null) {
                    // Opens the contact screen with the treasure's getMapUserAddress value, and
                    // does nothing when no detail was passed.
                    startActivity(new Intent(HuntConfirmAMapActivity.this, ContactFromQRActivity.class).putExtra("address", detailData.getMapUserAddress));
                }
                break;
        }
    }

    /**
     * Describe：抢宝管理——地图上的抢宝弹框的任务确认
     *
     */
    public void showConfirmDialog() {
        HuntConfirmDialogListener dialog = new HuntConfirmDialogListener(this, moreCount);
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Describe：抢宝任务验证回调
     */
    public void confirmHunt(int result) {
        // Requires detailData because its coordinates are sent. The result goes as a string, the
        // request is tagged "CONFIRM_MAP", and it uses id 1 so onSuccess can route the reply.
        startLoading();
        NetRequests.confirmFinishTask(detailData.latitude, detailData.longitude, "", "" + result, 2, dataId, "CONFIRM_MAP", 1, this);
    }

    @Override
    public void onSuccess(Object t, int id) {
        hideLoadingDialog();
        switch (id) {
            case 1://寻宝抢宝——完成确认
                BaseEntity baseEntity = (BaseEntity) t;
                // Only a successful reply reports RESULT_OK to the caller and closes the screen.
                // Otherwise the server message is shown and the screen stays open for another try.
                if (baseEntity.isSuccess()) {
                    ToastUtils.showToast(getString(R.string.Success));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showToast(baseEntity.getMsg());
                }
                break;
            case 2://宝藏详情
                MyMineDetails data = (MyMineDetails) t;
                try {
                    if (data.isSuccess()) {
                        tvPlace2.setText(data.data.address);
                        tvMission.setText(data.data.task);
                        tvTime.setText(WeekDaysFormatter.formatWeekDays(data.data.minedate) +
                                " " + data.data.minetime);
                        // BigDecimal shows the total without rounding, and no space goes before
                        // the symbol, so a total of 12.5 displays as "12.5π". Any exception here
                        // is caught below, and fields already set keep their new text.
                        BigDecimal bDecimal = new BigDecimal(data.data.total);
                        tvTreasureValue.setText(bDecimal + "π");
                    } else {
                        ToastUtils.showToast(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int id) {
        hideLoadingDialog();
        // Any failed request, whatever its id, only closes the loading dialog and shows a message;
        // the screen stays open.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * Describe：选中项发生变化
     */
    private void setSelectedItem(int selItem) {
        // Case 0 styles confirm as the selected yellow button with white text and contact as
        // white. Case 1 swaps the two, and other values change nothing.
        switch (selItem) {
            case 0:
                btnComfirm.setTextColor(getResources().getColor(R.color.white));
                btnComfirm.setBackgroundResource(R.drawable.layer_left_nocorners_yellow_bg);
                btnContact.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnContact.setBackgroundResource(R.drawable.layer_right_nocorners_white_bg);
                break;
            case 1:
                btnComfirm.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnComfirm.setBackgroundResource(R.drawable.layer_left_nocorners_white_bg);
                btnContact.setTextColor(getResources().getColor(R.color.white));
                btnContact.setBackgroundResource(R.drawable.layer_right_nocorners_yellow_bg);
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {

    }

    // 地图就绪后移动到宝藏位置并添加标记
    @Override
    public void onMapLoaded() {
        try {
            // The detail's latitude and longitude are parsed with AppUtils.parseDoubleOrZero. Any
            // exception, such as from a null detail, is swallowed and the map keeps its default
            // view with no marker.
            LatLng latLng = new LatLng(AppUtils.parseDoubleOrZero(detailData.latitude),
                    AppUtils.parseDoubleOrZero(detailData.longitude));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            mapManager.addMarker(latLng,0);
        } catch (Exception e) {

        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Closes the loading dialog opened in initMap once the camera settles, which includes
        // after the move made in onMapLoaded.
        hideLoadingDialog();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves AMap's default marker-click handling in place.
        return false;
    }
}
