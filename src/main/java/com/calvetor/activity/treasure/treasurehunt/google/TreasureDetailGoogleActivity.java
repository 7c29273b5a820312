/*
 * Shows one treasure's details with a Google map and offers payment, a task dialog, ratings and a
 * modify screen. onCreate takes the list item passed as dataDetail, which supplies the id, the
 * task dialog and the marker coordinates. It adds a map fragment, then requests full details with
 * the activity as callback. onSuccess fills the views and toggles the pay button and rating row
 * from that reply. Payment and modify screens are started for results with request codes 1 and 55,
 * which onActivityResult handles.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.calvetor.activity.treasure.hidetreasure.google.TreasureModifyGoogleActivity;
import com.calvetor.activity.treasure.treasurehunt.MyTreasureActivity;
import com.calvetor.activity.treasure.treasurehunt.TreasureMoreDetailActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MyMineListInfo;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.MyMineDetails;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.StarBar;
import com.calvetor.view.TaskDetailsDialog;
import com.calvetor.view.TitleBar;

import java.math.BigDecimal;

public class TreasureDetailGoogleActivity extends BaseActivity implements OnMapReadyCallback, RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_place2)
    TextView tvPlace2;
    @Bind(R.id.tv_treasureValue)
    TextView tvTreasureValue;
    @Bind(R.id.tv_mission)
    TextView tvMission;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.btn_pay)
    Button btnPay;
    /**
     * Null when the intent has no dataDetail; mapId and detailDialog then also stay null.
     */
    MyMineListInfo.Data detailData;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    TaskDetailsDialog detailDialog;
    /**
     * Treasure id sent with the detail request and passed to TreasureMoreDetailActivity.
     */
    String mapId;
    @Bind(R.id.fl_map)
    FrameLayout flMap;
    MapFragment mapFragment;
    GoogleMap googleMap;
    @Bind(R.id.tv_place1)
    TextView tvPlace1;
    @Bind(R.id.tv_average)
    TextView tvAverage;
    @Bind(R.id.starBar)
    StarBar starBar;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.real_comment)
    RelativeLayout realComment;
    /**
     * Set by every onSuccess reply, even one whose isSuccess is false.
     */
    MyMineDetails details;
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;
    Handler handler = new PayRefreshHandler(this);
    /**
     * Taken from the detail reply in onSuccess and sent as the payment id.
     */
    String payId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_google_detail);
        ButterKnife.bind(this);
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        // Order matters: readDetailData sets mapId from "dataDetail", and requestDetail sends mapId
        // in the detail request.
        readDetailData();
        requestDetail();
    }

    public void readDetailData() {
        detailData = (MyMineListInfo.Data) getIntent().getSerializableExtra("dataDetail");
        if (detailData != null) {
            mapId = detailData.id;
            detailDialog = new TaskDetailsDialog(activity, detailData);
        }
        // Runs even without detailData. showTreasureMarker reads detailData inside its try block,
        // so the map then just shows no marker.
        initMap();
    }

    /**
     * The map arrives later through onMapReady, so marker drawing waits for that callback instead
     * of following this call.
     */
    private void initMap() {
        mapFragment = new MapFragment();
        getFragmentManager().beginTransaction().add(R.id.fl_map, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    public void requestDetail() {
        // The reply comes back to this activity's onSuccess or onError, which both ignore the tag
        // 1.
        NetRequests.requestMineDetail(mapId, "DETAIL", 1, this);
    }

    @Override
    public void onSuccess(Object contents, int tag) {
        hideLoadingDialog();
        details = (MyMineDetails) contents;
        // An exception while filling views is caught and printed, and views set before it keep
        // their new values.
        try {
            if (details.isSuccess()) {
                tvPlace2.setText(details.data.address);
                // Empty text or the literal string null both show as blank.
                if (TextUtils.isEmpty(details.data.realAddress) || details.data.realAddress.equals("null"))
                    tvHideDetailAddress.setText("");
                else
                    tvHideDetailAddress.setText(details.data.realAddress);
                if (TextUtils.isEmpty(details.data.task)) {
                    tvMission.setText("");
                    tvDetail.setVisibility(View.GONE);
                }
                tvMission.setText(details.data.task);
                tvTime.setText(WeekDaysFormatter.formatWeekDays(details.data.minedate) + " " + details.data.minetime);
                new BigDecimal(details.data.total);
                tvTreasureValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(details.data.total + "") + "π");
                payId = details.data.payId;
                // paystate 1 shows the pay button and 2 hides it; any other value leaves its
                // visibility unchanged.
                if (details.data.paystate == 1)
                    btnPay.setVisibility(View.VISIBLE);
                else if (details.data.paystate == 2)
                    btnPay.setVisibility(View.GONE);
                // Only a positive average shows the rating row, e.g. 4 is passed to setStarMark.
                // An average of 0 hides the row, yet tvAverage below still shows 0.
                if (details.data.averageScore > 0) {
                    realComment.setVisibility(View.VISIBLE);
                    starBar.setStarMark(details.data.averageScore);
                } else
                    realComment.setVisibility(View.GONE);
                tvAverage.setText(details.data.averageScore + "");
                // An empty scoreNum shows the no-comment text. Otherwise the count is followed by
                // the scoreNum label, e.g. 12 then that label.
                if (TextUtils.isEmpty(details.data.scoreNum))
                    tvComment.setText(getString(R.string.noComment));
                else
                    tvComment.setText(details.data.scoreNum + getString(R.string.scoreNum));
                // mineType 2 blanks the right button label. onTitleBarTitleClick itself does not
                // check mineType.
                if (details.data.mineType == 2) {
                    titleBar.setRightBtnText("");
                } else {
                    titleBar.setRightBtnText(getResString(R.string.modify));
                }
            } else
                ToastUtils.showToast(details.getMsg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int tag) {
        hideLoadingDialog();
        ToastUtils.showToast(error.getMessage());
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setMyLocationEnabled(true);
        showTreasureMarker();
    }

    /**
     * Parses the item's latitude and longitude strings, e.g. 22.5 and 114.1, adds a marker there,
     * centres the camera on it and zooms to 15. A null item or unparseable text skips the rest and
     * leaves no marker.
     */
    void showTreasureMarker() {
        try {
            LatLng latLng = new LatLng(Double.parseDouble(detailData.latitude), Double.parseDouble(detailData.longitude));
            MapHelper.addNumberMarker(googleMap, latLng, -1, null, null);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.tv_detail, R.id.btn_pay})
    public void onClick(View view) {
        // Shared by the pay and detail listeners; other ids do nothing.
        switch (view.getId()) {
            case R.id.tv_detail:
                // The visibility check keeps a second tap from showing the dialog again while it
                // is up.
                if (detailDialog != null && !detailDialog.isVisible())
                    detailDialog.show(getFragmentManager(), "");
                break;
            case R.id.btn_pay:
                // The order uses currency PAI, the amount from total, payId as payment id, and the
                // treasure id as order id, each turned into text by concatenation.
                Intent intent = new Intent(context, PayActivity.class);
                PayOrderParameters payOrderParameters = new PayOrderParameters();
                payOrderParameters.setCurrency("PAI");
                payOrderParameters.setTitle(getString(R.string.treasurePayment));
                payOrderParameters.setAmount("" + detailData.total);
                payOrderParameters.setPaymentId("" + payId);
                payOrderParameters.setOrderId("" + detailData.id);
                intent.putExtra("payOrderParameters", payOrderParameters);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1: returned from payment, 55: returned from modifying the treasure
            if (requestCode == 1) {
                // After paying, shows loading and sends message 1 to the handler 3000 ms later.
                startLoading();
                Message msg = handler.obtainMessage(1);
                handler.sendMessageDelayed(msg, 3000);
            }
            if(requestCode == 55) {
                // After a modify, flags MyTreasureActivity to reload and closes this screen rather
                // than refetching.
                MyTreasureActivity.needRefresh = true;
                finish();
            }
        }
    }

    @OnClick(R.id.real_comment)
    public void onClick() {
        Intent intent = new Intent(context, TreasureMoreDetailActivity.class);
        intent.putExtra("mapId", mapId);
        intent.putExtra("details", details);
        startActivity(intent);
    }

    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        super.onTitleBarTitleClick(titleBar);
        startActivityForResult(new Intent(this, TreasureModifyGoogleActivity.class).putExtra("dataDetail", detailData), 55);
    }
}
