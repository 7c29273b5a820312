/*
 * Screen where the user hides a treasure at the device's current map position and sends the form
 * to the server. onCreate sets the layout, binds the views, wires the amount watcher, the week-day
 * dialog and the friend grid, and then starts the map, with this activity as the callback of
 * MapLocationHelper. Location fixes fill the coordinates and the place text, and submitHide checks
 * for a stored contact way before passing the form to NetRequests.buryMine. Results from other
 * screens come back through onActivityResult: request 3 sets the mission, request 5 sets the
 * friends and request 11 shows the success dialog. Lifecycle calls are forwarded to mapHelper.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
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
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ChooseTimeDialog;
import com.calvetor.view.ChooseWeekDayDialog;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

/**
 * Screen for hiding a treasure at the current map location. It gathers place, amount, hunt days
 * and time, deadline, mission and friends, then submits them through NetRequests.buryMine.
 */
public class HideTreasureAMapActivity extends BaseActivity implements MapEventCallback {
    /**
     * Filled by the generated view binder during ButterKnife.bind in onCreate, so none of these
     * fields may be used before then.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.tv_pai_balance)
    TextView tvPaiBalance;
    @Bind(R.id.tv_huntDate)
    TextView tvHuntDate;
    @Bind(R.id.ll_huntDate)
    LinearLayout llHuntDate;
    @Bind(R.id.tv_huntTime)
    TextView tvHuntTime;
    @Bind(R.id.ll_huntTime)
    LinearLayout llHuntTime;
    @Bind(R.id.tv_huntMission)
    TextView tvHuntMission;
    @Bind(R.id.btn_edit)
    Button btnEdit;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.sv)
    ScrollView sv;
    @Bind(R.id.gv_friend)
    GridView gvFriend;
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
     * Taken from mMapView once in initMap, and reused if it is already set.
     */
    private AMap aMap;
    private MapLocationHelper mapHelper;
    /**
     * Updated on every location fix and sent to buryMine; both stay 0.0 until the first fix
     * arrives.
     */
    private double latitude;
    private double longitude;
    String placeName;
    ChooseWeekDayDialog weekDayDialog;
    ChooseTimeDialog timeDialog;

    FriendHeadAdapter friendAdapter;
    TextWatcher amountWatcher;
    /**
     * Resource labels indexed in parallel with weekDayDialog.selectedDays, as resetForm relies on
     * when it builds the days text.
     */
    String weekDays[];
    /**
     * Dereferenced by showHideSuccessDialog, so it must be non-null before that dialog is shown.
     */
    BuryMineInfo buryInfo;
    /**
     * Starts empty and is replaced by the result of request 3; its content and imglist go into the
     * submit call.
     */
    GuideInfo mission = new GuideInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_treasure_amay);
        // Binding must come after setContentView so the views exist, and before initViews, which
        // reads the bound fields.
        ButterKnife.bind(this);
        initViews();
        initMap(savedInstanceState);
    }

    private void initViews() {
        // One watcher instance is added to both the place field and the amount field, so an edit
        // in either reaches the same object.
        amountWatcher = new HideTreasureAmountWatcher(this);
        tvPlace.addTextChangedListener(amountWatcher);
        etAmount.addTextChangedListener(amountWatcher);
        weekDays = this.getResources().getStringArray(R.array.WeekDays);
        titleBar.setOnBackListener(this);
        weekDayDialog = new ChooseWeekDayDialog();
        weekDayDialog.setOnDaysSelectedListener(new HideTreasureWeekDaysListener(this));

        // The balance chain can throw if the cached user data is not loaded; the exception is only
        // printed and the balance text is left unchanged.
        try {
            tvPaiBalance.setText(AppUtils.getInstance().formatFixed4Str(UserCache.getBalanceInfo().data.account.piBalance + "") + "π");
        } catch (Exception e) {
            e.printStackTrace();
        }

        initFriendGrid();
    }


    void initFriendGrid() {
        friendAdapter = new FriendHeadAdapter(1);
        gvFriend.setAdapter(friendAdapter);
        gvFriend.setOnItemClickListener(new HideTreasureFriendsItemClick(this));
    }

    private void initMap(Bundle savedInstanceState) {
        // The loading indicator shown here is hidden in onCameraChangeFinish.
        startLoading();
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The helper is given this activity as its MapEventCallback, so location and camera events
        // are delivered back here.
        mapHelper = new MapLocationHelper(mMapView, aMap, this);
    }

    // Confirm is enabled only when a place is set and the amount is at least 1
    void updateConfirmState() {
        // Examples: place set and amount "0.5" disables confirm; "1" enables it; "abc" throws
        // NumberFormatException and disables it; an empty place disables it whatever the amount.
        if (!TextUtils.isEmpty(tvPlace.getText()) && !TextUtils.isEmpty(etAmount.getText())) {
            try {
                double amount = Double.parseDouble(etAmount.getText().toString());
                if (amount < 1) {
                    btnConfirm.setEnabled(false);
                } else
                    btnConfirm.setEnabled(true);

            } catch (Exception e) {
                btnConfirm.setEnabled(false);
            }
        } else
            btnConfirm.setEnabled(false);

    }

    /**
     * Makes the camera move to the user only on the first fix, so later fixes update the
     * coordinates without moving the view.
     */
    private boolean firstLocate = true;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state in the same bundle, which initMap passes back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // The map helper follows the activity lifecycle through these forwarded onResume, onPause
        // and onDestroy calls.
        mapHelper.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapHelper.onDestroy();
    }

    @OnClick({R.id.btn_confirm,
            R.id.ll_huntDate,
            R.id.ll_huntTime,
            R.id.btn_edit_deadline,
            R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_huntDate:
                // The same dialog instance is reused, so its selection carries over from one
                // opening to the next.
                weekDayDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_huntTime:
                // A new time dialog is built each time, seeded with the current range text, for
                // example "00:00-23:59" after resetForm.
                timeDialog = new ChooseTimeDialog(tvHuntTime.getText().toString());
                timeDialog.setOnTimeSelectedListener(new HideTreasureTimeListener(this));
                timeDialog.show(getFragmentManager(), "21");
                break;
            case R.id.btn_edit_deadline:
                new HideTreasureDateListener(this).show(getFragmentManager(), "");
                break;
            case R.id.btn_confirm:
                submitHide();
                break;
            case R.id.btn_edit:
                // Uses request code 3: with no mission text it opens MissionActivity, otherwise
                // AddMissionActivity with the current mission to edit.
                startActivityForResult(TextUtils.isEmpty(mission.content) ? new Intent(context, MissionActivity.class) : new Intent(context, AddMissionActivity.class).putExtra("guideInfo", mission), 3);
                break;
        }
    }

    void showContactWayDialog() {
        new SimpleDialog(this)
                .setTitle(getString(R.string.notBindOtherContactWay))
                .setMessage(getString(R.string.needBindOtherContactWay))
                .setConfirmColor(AppUtils.getColorCompat(R.color.text_yellow_3a))
                .setConfirmText(getString(R.string.toSet))
                .setCancelText(getString(R.string.Cancel))
                .setConfirmListener(new HideTreasureCancelListener(this)::onCancel)
                .show(getFragmentManager(), "");
    }

    private void submitHide() {
        try {
            // A missing contact way, or any failure reading the cache, shows the binding dialog
            // instead and sends no request.
            if (TextUtils.isEmpty(UserCache.getBalanceInfo().data.user.contactWay)) {
                showContactWayDialog();
                return;
            }
        } catch (Exception e) {
            showContactWayDialog();
            return;
        }
        startLoading();
        // Longitude comes before latitude here. The deadline is whatever tag tvDeadline holds,
        // which is null after resetForm.
        NetRequests.buryMine(
                longitude,
                latitude,
                etAmount.getText().toString(),
                tvPlace.getText().toString(),
                tvHuntTime.getText().toString(),
                weekDayDialog.getSelectedDaysString(),
                etDetailAddress.getText().toString(),
                mission.content,
                mission.imglist,
                (String) tvDeadline.getTag(),
                friendAdapter.getAddressesJoined(),
                "",
                1,
                new HideTreasureNetCallback(this));
    }


    void showHideSuccessDialog() {
        // Replaces the "[showAllPai]" placeholder in the success text with the value from the
        // stored bury result.
        String content = getString(R.string.hide_treasure_success_text).replace("[showAllPai]", buryInfo.data.showAllPai + "");
        new HideTreasureSuccessListener(this)
                .setMessage(content)
                .show(getFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 3 with RESULT_OK, data is expected to carry a "guideInfo" extra; its content
        // decides both the mission text and the button label.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            mission = (GuideInfo) data.getSerializableExtra("guideInfo");
            if (TextUtils.isEmpty(mission.content)) {
                tvHuntMission.setText("");
                btnEdit.setText(R.string.addMission);
            } else {
                tvHuntMission.setText(mission.content);
                btnEdit.setText(R.string.edit);
                Gson gson = new Gson();
                Log.e("hideimg", gson.toJson(mission.imglist));
            }

        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // The friend list arrives as JSON and replaces the adapter's list; its size is shown
            // out of 10, so three friends display as "3/10".
            String friends = data.getStringExtra("friendlist");
            friendAdapter.friends = new Gson().fromJson(friends, new HideTreasureFriendListType(this).getType());
            friendAdapter.notifyDataSetChanged();
            tvFriendNum.setText(friendAdapter.friends.size() + "/10");
        }else if(requestCode==11&&resultCode==RESULT_OK){
            // Request 11 with RESULT_OK shows the success dialog, which needs buryInfo to be set.
            showHideSuccessDialog();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is ignored, so the coordinates and the place keep their last values.
        if (aMapLocation != null) {
            if (firstLocate) {
                mapHelper.moveToLocation(aMapLocation);
                firstLocate = false;
            }
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();

            // The readable address comes from the "desc" extra and replaces the place only when it
            // is non-empty. Setting tvPlace also reaches the amount watcher.
            Bundle bundle = aMapLocation.getExtras();
            String addressDetail = "";
            if (bundle != null) {
                addressDetail = bundle.getString("desc");
            }
            if (!TextUtils.isEmpty(addressDetail))
                tvPlace.setText(addressDetail);

        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Hides the loading indicator shown by initMap once the camera finishes moving.
        hideLoadingDialog();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves default marker handling to the map.
        return false;
    }


    public void resetForm() {
        etAmount.setText("");
        weekDayDialog.clearSelection();

        // Only entries equal to 0 after clearSelection are listed. For example, flags {0,1,0} with
        // labels {Mon,Tue,Wed} give "Mon/Wed".
        int[] selectedDays = weekDayDialog.selectedDays;
        String daysSelected = "";
        for (int i = 0; i < selectedDays.length; i++) {
            if (selectedDays[i] == 0) {
                if (TextUtils.isEmpty(daysSelected))
                    daysSelected += weekDays[i];
                else
                    daysSelected += "/" + weekDays[i];
            }
        }
        tvDeadline.setText("");
        // The tag is cleared along with the text, so a later submit sends a null deadline until a
        // new date is chosen.
        tvDeadline.setTag(null);
        tvHuntDate.setText(daysSelected);
        tvHuntTime.setText("00:00-23:59");
        mission = new GuideInfo();
        tvHuntMission.setText("");
        btnEdit.setText(R.string.addMission);
        // The adapter's list is cleared in place and redrawn, so the count reads "0/10".
        friendAdapter.friends.clear();
        friendAdapter.notifyDataSetChanged();
        tvFriendNum.setText(friendAdapter.friends.size() + "/10");

    }

    /**
     * Closes the hide-treasure home screen if its static instance is set, then closes this screen.
     */
    public void finishHideTreasure() {
       if(HideTreasureHomeActivity.instance!=null)
           HideTreasureHomeActivity.instance.finish();

        finish();
    }
}
