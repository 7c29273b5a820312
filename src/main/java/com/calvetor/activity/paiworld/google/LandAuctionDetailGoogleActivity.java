/*
 * Shows one auctioned plot for the worldMapId intent extra. onCreate binds the views, rejects a
 * non-positive id, then starts the asynchronous map load and the detail request side by side.
 * LandAuctionGoogleDataCallback stores the response in detailInfo, fills the views and may start
 * countDownTimer, while onMapReady stores googleMap; each of them then calls drawLand. onClick
 * reads detailInfo to open the plot description or the bid dialog, and onDestroy cancels the
 * timer.
 */
package com.calvetor.activity.paiworld.google;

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

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.calvetor.R;
import com.calvetor.activity.paiworld.LookSellLandDetailActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.WorldMapDetailInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.LandBidDialog;
import com.calvetor.view.TitleBar;

/**
 * Shows one auctioned land plot on a Google map with its bid details. The map and the detail
 * request can finish in either order, and drawLand draws only when both are present.
 */
public class LandAuctionDetailGoogleActivity extends BaseActivity implements OnMapReadyCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_land_number)
    TextView tvLandNumber;
    @Bind(R.id.tv_land_place)
    TextView tvLandPlace;
    @Bind(R.id.tv_current_land_place)
    TextView tvCurrentLandPlace;
    @Bind(R.id.tv_offer_time)
    TextView tvOfferTime;
    @Bind(R.id.tv_bid_number)
    TextView tvBidNumber;
    @Bind(R.id.bt_bid)
    Button btBid;
    @Bind(R.id.rlBid)
    RelativeLayout rlBid;
    @Bind(R.id.tvWaitTrade)
    TextView tvWaitTrade;
    @Bind(R.id.tvEveryMinPrice)
    TextView tvEveryMinPrice;
    /**
     * Built on the first bid click and reused for later ones.
     */
    LandBidDialog bidDialog;
    /**
     * Read from the intent in onCreate and sent with the detail request; zero or a negative value
     * means there is no valid plot.
     */
    long worldMapId;
    MapFragment mapFragment;
    GoogleMap googleMap;
    /**
     * The data callback sets this only when the remaining time is positive, so it can stay null.
     */
    CountDownTimer countDownTimer;
    /**
     * Null until the data callback's onSuccess runs; it is assigned even when the response reports
     * failure, and the activity then finishes.
     */
    WorldMapDetailInfo detailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_auction_detail_google);

        ButterKnife.bind(this);

        // getLongExtra returns the default 0 when the extra is absent, so a missing id and an
        // explicit 0 both take the toast branch.
        worldMapId = getIntent().getLongExtra("worldMapId", 0);
        if (worldMapId <= 0) {
            ToastUtils.showToast(R.string.noWorldmapid);
            finish();
        } else {
            initMap();
            requestDetail();
        }
    }

    private void initMap() {
        titleBar.setOnBackListener(this);
        // The fragment comes from the framework fragment manager, so ft_map must be a MapFragment
        // there; getMapAsync later delivers the map to onMapReady.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.ft_map);
        mapFragment.getMapAsync(this);
    }

    final void requestDetail() {
        // The data callback hides the loading dialog on both success and error.
        startLoading();
        // The callback fills the views, starts the countdown and calls drawLand once the
        // data arrive.
        NetRequests.getWorldMapDetail(worldMapId, 121, new LandAuctionGoogleDataCallback(this));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // If detailInfo has not arrived yet, drawLand returns at once and the data callback draws
        // later.
        drawLand();
    }

    @OnClick({R.id.bt_bid, R.id.btnLookDetail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLookDetail:
                // A click that comes before the data have loaded does nothing.
                if (detailInfo != null) {
                    Intent intent = new Intent(context, LookSellLandDetailActivity.class);
                    intent.putExtra("landId", detailInfo.data.id);
                    intent.putExtra("mapAddress", detailInfo.data.mapaddress);
                    intent.putExtra("mapArea", detailInfo.data.mapArea);
                    intent.putExtra("remarkDetail", detailInfo.data.remarkDetail);
                    startActivity(intent);
                }
                break;
            case R.id.bt_bid:
                if (bidDialog == null) {
                    // The dialog is created once, but the start price and step are copied from
                    // detailInfo on every click, so the dialog shows the latest loaded values.
                    bidDialog = new LandBidDialog().setListener(new BidDialogListener(this));
                }
                bidDialog.setStartPrice(detailInfo.data.currentBid);
                bidDialog.setStep(detailInfo.data.everyminprice);
                bidDialog.setStartPrice(detailInfo.data.currentBid);
                bidDialog.show(getFragmentManager(), "");
                break;
        }
    }

    public void drawLand() {
        if (googleMap == null || detailInfo == null) {
            return;
        }
        // each corner is stored as "longitude,latitude"
        LatLng[] lats = new LatLng[4];
        String[] leftupsites = detailInfo.data.mapleftupsite.split(",");
        // LatLng takes latitude first, so the second part goes first: "116.4,39.9" becomes
        // LatLng(39.9, 116.4). A corner without a comma throws ArrayIndexOutOfBoundsException, and
        // a non-numeric part throws NumberFormatException.
        lats[0] = new LatLng(Double.parseDouble(leftupsites[1]), Double.parseDouble(leftupsites[0]));

        String[] rightupsites = detailInfo.data.maprightupsite.split(",");
        lats[1] = new LatLng(Double.parseDouble(rightupsites[1]), Double.parseDouble(rightupsites[0]));

        String[] rightdownsites = detailInfo.data.maprightdownsite.split(",");
        lats[2] = new LatLng(Double.parseDouble(rightdownsites[1]), Double.parseDouble(rightdownsites[0]));

        String[] leftdownsites = detailInfo.data.mapleftdownsite.split(",");
        lats[3] = new LatLng(Double.parseDouble(leftdownsites[1]), Double.parseDouble(leftdownsites[0]));
        // The center is the midpoint of the left-up and right-down corners; for example, latitudes
        // 40.0 and 39.8 give 39.9.
        LatLng center = new LatLng((lats[0].latitude + lats[2].latitude) / 2, (lats[0].longitude + lats[2].longitude) / 2);
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(center));
        MapHelper.addLayoutMarker(googleMap, center, -1, "", "", R.layout.view_land_marker);
        MapHelper.addPolygon(googleMap, lats);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would keep writing to tvOfferTime after the screen closes;
        // the field is null when no timer was started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
