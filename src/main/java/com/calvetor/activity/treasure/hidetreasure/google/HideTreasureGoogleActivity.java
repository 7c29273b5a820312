/*
 * Hides a treasure at the user's current position. The user fills in an amount, a place, hunt days
 * and hours, a deadline, an optional mission and friends, then submits. initViews wires the
 * widgets and adds a MapFragment; once the map is ready, onMapReady asks the location manager for
 * network fixes, and each fix recentres the map, stores latLng and starts an address lookup.
 * Dialogs, listener objects and child screens (through onActivityResult) feed values back into
 * shared fields. submitTreasure then reads all of that state, including latLng, guideInfo and the
 * friend adapter, in a single buryMine request, and resetForm puts the form back to its starting
 * values.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.activity.treasure.hidetreasure.AddMissionActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity;
import com.calvetor.activity.treasure.hidetreasure.MissionActivity;
import com.calvetor.adapter.hidetreasure.FriendHeadAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ChooseTimeDialog;
import com.calvetor.view.ChooseWeekDayDialog;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

/**
 * 埋宝
 */
public class HideTreasureGoogleActivity extends BaseActivity implements LocationListener, OnMapReadyCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.fl_map)
    FrameLayout flMap;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.tv_pai_balance)
    TextView tvPaiBalance;
    @Bind(R.id.tv_huntDate)
    TextView tvHuntDate;
    @Bind(R.id.tv_huntTime)
    TextView tvHuntTime;
    @Bind(R.id.tv_huntMission)
    TextView tvHuntMission;
    @Bind(R.id.btn_edit)
    Button btnEdit;
    @Bind(R.id.gv_friend)
    GridView gvFriend;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_friendNum)
    TextView tvFriendNum;
    @Bind(R.id.tv_warn_amount)
    TextView tvWarnAmount;
    @Bind(R.id.tv_deadline)
    TextView tvDeadline;
    @Bind(R.id.btn_edit_deadline)
    Button btnEditDeadline;
    @Bind(R.id.et_detailAddress)
    EditText etDetailAddress;


    /**
     * One watcher instance is shared by the place text and the amount field, so a change in either
     * reaches the same handler.
     */
    TextWatcher textWatcher;

    ChooseWeekDayDialog weekDayDialog;
    ChooseTimeDialog timeDialog;
    /**
     * Day labels from R.array.WeekDays; resetForm indexes them in step with
     * weekDayDialog.selectedDays.
     */
    String[] weekDays;
    FriendHeadAdapter friendAdapter;
    /**
     * Starts empty, so guideInfo.content is empty and btn_edit opens MissionActivity until a
     * mission comes back under request code 3.
     */
    GuideInfo guideInfo = new GuideInfo();

    /**
     * Read by showSuccessDialog, which needs mineInfo.data filled before it runs.
     */
    BuryMineInfo mineInfo;
    MapFragment mapFragment;
    LocationManager locationManager;
    GoogleMap googleMap;
    /**
     * Set only in onLocationChanged from the latest fix, so it stays null until the first fix
     * arrives; submitTreasure reads its longitude and latitude.
     */
    LatLng latLng;

    String pendingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_treasure_google);
        // Binding has to come before initViews, which uses the bound views straight away.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        textWatcher = new HideTreasureAmountWatcher(this);
        tvPlace.addTextChangedListener(textWatcher);
        etAmount.addTextChangedListener(textWatcher);

        weekDays = getResources().getStringArray(R.array.WeekDays);
        titleBar.setOnBackListener(this);


        weekDayDialog = new ChooseWeekDayDialog();
        weekDayDialog.setOnDaysSelectedListener(new HideTreasureWeekDayListener(this));
        // The cached balance is shown with a π suffix; a balance of 12.5 becomes "12.5π".
        tvPaiBalance.setText(UserCache.getBalanceInfo().data.account.piBalance + "π");
        initFriendGrid();
        // initMap needs the bound fl_map frame, because the map fragment is added into it.
        initMap();
    }

    void showBindContactDialog() {
        // The confirm button, labelled with R.string.toSet, runs HideTreasureCancelListener's
        // onCancel through a method reference; no listener is attached to the cancel button here.
        new SimpleDialog(this).setTitle(getString(R.string.notBindOtherContactWay))
                .setMessage(getString(R.string.needBindOtherContactWay))
                .setConfirmColor(AppUtils.getColorCompat(R.color.text_yellow_3a))
                .setConfirmText(getString(R.string.toSet)).setCancelText(getString(R.string.Cancel))
                .setConfirmListener(new HideTreasureCancelListener(this)::onCancel)
                .show(getFragmentManager(), "");
    }

    /**
     * 初始化好友列表
     */
    void initFriendGrid() {
        friendAdapter = new FriendHeadAdapter(2);
        // This adapter's friends list is what request code 5 replaces and resetForm clears. Its
        // getAddressesJoined supplies the friend field of the submit request.
        gvFriend.setAdapter(friendAdapter);
        gvFriend.setOnItemClickListener(new HideTreasureFriendPickListener(this));
    }


    void initMap() {
        // The fragment is created in code and added into the fl_map frame, not declared in the
        // layout. getMapAsync later calls onMapReady on this activity, the only place where
        // location updates are started.
        mapFragment = new MapFragment();
        getFragmentManager().beginTransaction().add(R.id.fl_map, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    @OnClick({R.id.btn_confirm, R.id.ll_huntDate, R.id.ll_huntTime, R.id.btn_edit_deadline, R.id.btn_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                submitTreasure();
                break;
            case R.id.ll_huntDate:
                weekDayDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_huntTime:
                // A fresh dialog is built on each tap, seeded with the current hunt time text,
                // such as "00:00-23:59" after resetForm.
                timeDialog = new ChooseTimeDialog(tvHuntTime.getText().toString());
                timeDialog.setOnTimeSelectedListener(new HideTreasureTimeListener(this));
                timeDialog.show(getFragmentManager(), "");
                break;
            case R.id.btn_edit_deadline:
                new HideTreasureDateDialog(this).show(getFragmentManager(), "");
                break;
            case R.id.btn_edit:
                // With no mission text yet, MissionActivity opens; otherwise AddMissionActivity
                // receives the current guideInfo to edit. Either way, request code 3 routes the
                // answer to the matching case in onActivityResult.
                startActivityForResult(TextUtils.isEmpty(guideInfo.content) ? new Intent(context, MissionActivity.class) :
                                new Intent(context, AddMissionActivity.class).putExtra("guideInfo", guideInfo)
                        , 3);
                break;
        }
    }

    /**
     * 提交
     */
    private void submitTreasure() {
        // A missing contact way stops the submit and shows the bind dialog instead. Any exception
        // while walking the cached balance chain, such as a missing data or user object, is
        // handled the same way.
        try {
            if (TextUtils.isEmpty(UserCache.getBalanceInfo().data.user.contactWay)) {
                showBindContactDialog();
                return;
            }
        } catch (Exception e) {
            showBindContactDialog();
            return;
        }
        // The loading indicator starts before the request is sent; HideTreasurePayCallback
        // receives the result.
        startLoading();
        // Longitude comes before latitude in this call. The deadline is read from tvDeadline's tag
        // rather than its text, so it is null after resetForm clears the tag. The mission content
        // and image list come from guideInfo.
        NetRequests.buryMine(latLng.longitude, latLng.latitude, etAmount.getText().toString(), tvPlace.getText().toString()
                , tvHuntTime.getText().toString(), weekDayDialog.getSelectedDaysString(), etDetailAddress.getText().toString(), guideInfo.content, guideInfo.imglist
                , (String) tvDeadline.getTag(), friendAdapter.getAddressesJoined(), "", 1, new HideTreasurePayCallback(this));
    }

    /************************************ Google Map ****************************************************/

    @Override
    public void onLocationChanged(Location location) {
        // Fixes arrive only after onMapReady has registered this listener, so googleMap is already
        // set when the camera moves.
        if (location != null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            // The camera is first centred on the fix, then zoomed to level 15.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            // The address lookup for the new position is handed to a callback object that receives
            // this activity.
            MapHelper.requestAddress(latLng, new HideTreasureAddressCallback(this));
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

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        this.googleMap.setMyLocationEnabled(true);
        //取得相关的位置管理对象
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //设置位置变化的条件
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000L, 50.0F, this);
    }

    @Override
    protected void onDestroy() {
        // locationManager stays null if the map never became ready, so the guard skips removing
        // updates that were never requested.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * 检查按钮是否可点击
     */
    void updateConfirmButton() {

        // The button is enabled only when the place text is non-empty and the amount parses as a
        // number of at least 1. For example, "0.5" gives 0.5 < 1 and disables it, "abc" throws in
        // parseDouble and disables it, and "1" enables it.
        if (!TextUtils.isEmpty(tvPlace.getText()) && !TextUtils.isEmpty(etAmount.getText())) {
            double amount = 0;
            try {
                amount = Double.parseDouble(etAmount.getText().toString());
            } catch (Exception e) {
                btnConfirm.setEnabled(false);
                return;
            }
            if (amount < 1) {
                btnConfirm.setEnabled(false);
                return;
            }
            btnConfirm.setEnabled(true);
            return;
        }
        btnConfirm.setEnabled(false);
    }


    void showSuccessDialog() {
        // The success text carries the literal placeholder [showAllPai], which is replaced with
        // mineInfo.data.showAllPai turned into a string.
        String content = getString(R.string.hide_treasure_success_text).replace("[showAllPai]", mineInfo.data.showAllPai + "");
        new HideTreasureResultDialog(this).setMessage(content).show(getFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK; any other result code leaves the form unchanged.
        switch (requestCode) {
            case 3://任务
                if (resultCode == RESULT_OK) {
                    // The returned GuideInfo replaces the current one wholesale, so an empty
                    // content from the child clears the mission text and resets the button to its
                    // add label.
                    guideInfo =
                            (GuideInfo) data.getSerializableExtra("guideInfo");
                    if (TextUtils.isEmpty(guideInfo.content)) {
                        tvHuntMission.setText("");
                        btnEdit.setText(R.string.addMission);
                    } else {
                        tvHuntMission.setText(guideInfo.content);
                        btnEdit.setText(R.string.edit);
                        Log.e("hideimg", new Gson().toJson(guideInfo.imglist));
                    }
                }
                break;
            case 5://好友
                if (resultCode == RESULT_OK) {
                    String chosenFriends = data.getStringExtra("friendlist");
                    // The JSON string is parsed with the Type from HideTreasureFriendListType and
                    // replaces the adapter's previous list. The counter then shows the new size
                    // over 10, for example "3/10".
                    friendAdapter.friends = new Gson().fromJson(chosenFriends, new HideTreasureFriendListType(this).getType());
                    friendAdapter.notifyDataSetChanged();
                    tvFriendNum.setText(friendAdapter.friends.size() + "/10");
                }
                break;
            case 11:
                if (resultCode == RESULT_OK) {
                    showSuccessDialog();
                }

                break;
        }
    }

    public void resetForm() {
        etAmount.setText("");
        // clearSelection runs first, so selectedDays below reflects the cleared state.
        weekDayDialog.clearSelection();

        // Labels are collected for every index whose entry is 0 and joined with "/". For entries
        // {0, 1, 0}, the text becomes weekDays[0] + "/" + weekDays[2]. weekDays needs at least as
        // many entries as selectedDays.
        int[] weekIndexs = weekDayDialog.selectedDays;
        String huntdate = "";
        for (int i = 0; i < weekIndexs.length; i++) {
            if (weekIndexs[i] == 0) {
                if (TextUtils.isEmpty(huntdate)) {
                    huntdate += weekDays[i];
                } else {
                    huntdate += ("/" + weekDays[i]);
                }
            }
        }
        tvDeadline.setText("");
        // The tag is cleared along with the text because submitTreasure reads the deadline from
        // the tag.
        tvDeadline.setTag(null);
        tvHuntDate.setText(huntdate);
        tvHuntTime.setText("00:00-23:59");
        // A new empty GuideInfo makes btn_edit open MissionActivity again.
        guideInfo = new GuideInfo();
        tvHuntMission.setText("");
        btnEdit.setText(R.string.addMission);
        // The list is cleared in place, so the adapter keeps the same list object and only needs a
        // refresh.
        friendAdapter.friends.clear();
        friendAdapter.notifyDataSetChanged();
        tvFriendNum.setText(friendAdapter.friends.size() + "/10");
    }

    public void finishWithHome() {
        // The home screen is reached through its static instance; when that is null, only this
        // activity finishes.
        if (HideTreasureHomeActivity.instance != null) {
            HideTreasureHomeActivity.instance.finish();
        }
        finish();
    }
}
