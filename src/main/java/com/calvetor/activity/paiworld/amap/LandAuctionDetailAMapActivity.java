/*
 * Shows one auctioned land parcel on an AMap map and lets the user bid on it. onCreate binds the
 * views, reads worldMapId from the intent and sets up MapLocationHelper. Once the map reports it
 * has loaded, the parcel detail is requested with request code 1, and the reply fills the text
 * fields, starts a countdown, chooses which bid area is visible and draws the parcel outline.
 * Replies with code 2 are bid results; on success the countdown is cancelled and the detail is
 * fetched again, so the screen shows the new price. Resume, pause and destroy are forwarded to
 * mapController, and saved state goes to mMapView.
 */
package com.calvetor.activity.paiworld.amap;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.paiworld.LookSellLandDetailActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.WorldMapDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.LandBidDialog;
import com.calvetor.view.TitleBar;

public class LandAuctionDetailAMapActivity extends BaseActivity implements RequestCallback, MapEventCallback {
    /**
     * Fetched from mMapView once in initMap and shared with mapController.
     */
    private AMap map;
    /**
     * Created in initMap; onResume, onPause and onDestroy call it directly, so initMap must have
     * run in onCreate.
     */
    private MapLocationHelper mapController;
    @Bind(R.id.bt_bid)
    Button btBid;
    /**
     * Created on the first bid tap and reused for later taps, with start price and step set again
     * each time.
     */
    private LandBidDialog bidDialog;
    /**
     * Read from the "worldMapId" extra, 0 when the extra is missing, and sent unchanged in every
     * detail request.
     */
    long worldMapId;
    /**
     * Null until the first successful detail reply, then replaced by each later one.
     */
    private WorldMapDetailInfo detailInfo;
    /**
     * Created in showDetail when time remains; cancelled before a refresh after a bid and when the
     * activity is destroyed.
     */
    private CountDownTimer countDownTimer;
    private boolean firstLocate = true;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_bid_number)
    TextView tvBidNumber;
    @Bind(R.id.tv_current_land_place)
    TextView tvCurrentLandPlace;
    @Bind(R.id.tvEveryMinPrice)
    TextView tvEveryMinPrice;
    @Bind(R.id.tv_land_number)
    TextView tvLandNumber;
    @Bind(R.id.tv_land_place)
    TextView tvLandPlace;
    @Bind(R.id.tv_offer_time)
    TextView tvOfferTime;
    @Bind(R.id.tvWaitTrade)
    TextView tvWaitTrade;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.rlBid)
    RelativeLayout rlBid;

    /**
     * Order matters: views must be bound before initView and initMap touch titleBar and mMapView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_auction_detail_amap);
        ButterKnife.bind(this);
        initView();
        initMap(savedInstanceState);
    }

    private void initView() {
        this.titleBar.setOnBackListener(this);
        this.worldMapId = getIntent().getLongExtra("worldMapId", 0L);
    }

    private void initMap(Bundle savedInstanceState) {
        // The loading indicator started here is hidden when a reply comes back, in onSuccess or
        // onError.
        startLoading();
        // The map view gets the saved state, null on a fresh start, before its map is obtained.
        this.mMapView.onCreate(savedInstanceState);
        if (this.map == null) {
            this.map = this.mMapView.getMap();
        }
        // This activity is passed as the MapEventCallback, which is how onMapLoaded and the
        // location, camera and marker methods below are reached.
        this.mapController = new MapLocationHelper(this.mMapView, this.map, this, true);
    }

    @OnClick({R.id.bt_bid, R.id.btnLookDetail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_bid:
                if (this.bidDialog == null) {
                    this.bidDialog = new LandBidDialog().setListener(new LandAuctionAMapBidConfirmListener(this));
                }
                // Start price and step come from the latest detail reply, so the detail must have
                // loaded before this button is tapped.
                this.bidDialog.setStartPrice(this.detailInfo.data.currentBid);
                this.bidDialog.setStep(this.detailInfo.data.everyminprice);
                this.bidDialog.show(getFragmentManager(), "");
                return;
            case R.id.btnLookDetail:
                // Without loaded detail the tap is ignored; with it, the parcel id, address, area
                // and remark go as extras to LookSellLandDetailActivity.
                if (this.detailInfo != null) {
                    Intent intent = new Intent(this.context, LookSellLandDetailActivity.class);
                    intent.putExtra("landId", this.detailInfo.data.id);
                    intent.putExtra("mapAddress", this.detailInfo.data.mapaddress);
                    intent.putExtra("mapArea", this.detailInfo.data.mapArea);
                    intent.putExtra("remarkDetail", this.detailInfo.data.remarkDetail);
                    startActivity(intent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state is saved into the bundle that initMap later hands to mMapView.onCreate when
        // the activity is recreated.
        this.mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapController.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mapController.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mapController.onDestroy();
        // Cancelling stops the timer from ticking against a destroyed activity.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // Only the first non-null fix changes firstLocate; later fixes and null locations leave it
        // alone.
        if (loc != null && this.firstLocate) {
            this.firstLocate = false;
        }
    }

    @Override
    public void onMapLoaded() {
        // Requesting only after the map has loaded means drawPolygon in showDetail runs on a ready
        // map.
        requestDetail();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    private void requestDetail() {
        // Request code 1 marks this as a detail reply when onSuccess switches on the code.
        NetRequests.getWorldMapDetail(this.worldMapId, 1, this);
    }

    @Override
    public void onSuccess(Object response, int catalog) {
        // The loading indicator is hidden for every reply, detail or bid, before the code is
        // examined.
        hideLoadingDialog();
        try {
            BaseEntity baseEntity;
            switch (catalog) {
                // A detail reply that is neither successful nor failed leaves the screen
                // unchanged.
                case 1:
                    baseEntity = (WorldMapDetailInfo) response;
                    if (baseEntity.isSuccess()) {
                        this.detailInfo = (WorldMapDetailInfo) baseEntity;
                        showDetail(this.detailInfo.data);
                        return;
                    } else if (baseEntity.isFailed()) {
                        ToastUtils.showToast(baseEntity.getMsg());
                        return;
                    } else {
                        return;
                    }
                case 2:
                    // A bid reply is read only as a BaseEntity, since only its status and message
                    // are used.
                    baseEntity = (BaseEntity) response;
                    if (baseEntity.isSuccess()) {
                        ToastUtils.showToast(R.string.bidSuccess);
                        // The old timer is cancelled because the refreshed detail starts a new one
                        // in showDetail.
                        if (this.countDownTimer != null) {
                            this.countDownTimer.cancel();
                        }
                        requestDetail();
                        return;
                    } else if (baseEntity.isFailed()) {
                        ToastUtils.showToast(baseEntity.getMsg());
                        return;
                    } else {
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception e) {
            // A failed cast or UI update is printed and otherwise ignored, so fields already set
            // stay as they are.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int catalog) {
        // Errors from either request end the loading indicator and show a message built by
        // ErrorMessages.
        try {
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, this.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDetail(WorldMapDetailInfo.DataBean bean) {
        this.tvLandNumber.setText(String.format("%s", Long.valueOf(bean.id)));
        // A null mapaddress formats as "null" and replace strips it to an empty field; the same
        // text inside a real address is removed too.
        this.tvLandPlace.setText(String.format("%s", bean.mapaddress).replace("null", ""));
        // The price prints through Double's toString, so a bid of 1500 shows as "1500.0 π".
        this.tvCurrentLandPlace.setText(String.format("%s π", Double.valueOf(bean.currentBid)));
        this.tvBidNumber.setText(String.format("%s", Integer.valueOf(bean.bidCount)));
        this.tvEveryMinPrice.setText(String.format("%s\u03c0", Double.valueOf(bean.everyminprice)));
        // remainingTime is in seconds: 90 becomes a 90000 ms timer that ticks every 1000 ms; 0 or
        // less shows the ended text in gray.
        if (bean.remainingTime > 0) {
            this.countDownTimer = new LandAuctionAMapCountdownTimer(this, bean.remainingTime * 1000, 1000);
            this.countDownTimer.start();
        } else {
            this.tvOfferTime.setText(this.context.getResources().getString(R.string.alreadyEnd));
            this.tvOfferTime.setTextColor(this.context.getResources().getColor(R.color.text_gray));
        }
        // Flag 1 shows the bid area, 2 shows the waiting-for-trade text, 3 hides both, and any
        // other value leaves visibility as it was; this.detailInfo.data is the same bean onSuccess
        // passed in.
        switch (this.detailInfo.data.canBidFlag) {
            case 1:
                this.tvWaitTrade.setVisibility(View.GONE);
                this.rlBid.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.tvWaitTrade.setVisibility(View.VISIBLE);
                this.rlBid.setVisibility(View.GONE);
                break;
            case 3:
                this.tvWaitTrade.setVisibility(View.GONE);
                this.rlBid.setVisibility(View.GONE);
                break;
        }
        // Corners go in the order upper left, upper right, lower right, lower left.
        this.mapController.drawPolygon(bean.mapleftupsite, bean.maprightupsite, bean.maprightdownsite, bean.mapleftdownsite);
    }
}
