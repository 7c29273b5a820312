/*
 * Shows one hero card's details on a map screen and lets the user confirm or finish it. onCreate
 * reads intent extras to pick which buttons are visible and which actionType to send, then starts
 * the map. Once the map reports it has loaded, the detail request (id 1) runs and onSuccess fills
 * the texts, the image grid and the target marker. Location updates keep currentLatLng and, once a
 * target exists, the longitude and latitude that confirmTask later sends. Confirming through the
 * dialog sends request id 2; on success an EventBus TurnEvent is posted and the screen closes.
 */
package com.calvetor.activity.heropost.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.activity.treasure.treasurehunt.amap.RoutePlanningActivity;
import com.calvetor.adapter.ShowImageGridview;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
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
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class HeroPostAmapDetailActivity extends BaseActivity implements RequestCallback, MapEventCallback {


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
    @Bind(R.id.tv_value)
    TextView tvValue;
    @Bind(R.id.tv_deadline)
    TextView tvDeadline;
    @Bind(R.id.mission)
    TextView mission;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btn_contact)
    Button btnContact;
    @Bind(R.id.btn_finish)
    Button btnFinish;

    @Bind(R.id.btn_sureToConfrim)
    Button btnSureToConfrim;
    ShowImageGridview imageAdapter;
    @Bind(R.id.rl_goHere)
    RelativeLayout rlGoHere;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Card id from the "heroCardId" extra, 0 when the extra is absent; both network requests use
     * it.
     */
    int heroCardId;


    ArrayList<String> imageList = new ArrayList<String>();

    private String[] imageUrls;
    /**
     * 1 selects the confirm flow (actionType 2, confirm button, getMapUserAddress for contact,
     * event 56); any other value selects the finish flow (actionType 1, finish button,
     * userAddress, event 57).
     */
    int detailType = 0;
    /**
     * Last detail response, stored before its success check; the contact button does nothing while
     * it or its data is null.
     */
    HeroPostDetailInfo detailInfo;


    SimpleDialog confirmDialog;
    /**
     * Set once in initView from detailType and sent unchanged by confirmTask.
     */
    int actionType;
    /**
     * Copied from location updates only after targetLatLng is set, so both stay 0.0 until a detail
     * response and a later fix have arrived.
     */
    double longitude, latitude;
    /**
     * Extras where only the value 1 has an effect: isUnExplore shows the go-here row, and
     * isExplore hides the finish button.
     */
    int isUnExplore = 0, isExplore = 0;

    private AMap aMap;
    /**
     * Created in initMap; onResume, onPause and onDestroy call it, so initMap has to run inside
     * onCreate before any of them.
     */
    private MapLocationHelper mapHelper;
    private LatLng currentLatLng;//用户当前位置
    private LatLng targetLatLng;//英雄要去的位置


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myheropost_amapdetail);
        ButterKnife.bind(this);
        initView();

        // The saved state bundle is handed on to MapView.onCreate inside initMap.
        initMap(savedInstanceState);
    }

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

    public void initView() {
        isUnExplore = getIntent().getIntExtra("isUnExplore", 0);
        isExplore = getIntent().getIntExtra("isExplore", 0);

        detailType = getIntent().getIntExtra("detailType", 0);
        heroCardId = getIntent().getIntExtra("heroCardId", 0);
        titleBar.setOnBackListener(this);

        imageAdapter = new ShowImageGridview(context, imageList);
        gridView.setAdapter(imageAdapter);

        if (isUnExplore==1){
            rlGoHere.setVisibility(View.VISIBLE);
        }
        else {
            rlGoHere.setVisibility(View.GONE);
        }
        if (detailType == 1) {
            actionType = 2;
            btnFinish.setVisibility(View.GONE);
            btnSureToConfrim.setVisibility(View.VISIBLE);
        } else {
            actionType = 1;
            btnFinish.setVisibility(View.VISIBLE);
            btnSureToConfrim.setVisibility(View.GONE);
        }
        // Checked after the detailType branch, so isExplore set to 1 hides the finish button even
        // in the finish flow.
        if (isExplore == 1) {
            btnFinish.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle bundle) {
        // This loading indicator is hidden by onCameraChangeFinish or by either request callback,
        // whichever comes first.
        startLoading();
        mapView.onCreate(bundle);
        // The map object is fetched from the view only once per activity instance.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // This activity is passed as the MapEventCallback that receives the map-loaded, camera,
        // marker and location events handled below.
        mapHelper=new MapLocationHelper(mapView,aMap,this,true);
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {


    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        hideLoadingDialog();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker taps to the map's default handling.
        return false;
    }

    /**
     * Once the map has loaded, starts the detail request (request id 1).
     */
    @Override
    public void onMapLoaded() {
        requestDetail();
    }


    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }


    public void requestDetail() {
        // Tag "HEROCARDDETAIL" with request id 1; the id selects the detail branch in onSuccess.
        NetRequests.getHeroCardDetail(heroCardId, "HEROCARDDETAIL", 1, this);
    }

    public void confirmTask() {
        startLoading();
        // Sends the stored coordinates and actionType as request id 2; if no location arrived
        // after the target was set, both coordinates are still 0.0.
        NetRequests.confirmHeroPost(longitude, latitude, actionType, heroCardId, "CONFIRM", 2, this);
    }

    @OnClick({R.id.btn_contact, R.id.btn_finish, R.id.btn_sureToConfrim,R.id.rl_goHere})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_contact:
                // Contact stays inert until a detail response has been stored.
                if (detailInfo == null || detailInfo.data == null) {
                    break;
                }
                // The confirm flow contacts the address in getMapUserAddress, while the finish
                // flow uses userAddress.
                if (detailType == 1) {
                    startActivity(new Intent(this,
                            ContactFromQRActivity.class).putExtra("address", detailInfo.data.getMapUserAddress));
                } else {
                    startActivity(new Intent(this,
                            ContactFromQRActivity.class).putExtra("address", detailInfo.data.userAddress));
                }
                break;

            case R.id.btn_finish:
                showConfirmDialog();
                break;

            case R.id.btn_sureToConfrim:
                showConfirmDialog();
                break;

            case R.id.rl_goHere:
                // currentLatLng comes from the latest location update and targetLatLng from the
                // last detail response, and the pair is passed on as the route's start and end.
                Intent intent=new Intent(context, RoutePlanningActivity.class);
                intent.putExtra("startLatLng",currentLatLng);
                intent.putExtra("endLatLng",targetLatLng);
                startActivity(intent);
                break;
        }
    }

    public void showConfirmDialog() {
        // The two dialogs differ only in title and listener classes; both confirm listeners call
        // confirmTask, so the request itself differs only through actionType.
        if (detailType == 1) {
            confirmDialog = new SimpleDialog(this);
            confirmDialog.setTitle(getString(R.string.makeSureToConfrim)).setMessage("").setCancelText(getString(R.string.Cancel))
                    .setCancelListener(new HeroPostConfirmCancelListener(this))
                    .setConfirmListener(new HeroPostConfirmDialogListener(this))
                    .show();

        } else {
            confirmDialog = new SimpleDialog(this);
            confirmDialog.setTitle(getString(R.string.sureToFinshTask)).setMessage("").setCancelText(getString(R.string.Cancel))
                    .setCancelListener(new HeroPostFinishCancelListener(this))
                    .setConfirmListener(new HeroPostFinishDialogListener(this))
                    .show();

        }


    }


    @Override
    public void onSuccess(Object response, int reqId) {
        hideLoadingDialog();

        switch (reqId) {
            case 1:
                // The cast relies on request id 1 always yielding a HeroPostDetailInfo.
                detailInfo = (HeroPostDetailInfo) response;

                if (detailInfo.isSuccess()) {
                    fillDetail(detailInfo);
                } else {
                    ToastUtils.showToast(detailInfo.getMsg());
                }

                break;

            case 2:
                BaseEntity entity = (BaseEntity) response;
                if (entity.isSuccess()) {
                    // The event code follows detailType, and finish then closes the screen only
                    // when the request succeeded.
                    if (detailType == 1) {
                        EventBus.getDefault().post(new TurnEvent(56));
                    } else {
                        EventBus.getDefault().post(new TurnEvent(57));
                    }
                    finish();
                } else {
                    ToastUtils.showToast(entity.getMsg());
                }
                break;

            default:

                break;
        }
    }


    public void fillDetail(HeroPostDetailInfo detailInfo) {

        //英雄要去的目的地
        boolean firstTarget = targetLatLng == null;
        // firstTarget was read before this overwrite, so the marker is added on the first detail
        // response only; later responses just recenter the camera on the new target.
        targetLatLng = new LatLng(AppUtils.parseDoubleOrZero(detailInfo.data.latitude),
                AppUtils.parseDoubleOrZero(detailInfo.data.longitude));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(targetLatLng));
        if (firstTarget) {
            mapHelper.addMarker(targetLatLng,0);
        }
        if (targetLatLng != null) {
            AMapUtils.calculateLineDistance(currentLatLng, targetLatLng);
        }

        // An empty realAddress leaves the text view as it was rather than clearing it.
        if (!TextUtils.isEmpty(detailInfo.data.realAddress)) {
            tvDetailAddress.setText("" + detailInfo.data.realAddress);
        }

        tvPlace.setText(detailInfo.data.address);
        // A currency of "PAI" is shown with a π suffix after the formatted total; any other
        // currency code is appended to the total as is.
        if (detailInfo.data.currency.equals("PAI")) {
            tvValue.setText(AppUtils.getInstance().formatPlainNumber(detailInfo.data.total) + "π");
        } else {
            tvValue.setText(AppUtils.getInstance().formatPlainNumber(detailInfo.data.total) + detailInfo.data.currency);
        }

        //截止时间
        if (detailInfo.data.cutoffTime > 0) {
            tvDeadline.setText(AppUtils.getInstance().formatDate(detailInfo.data.cutoffTime, "yyyy.MM.dd"));
        }

        // An empty task falls back to the noTask string resource.
        if (!TextUtils.isEmpty(detailInfo.data.task)) {
            mission.setText("" + detailInfo.data.task);
        } else {
            mission.setText(getString(R.string.noTask));
        }


        // When imglist is empty the grid keeps the images it showed before.
        if (!TextUtils.isEmpty(detailInfo.data.imglist)) {
            // String.split drops trailing empty entries, so "a.jpg,b.jpg" gives two images and
            // "a.jpg," gives one. Entries replace the adapter's list.
            imageUrls = detailInfo.data.imglist.split(",");
            imageList.clear();

            for (int i = 0; i < imageUrls.length; i++) {

                imageList.add(imageUrls[i]);
            }

            imageAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onError(VolleyError error, int reqId) {
        // Failures of either request only show a toast; the screen stays open and detailInfo keeps
        // its previous value.
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    public void onLocationChanged(final AMapLocation amapLocation) {
        // A null location is ignored, so currentLatLng keeps its last value.
        if (amapLocation != null) {
            currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            // Coordinates for confirmTask are captured only once a target is known, so updates
            // before the first detail response are not sent.
            if (targetLatLng != null) {
                AMapUtils.calculateLineDistance(currentLatLng, targetLatLng);
                longitude=currentLatLng.longitude;
                latitude=currentLatLng.latitude;
            }
        }
    }

}
