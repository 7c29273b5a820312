/*
 * Shows a land parcel the user owns on an AMap map, with its number, address, purchase price,
 * validity date and total income. worldMapBuyId comes from the intent. Once the map reports it has
 * loaded, the owned-parcel detail is requested, and a successful reply fills the fields and draws
 * the parcel outline through MapLocationHelper. The loading indicator started in initMap is hidden
 * on the reply, on an error, or when a camera move finishes. The income row opens
 * EarningRecordActivity and see-details opens LandDetailActivity, both built from the stored
 * reply.
 */
package com.calvetor.activity.paiworld.amap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.calvetor.activity.paiworld.EarningRecordActivity;
import com.calvetor.activity.paiworld.LandDetailActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.QueryMyWorldMapDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

public class LandDetailAMapActivity extends BaseActivity implements RequestCallback, MapEventCallback {
    private AMap map;
    private MapLocationHelper mapController;
    /**
     * Read from the "worldMapBuyId" extra, 0 when absent, and used as the key of the detail
     * request.
     */
    private long worldMapBuyId;
    /**
     * Null until a successful reply; both click targets read from it.
     */
    private QueryMyWorldMapDetailInfo detailInfo;
    /**
     * Set to false by the first non-null location fix.
     */
    private boolean firstLocate = true;
    @Bind(R.id.ll_land_income)
    LinearLayout llLandIncome;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.seeDetails)
    Button seeDetails;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_active_time)
    TextView tvActiveTime;
    @Bind(R.id.tv_land_income)
    TextView tvLandIncome;
    @Bind(R.id.tv_land_number)
    TextView tvLandNumber;
    @Bind(R.id.tv_land_place)
    TextView tvLandPlace;
    @Bind(R.id.tv_land_price)
    TextView tvLandPrice;

    /**
     * Views must be bound before initView and initMap touch titleBar and mMapView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_detail_amap);
        ButterKnife.bind(this);
        initView();
        initMap(savedInstanceState);
    }

    private void initView() {
        this.titleBar.setOnBackListener(this);
        this.worldMapBuyId = getIntent().getLongExtra("worldMapBuyId", 0L);
        Logger.fatal(this.worldMapBuyId + "");
    }

    private void initMap(Bundle savedInstanceState) {
        startLoading();
        this.mMapView.onCreate(savedInstanceState);
        if (this.map == null) {
            this.map = this.mMapView.getMap();
        }
        // This activity is passed as the MapEventCallback, which is how onMapLoaded and the other
        // map methods below are reached.
        this.mapController = new MapLocationHelper(this.mMapView, this.map, this, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
        // mapController must exist here, which initMap in onCreate ensures.
        this.mapController.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (loc != null && this.firstLocate) {
            this.firstLocate = false;
        }
    }

    @Override
    public void onMapLoaded() {
        // The detail is requested only once the map has loaded, so drawPolygon draws on a ready
        // map.
        NetRequests.getMyWorldMapDetail(this.worldMapBuyId, this);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A finished camera move also hides the loading indicator, even if the detail reply has
        // not yet arrived.
        hideLoadingDialog();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            // Hiding comes before the cast, so a reply of the wrong type still ends loading.
            hideLoadingDialog();
            QueryMyWorldMapDetailInfo baseEntity = (QueryMyWorldMapDetailInfo) response;
            if (baseEntity.isSuccess()) {
                this.detailInfo = baseEntity;
                this.tvLandNumber.setText(String.format("%s", Long.valueOf(baseEntity.data.worldMapRecord.id)));
                // A null address formats as "null" and is stripped to an empty string.
                this.tvLandPlace.setText(String.format("%s", baseEntity.data.worldMapRecord.mapaddress).replace("null", ""));
                this.tvLandPrice.setText(String.format("%s π", baseEntity.data.worldMapBuyRecord.userprice));
                // The validity date is shown down to the minute, without seconds.
                this.tvActiveTime.setText(AppUtils.getInstance().formatDate(baseEntity.data.worldMapBuyRecord.validitydate, "yyyy-MM-dd HH:mm"));
                // Income prints through Double's toString, so 12.5 shows as "12.5 π".
                this.tvLandIncome.setText(String.format("%s π", Double.valueOf(baseEntity.data.worldMapBuyRecord.profittotal)));
                this.mapController.drawPolygon(baseEntity.data.worldMapRecord.mapleftupsite, baseEntity.data.worldMapRecord.maprightupsite, baseEntity.data.worldMapRecord.maprightdownsite, baseEntity.data.worldMapRecord.mapleftdownsite);
            } else if (baseEntity.isFailed()) {
                ToastUtils.showToast(baseEntity.getMsg());
            }
        } catch (Exception e) {
            // Fields set before an exception keep their new values; the rest stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, this.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_land_income, R.id.seeDetails})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_land_income:
                // worldmapid is sent as a string extra; if detailInfo or its nested records are
                // missing, the exception is caught and the noWorldmapid toast shows instead.
                try {
                    startActivity(new Intent(this, EarningRecordActivity.class).putExtra("worldMapId", this.detailInfo.data.worldMapBuyRecord.worldmapid + ""));
                    return;
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.noWorldmapid);
                    return;
                }
            case R.id.seeDetails:
                // Before a reply arrives the tap does nothing; afterwards the whole reply is
                // passed, so QueryMyWorldMapDetailInfo must be Serializable or Parcelable for
                // putExtra to accept it.
                if (this.detailInfo != null) {
                    startActivity(new Intent(this, LandDetailActivity.class).putExtra("worldMapDetailInfo", this.detailInfo));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
