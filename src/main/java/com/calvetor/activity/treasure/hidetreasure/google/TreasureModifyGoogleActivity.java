/*
 * Edits an existing hidden-treasure entry received as a MyMineListInfo.Data in the "dataDetail"
 * extra. onCreate binds the views, reads that entry, builds the dialogs and friend grid, fills the
 * form from the entry, then adds a map fragment. Once the map is ready it marks the entry's stored
 * position and starts network location updates, and each fix is turned into an address lookup.
 * Child screens return a mission (request 3) or a friend list (request 5), and the reposition
 * button copies the latest fix into mineData. The confirm button sends the form together with
 * mineData's id and coordinates through NetRequests.modifyMine.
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
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.entitys.MyMineListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ChooseTimeDialog;
import com.calvetor.view.ChooseWeekDayDialog;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import java.util.Calendar;
import java.util.Date;

public class TreasureModifyGoogleActivity extends BaseActivity implements LocationListener, OnMapReadyCallback {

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

    String address;
    /**
     * Mission text and images sent on submit. It starts empty, is filled from the entry, is
     * replaced by a request-3 result and is reset by resetForm. An empty content makes the edit
     * button open MissionActivity instead of AddMissionActivity.
     */
    GuideInfo guideInfo = new GuideInfo();
    FriendHeadAdapter friendAdapter;
    TextWatcher textWatcher;
    BuryMineInfo buryMineInfo;

    String[] weekDays;
    MapFragment mapFragment;
    GoogleMap googleMap;
    LocationManager locationManager;

    /**
     * The entry being edited. Repositioning overwrites its address and coordinates, and
     * submitTreasure reads id, longitude and latitude from it.
     */
    MyMineListInfo.Data mineData;
    ChooseWeekDayDialog weekDayDialog;
    ChooseTimeDialog timeDialog;

    /**
     * Set to true once the friend picker returns a list through request 5.
     */
    boolean friendListChanged = false;

    /**
     * Last network fix; null until onLocationChanged first runs.
     */
    LatLng latLng;
    /**
     * Address applied on reposition; while it is empty, the reposition button shows a failure
     * toast instead.
     */
    String repositionAddress = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_modify_google);
        ButterKnife.bind(this);
        // mineData is required: fillTreasureData and onMapReady both dereference it and its fields
        // without a null check.
        mineData = (MyMineListInfo.Data) getIntent().getSerializableExtra("dataDetail");
        initViews();
        // Must run after initViews, which creates weekDayDialog and, through initFriendGrid,
        // friendAdapter; both are used here.
        fillTreasureData();
        initMap();
    }

    /**
     * One watcher instance listens to both the place text and the amount, so a change in either
     * reaches the same handler.
     */
    private void initViews() {
        textWatcher = new TreasureModifyAmountWatcher(this);
        tvPlace.addTextChangedListener(textWatcher);
        etAmount.addTextChangedListener(textWatcher);
        // weekDays is indexed in parallel with weekDayDialog.selectedDays when the day names are
        // built.
        weekDays = getResources().getStringArray(R.array.WeekDays);
        titleBar.setOnBackListener(this);
        weekDayDialog = new ChooseWeekDayDialog();
        weekDayDialog.setOnDaysSelectedListener(new TreasureModifyGoogleDayListener(this));
        // Needs UserCache balance info with data.account already loaded; the balance is shown with
        // a π suffix.
        tvPaiBalance.setText(UserCache.getBalanceInfo().data.account.piBalance + "π");

        initFriendGrid();
    }

    /**
     * Confirm runs TreasureModifyCancelListener's onCancel, passed as a method reference.
     */
    void showBindContactDialog() {
        new SimpleDialog(this).setTitle(getString(R.string.notBindOtherContactWay))
                .setMessage(getString(R.string.needBindOtherContactWay)).setConfirmColor(AppUtils.getColorCompat(R.color.text_yellow_3a))
                .setConfirmText(getString(R.string.toSet)).setCancelText(getString(R.string.Cancel)).setConfirmListener(new TreasureModifyCancelListener(this)::onCancel)
                .show(getFragmentManager(), "");
    }

    void fillTreasureData() {
        tvPlace.setText(mineData.address);
        if (!TextUtils.isEmpty(mineData.realAddress)) {
            etDetailAddress.setText(mineData.realAddress);
        }
        String total = AppUtils.getInstance().formatFixed2(mineData.total);
        etAmount.setText(total);


        if (!TextUtils.isEmpty(mineData.expiryDate)) {
            Calendar c = Calendar.getInstance();
            // expiryDate holds epoch milliseconds as a decimal string, and Long.parseLong throws
            // on anything else. Calendar splits the value in the device's default time zone.
            c.setTime(new Date(Long.parseLong(mineData.expiryDate)));
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // The tag keeps the date for submitTreasure with a 1-based, unpadded month and day:
            // Calendar.MONTH 2 and day 5 give "<year>-3-5". Without an expiry date the tag is left
            // unset.
            tvDeadline.setTag(year + "-" + (month + 1) + "-" + day);
            tvDeadline.setText(AppUtils.formatChineseDate(year, month, day));
        }

        // mineData.minedate is handed to the dialog, whose selectedDays array is read back just
        // below.
        weekDayDialog.setSelectedDays(mineData.minedate);
        // join the names of the days flagged with 0, separated by "/"
        StringBuilder selected = new StringBuilder();
        int[] selectedDays = weekDayDialog.selectedDays;
        // Example: selectedDays {0,1,0,1,1,1,1} yields weekDays[0] + "/" + weekDays[2]. weekDays
        // needs at least as many entries as selectedDays.
        for (int i = 0; i < selectedDays.length; i++) {
            if (selectedDays[i] == 0) {
                if (TextUtils.isEmpty(selected.toString()))
                    selected.append(weekDays[i]);
                else
                    selected.append("/").append(weekDays[i]);
            }
        }
        tvHuntDate.setText(selected.toString());
        tvHuntTime.setText(mineData.minetime);

        // Images are copied only when there is mission text, so an entry with images but an empty
        // task leaves guideInfo empty.
        if (!TextUtils.isEmpty(mineData.task)) {
            tvHuntMission.setText(mineData.task);
            guideInfo.content = mineData.task;
            if (!TextUtils.isEmpty(mineData.imglist)) {
                guideInfo.imglist = mineData.imglist;
            }
        }

        if (!TextUtils.isEmpty(mineData.friendAddress)) {
            // friendAddress is a comma list: "a,b,c" gives three friends and "3/10". String.split
            // drops trailing empty parts, so "a,b," counts two. Each FriendInfo carries only
            // otherAddress.
            String[] split = mineData.friendAddress.split(",");
            tvFriendNum.setText(split.length + "/10");
            for (int i = 0; i < split.length; i++) {
                FriendInfo friendInfo = new FriendInfo();
                friendInfo.otherAddress = split[i];
                friendAdapter.friends.add(friendInfo);
            }
            friendAdapter.notifyDataSetChanged();
        } else {
            tvFriendNum.setText("0/10");
        }
    }

    void initFriendGrid() {
        // The adapter must exist before fillTreasureData appends the saved friends to it.
        friendAdapter = new FriendHeadAdapter(2);
        gvFriend.setAdapter(friendAdapter);
        gvFriend.setOnItemClickListener(new TreasureModifyFriendPickListener(this));
    }

    /**
     * The map fragment is added in code into fl_map. getMapAsync calls onMapReady later on the
     * main thread, so googleMap stays null until then.
     */
    void initMap() {
        mapFragment = new MapFragment();
        getFragmentManager().beginTransaction().add(R.id.fl_map, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    /**
     * btn_edit starts the mission screen with request code 3, which onActivityResult matches.
     * ll_huntTime builds a fresh ChooseTimeDialog on every tap, seeded with the current time text.
     */
    @OnClick({R.id.btn_confirm, R.id.ll_huntDate, R.id.ll_huntTime, R.id.btn_edit_deadline, R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submitTreasure();
                break;
            case R.id.ll_huntDate:
                weekDayDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_huntTime:
                timeDialog = new ChooseTimeDialog(tvHuntTime.getText().toString());
                timeDialog.setOnTimeSelectedListener(new TreasureModifyTimeListener(this));
                timeDialog.show(getFragmentManager(), "");
                break;
            case R.id.btn_edit_deadline:
                new TreasureModifyDateDialog(this).show(getFragmentManager(), "");
                break;
            case R.id.btn_edit:
                Intent intent;
                if (TextUtils.isEmpty(guideInfo.content))
                    intent = new Intent(context, MissionActivity.class);
                else
                    intent = new Intent(context, AddMissionActivity.class).putExtra("guideInfo", guideInfo);
                startActivityForResult(intent, 3);
                break;
        }
    }

    /**
     * Shows loading before the request, and TreasureModifyResponseCallback receives the result.
     * Coordinates come from mineData, so an earlier reposition is included. The deadline is
     * tvDeadline's tag, which is null after resetForm.
     */
    private void submitTreasure() {
        startLoading();
        NetRequests.modifyMine(mineData.id, mineData.longitude, mineData.latitude, etAmount.getText().toString()
                , tvPlace.getText().toString(), etDetailAddress.getText().toString(), tvHuntTime.getText().toString(), weekDayDialog.getSelectedDaysString(), guideInfo.content
                , guideInfo.imglist, (String) tvDeadline.getTag(), friendAdapter.getAddressesJoined(), "", 1, new TreasureModifyResponseCallback(this));
    }

    /**
     * Keeps the fix in latLng, which the reposition button later copies into mineData, and asks
     * MapHelper for the address of that point.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MapHelper.requestAddress(latLng, new TreasureModifyAddressCallback(this));
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    /**
     * setMyLocationEnabled and requestLocationUpdates throw SecurityException without location
     * permission. Updates come from the network provider with a 10000 ms minimum interval and a 50
     * m minimum distance until onDestroy removes them. The entry's latitude and longitude strings
     * are parsed here, so a non-numeric value throws NumberFormatException.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setMyLocationEnabled(true);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 50, this);

        LatLng postionll = new LatLng(Double.parseDouble(mineData.latitude), Double.parseDouble(mineData.longitude));

        MapHelper.addNumberMarker(googleMap, postionll, -1, "", "");
        // The camera is centred first, then the zoom animates to level 15 around that centre.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(postionll));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
    }

    /**
     * Enables confirm only when place and amount are both non-empty and the amount parses above
     * 0.999. "1" and "1.5" enable it, "0.999" and "0.5" do not, and text that does not parse, such
     * as ".", lands in the catch and disables it.
     */
    void updateConfirmButton() {
        if (TextUtils.isEmpty(tvPlace.getText()) || TextUtils.isEmpty(etAmount.getText()))
            btnConfirm.setEnabled(false);
        else {
            try {
                if (Double.parseDouble(etAmount.getText().toString()) > 0.999)
                    btnConfirm.setEnabled(true);
                else
                    btnConfirm.setEnabled(false);

            } catch (Exception e) {
                btnConfirm.setEnabled(false);
            }
        }
    }

    /**
     * Both branches act only on RESULT_OK, where data is read without a check. Request 3 replaces
     * guideInfo entirely and sets the edit button label from whether content is empty. Request 5
     * replaces the adapter's list with the decoded JSON and updates the count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK) {
            guideInfo = (GuideInfo) data.getSerializableExtra("guideInfo");
            if (TextUtils.isEmpty(guideInfo.content)) {
                tvHuntMission.setText("");
                btnEdit.setText(R.string.addMission);
            } else {
                tvHuntMission.setText(guideInfo.content);
                btnEdit.setText(R.string.edit);
                Log.e("hideimg", new Gson().toJson(guideInfo.imglist));
            }
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            friendListChanged = true;
            String friendlist = data.getStringExtra("friendlist");
            // TreasureModifyFriendListType supplies the generic list type Gson needs, since a raw
            // class cannot carry the element type.
            friendAdapter.friends = new Gson().fromJson(friendlist, new TreasureModifyFriendListType(this).getType());
            friendAdapter.notifyDataSetChanged();
            tvFriendNum.setText(friendAdapter.friends.size() + "/10");
        }
    }

    /**
     * Clears the amount, the deadline text and tag, the mission and the friends, and resets the
     * hunt days and time. Place, detail address and mineData are left as they are. The days text
     * is rebuilt from the cleared dialog with the same loop as fillTreasureData, so it lists
     * whatever days clearSelection leaves flagged 0.
     */
    public void resetForm() {
        etAmount.setText("");
        weekDayDialog.clearSelection();
        StringBuilder selected = new StringBuilder();
        int[] selectedDays = weekDayDialog.selectedDays;
        for (int i = 0; i < selectedDays.length; i++) {
            if (selectedDays[i] == 0) {
                if (TextUtils.isEmpty(selected.toString()))
                    selected.append(weekDays[i]);
                else
                    selected.append("/").append(weekDays[i]);
            }
        }
        tvDeadline.setText("");
        tvDeadline.setTag(null);
        tvHuntDate.setText(selected.toString());
        // Default time range covering the whole day.
        tvHuntTime.setText("00:00-23:59");
        guideInfo = new GuideInfo();
        tvHuntMission.setText("");
        btnEdit.setText(R.string.addMission);

        friendAdapter.friends.clear();
        friendAdapter.notifyDataSetChanged();
        tvFriendNum.setText(friendAdapter.friends.size() + "/10");
    }

    /**
     * Finishes the home screen through its static instance when it is set, then this screen.
     */
    public void closeAll() {
        if (HideTreasureHomeActivity.instance != null)
            HideTreasureHomeActivity.instance.finish();
        finish();
    }


    /**
     * Stops location callbacks before teardown; locationManager is still null if the map never
     * became ready.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null)
            locationManager.removeUpdates(this);
        super.onDestroy();
    }

    /**
     * Needs googleMap to be ready, and latLng from a fix whenever repositionAddress is set.
     * Coordinates are stored as strings by concatenation, e.g. 22.5 becomes "22.5", which is the
     * form submitTreasure sends and onMapReady parses. The detail address is cleared so the old
     * place's detail is not sent with the new place.
     */
    @OnClick(R.id.btn_reposition)
    public void onClick() {
        if (!TextUtils.isEmpty(repositionAddress)) {
            tvPlace.setText(repositionAddress);
            mineData.address = repositionAddress;
            mineData.latitude = latLng.latitude + "";
            mineData.longitude = latLng.longitude + "";
            etDetailAddress.setText("");
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        } else {
            ToastUtils.showToast(R.string.RepositionFailed);
        }

    }
}
