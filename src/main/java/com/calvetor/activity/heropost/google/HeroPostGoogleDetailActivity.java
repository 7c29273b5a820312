/*
 * Shows one hero post on a Google map with its address, reward, deadline, task text and images,
 * and lets the user confirm or finish it, open the contact screen or navigate there. Start-up runs
 * initViews, which reads the intent flags and picks the visible buttons, then initMap, whose
 * onMapReady sets googleMap, starts location updates and only then calls requestDetail. Both
 * network replies arrive in onSuccess, told apart by action 1 (detail) or 2 (confirm/finish
 * result). Location fixes fill currentLat and currentLng, which confirmHeroPost sends.
 */
package com.calvetor.activity.heropost.google;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.calvetor.activity.other.ContactFromQRActivity;
import com.calvetor.adapter.ShowImageGridview;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.heropost.HeroPostDetailInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;

public class HeroPostGoogleDetailActivity extends BaseActivity implements LocationListener, OnMapReadyCallback,
        RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Set only in onMapReady; showDetail and onLocationChanged dereference googleMap, so they rely
     * on that callback having run first.
     */
    MapFragment mapFragment;
    GoogleMap googleMap;
    @Bind(R.id.fl_googleMap)
    FrameLayout flGoogleMap;
    LocationManager locationManager;
    LatLng currentLocation;
    /**
     * True until the first location fix, so the camera follows the device only once; after that,
     * the detail target or the user controls the view.
     */
    private boolean firstLocate = true;
    /**
     * Stays null until showDetail runs; the go-here tap checks it before navigating.
     */
    LatLng targetLocation;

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
    @Bind(R.id.btn_sureToConfrim)
    Button btnSureToConfrim;
    @Bind(R.id.btn_contact)
    Button btnContact;
    @Bind(R.id.btn_finish)
    Button btnFinish;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;


    /**
     * Remain 0.0 until onLocationChanged gets a fix, and confirmHeroPost sends whatever they hold
     * at that moment.
     */
    private double currentLat;
    private double currentLng;
    double latitude;
    double longitude;
    /**
     * Sent with the confirm request: 2 on the confirm path (detailType 1), 1 on the finish path,
     * as set in initViews.
     */
    int taskStatus;
    int detailType;
    ShowImageGridview imageAdapter;
    /**
     * Backs imageAdapter. showDetail fills the list and then notifies the adapter.
     */
    ArrayList<String> imageList = new ArrayList<>();
    private String[] imageUrls;
    @Bind(R.id.rl_goHere)
    RelativeLayout rlGoHere;
    /**
     * 进过探索列表进入，不能去完成任务
     */
    int exploreFlag;
    /**
     * 是否未探索
     */
    int unexploreFlag;
    /**
     * Read from the intent with a default of 0; it identifies the post in both the detail and the
     * confirm request.
     */
    int heroCardId;
    /**
     * Null until the action 1 response arrives, which is why the contact tap checks it.
     */
    HeroPostDetailInfo detailInfo;

    /**
     * The order matters: initViews uses the views bound by ButterKnife, and initMap goes
     * last so that the detail request starts from onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myheropost_googledetail);
        ButterKnife.bind(this);
        initViews();
        initMap(savedInstanceState);

    }

    /**
     * Derives the screen mode from four intent extras, each defaulting to 0. For example,
     * detailType 0 with isExplore 1 gives taskStatus 1 and hides both btnFinish and
     * btnSureToConfrim, so only contact and, if isUnExplore is 1, go-here remain.
     */
    public void initViews() {
        unexploreFlag = getIntent().getIntExtra("isUnExplore", 0);
        exploreFlag = getIntent().getIntExtra("isExplore", 0);
        detailType = getIntent().getIntExtra("detailType", 0);
        heroCardId = getIntent().getIntExtra("heroCardId", 0);
        titleBar.setOnBackListener(this);
        imageAdapter = new ShowImageGridview(context, imageList);
        gridView.setAdapter(imageAdapter);

        if (unexploreFlag == 1) {
            rlGoHere.setVisibility(View.VISIBLE);
        } else {
            rlGoHere.setVisibility(View.GONE);
        }
        /**
         * type : 1
         需要确认
         */
        if (detailType == 1) {
            taskStatus = 2;
            btnFinish.setVisibility(View.GONE);
            btnSureToConfrim.setVisibility(View.VISIBLE);
        } else {
            taskStatus = 1;
            btnFinish.setVisibility(View.VISIBLE);
            btnSureToConfrim.setVisibility(View.GONE);
        }
        // Runs after the detailType branch, so it overrides the finish button's visibility that
        // the branch chose.
        if (exploreFlag == 1) {
            btnFinish.setVisibility(View.GONE);
        }
    }


    /**
     * Shows loading until onMapReady hides it. The map fragment with id ft_map must be in
     * activity_myheropost_googledetail, or the cast result is null.
     */
    private void initMap(Bundle savedInstanceState) {
        startLoading();
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.ft_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar v) {
        super.onTitleBarLeftClick(v);
        finish();
    }

    /**
     * The action code 1 is how onSuccess recognises this reply as the detail response.
     */
    public void requestDetail() {//获取任务详情
        NetRequests.getHeroCardDetail(heroCardId, "HEROCARDDETAIL", 1, this);
    }

    /**
     * The ButterKnife binder's relays call this for all four views; the view id picks the action.
     */
    @OnClick({R.id.btn_sureToConfrim,
            R.id.btn_contact, R.id.btn_finish, R.id.rl_goHere})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sureToConfrim:
                showConfirmDialog();
                break;
            case R.id.btn_contact:
                if (detailInfo != null) {
                    // The confirm path (detailType 1) uses getMapUserAddress, and every other path
                    // uses userAddress.
                    if (detailType == 1) {
                        startActivity(new Intent(this, ContactFromQRActivity.class).putExtra("address", detailInfo.data.getMapUserAddress));
                    } else {
                        startActivity(new Intent(this, ContactFromQRActivity.class).putExtra("address", detailInfo.data.userAddress));
                    }
                }
                break;
            case R.id.btn_finish:
                showConfirmDialog();
                break;
            case R.id.rl_goHere:
                if (targetLocation != null) {
                    MapHelper.openMapNavigation(this, targetLocation);
                }
                break;
        }
    }

    /**
     * Action code 2 routes the reply to the second case of onSuccess. The loading started here is
     * hidden in onSuccess or onError.
     */
    public void confirmHeroPost() {//确认，完成任务
        startLoading();
        NetRequests.confirmHeroPost(currentLng, currentLat, taskStatus, heroCardId, "CONFIRM", 2, this);
    }

    /**
     * Both dialogs end in confirmHeroPost. Only the message differs, and the request is the same
     * apart from taskStatus.
     */
    public void showConfirmDialog() {
        if (detailType == 1) {//确认
            new SimpleDialog(this).setMessage(getString(R.string.makeSureToConfrim))
                    .setTitle("").setCancelText(getString(R.string.Cancel))
                    .setCancelListener(new DetailConfirmCancelListener(this))
                    .setConfirmListener(new DetailConfirmDialogListener(this)).show();
        } else {//完成
            new SimpleDialog(this).setMessage(getString(R.string.sureToFinshTask))
                    .setTitle("").setCancelText(getString(R.string.Cancel))
                    .setCancelListener(new DetailFinishCancelListener(this))
                    .setConfirmListener(new DetailFinishDialogListener(this))
                    .show();
        }
    }

    /**
     * action 1 stores the detail and draws it, or toasts the server message. action 2, on success,
     * posts TurnEvent 56 (confirm) or 57 (finish) on the EventBus and closes the screen; on
     * failure, it toasts and stays.
     */
    @Override
    public void onSuccess(Object response, int action) {
        hideLoadingDialog();
        switch (action) {
            case 1:
                detailInfo = (HeroPostDetailInfo) response;
                if (detailInfo.isSuccess()) {
                    showDetail(detailInfo);
                } else {
                    ToastUtils.showToast(detailInfo.getMsg());
                }
                break;
            case 2:
                BaseEntity entity = (BaseEntity) response;
                if (entity.isSuccess()) {
                    if (detailType == 1) {
                        de.greenrobot.event.EventBus.getDefault().post(new TurnEvent(56));
                    } else {
                        de.greenrobot.event.EventBus.getDefault().post(new TurnEvent(57));//完成任务
                    }
                    finish();
                } else {
                    ToastUtils.showToast(entity.getMsg());
                }
                break;
        }

    }

    /**
     * Errors from either request only toast a message, so the screen stays open for a retry.
     */
    @Override
    public void onError(VolleyError error, int action) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }


    /**
     * Centres the map on the post at zoom 15 and marks it. The fields are then filled in, and
     * optional ones keep their layout text when empty.
     */
    public void showDetail(HeroPostDetailInfo detailInfo) {
        targetLocation = new LatLng(AppUtils.parseDoubleOrZero(detailInfo.data.latitude), AppUtils.parseDoubleOrZero(detailInfo.data.longitude));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(targetLocation));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        MapHelper.addNumberMarker(googleMap, targetLocation, -1, "", "");

        if (!TextUtils.isEmpty(detailInfo.data.realAddress)) {
            tvDetailAddress.setText("" + detailInfo.data.realAddress);
        }

        tvPlace.setText(detailInfo.data.address);

        // A "PAI" currency shows as a trailing π symbol; any other code is appended as given. For
        // example, a total of 12 in "USD" reads 12USD.
        if (detailInfo.data.currency.equals("PAI")) {
            tvValue.setText(AppUtils.getInstance().formatPlainNumber(detailInfo.data.total) + "\u03c0");
        } else {
            tvValue.setText(AppUtils.getInstance().formatPlainNumber(detailInfo.data.total) + detailInfo.data.currency);
        }
        // A cutoffTime of 0 or less leaves the deadline text unchanged.
        if (detailInfo.data.cutoffTime > 0) {
            tvDeadline.setText(AppUtils.getInstance().formatDate(detailInfo.data.cutoffTime, "yyyy.MM.dd"));
        }
        if (!TextUtils.isEmpty(detailInfo.data.task)) {
            mission.setText("" + detailInfo.data.task);
        } else {
            mission.setText(getString(R.string.noTask));
        }
        // imglist is comma-separated: "a.jpg,b.jpg" adds two entries. Entries are appended, so
        // each successful detail response adds its images after any already in the list.
        if (!TextUtils.isEmpty(detailInfo.data.imglist)) {
            imageUrls = detailInfo.data.imglist.split(",");
            for (int i = 0; i < imageUrls.length; i++) {
                imageList.add(imageUrls[i]);
            }
            imageAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Runs once the map is usable. googleMap is assigned before requestDetail, so showDetail can
     * use it when the reply comes.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        hideLoadingDialog();
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.setMyLocationEnabled(false);
        // The finish reports the place the device is at: network fixes, as the send screen takes them.
        ((LocationManager) getSystemService(LOCATION_SERVICE))
                .requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 50, this);
        requestDetail();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            if (firstLocate) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLocation));
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
                firstLocate = false;
            }

            currentLat = location.getLatitude();
            currentLng = location.getLongitude();
            if (targetLocation != null) {
                float distance = (float) MapHelper.distanceMeters(targetLocation.latitude, targetLocation.longitude, currentLat, currentLng);
            }
        }

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Removes the location updates registered in onMapReady before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }
}
