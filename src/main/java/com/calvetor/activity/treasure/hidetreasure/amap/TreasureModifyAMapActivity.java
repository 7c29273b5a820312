/*
 * Fills an edit form from a stored treasure record, tracks the device location and submits the
 * edited record. onCreate binds views, starts the map behind a loading dialog, reads the record,
 * builds the dialogs and friend grid, then copies the record into the views. Small listener
 * classes write dialog choices back into views and fields, and onActivityResult takes the mission
 * and friend list results. submitTreasure reads everything back from the views, the week-day
 * dialog, guideInfo and the friend adapter, so those hold the shared state between editing and
 * sending.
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
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.activity.treasure.hidetreasure.AddMissionActivity;
import com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity;
import com.calvetor.activity.treasure.hidetreasure.MissionActivity;
import com.calvetor.adapter.hidetreasure.FriendHeadAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.entitys.MyMineListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapEventCallback;
import com.calvetor.utils.MapLocationHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.ChooseTimeDialog;
import com.calvetor.view.ChooseWeekDayDialog;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.TitleBar;

import java.util.Calendar;
import java.util.Date;

/**
 * Screen for editing an existing hidden treasure. It fills the form from the "dataDetail" extra
 * and sends the edited values through NetRequests.modifyMine.
 */
public class TreasureModifyAMapActivity extends BaseActivity implements MapEventCallback {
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
    /**
     * Shared by tvPlace and etAmount, so a change to either field runs the same watcher.
     */
    TextWatcher textWatcher;
    /**
     * Labels indexed in step with weekDayDialog.selectedDays; both label loops read weekDays[i]
     * for each slot, so this array must be at least as long as selectedDays.
     */
    String[] weekDays;
    /**
     * 寻宝任务的引导信息
     */
    GuideInfo guideInfo = new GuideInfo();
    @Bind(R.id.et_detailAddress)
    EditText etDetailAddress;
    private AMap aMap;
    private boolean firstFix = true;
    private MapLocationHelper mapController;
    /**
     * Latitude and longitude of the last fix reported to onLocationChanged; the reposition handler
     * copies them into treasureData as strings.
     */
    private double latitude;
    private double longitude;

    /**
     * Place description from the last fix's extras; while it is empty the reposition handler shows
     * a failure toast instead of moving.
     */
    String locationDesc = "";
    ChooseWeekDayDialog weekDayDialog;
    ChooseTimeDialog timeDialog;
    /**
     * Set when the friend editor returns a new list under request code 5.
     */
    boolean friendListChanged = false;

    String pendingText;

    private AMapLocation location;

    /**
     * Point the map centres on and marks in onMapLoaded, built from the record's coordinates in
     * fillTreasureData.
     */
    private LatLng targetLatLng;
    /**
     * Record being edited; reposition overwrites its address and coordinates, and submitTreasure
     * sends its id, longitude and latitude.
     */
    MyMineListInfo.Data treasureData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_modify_amay);
        ButterKnife.bind(this);
        initMap(savedInstanceState);
        // treasureData is dereferenced in fillTreasureData without a null check, so the
        // "dataDetail" extra must be present.
        treasureData = (MyMineListInfo.Data)getIntent().getSerializableExtra("dataDetail");
        setupViews();
        // fillTreasureData must run after setupViews. It uses weekDays, weekDayDialog and the
        // adapter, which setupViews and initFriendGrid create, and calling it earlier would hit
        // nulls.
        fillTreasureData();
    }


    private void setupViews() {
        textWatcher = new TreasureModifyAmountWatcher(this);
        tvPlace.addTextChangedListener(textWatcher);
        etAmount.addTextChangedListener(textWatcher);
        weekDays = getResources().getStringArray(R.array.WeekDays);
        titleBar.setOnBackListener(this);
        weekDayDialog = new ChooseWeekDayDialog();
        weekDayDialog.setOnDaysSelectedListener(new TreasureModifyWeekDaysListener(this));
        // A missing cached balance or any other exception while formatting leaves the balance
        // label unset instead of stopping setup.
        try{
            tvPaiBalance.setText(AppUtils.getInstance().formatFixed4Str(UserCache.getBalanceInfo().data.account.piBalance+"")+"π");
        }catch (Exception e) {
            e.printStackTrace();
        }
        initFriendGrid();
    }
    /**初始化已有数值*/
    void fillTreasureData(){
        tvPlace.setText(treasureData.address);
        if (!TextUtils.isEmpty(treasureData.realAddress))
            etDetailAddress.setText(treasureData.realAddress);
        etAmount.setText(AppUtils.getInstance().formatFixed2(treasureData.total));
        // Coordinates are stored as strings and are parsed by parseDoubleOrZero before onMapLoaded
        // uses them.
        targetLatLng = new LatLng(AppUtils.parseDoubleOrZero(treasureData.latitude),AppUtils.parseDoubleOrZero(treasureData.longitude));
        /**拾取有效期*/
        if (!TextUtils.isEmpty(treasureData.expiryDate)){
            Calendar calendar = Calendar.getInstance();
            // expiryDate holds a millisecond timestamp as a string; a non-numeric value makes
            // Long.parseLong throw NumberFormatException and onCreate fails.
            calendar.setTime(new Date(Long.parseLong( treasureData.expiryDate)));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH );
            int day = calendar.get(Calendar.DATE);
            // Calendar months start at 0, so the tag adds 1: month index 0 is stored as 1,
            // matching the y-m-d form DeadlineDatePicker writes and submitTreasure sends.
            tvDeadline.setTag(year+"-"+(month+1)+"-"+day);
            tvDeadline.setText(AppUtils.formatChineseDate(year,month,day));

        }

        /**拾取日期*/
        weekDayDialog.setSelectedDays(treasureData.minedate);
        // A slot value of 0 marks a selected day. For slots {0,1,0,...} the label becomes
        // weekDays[0] + "/" + weekDays[2]; with no selected slot it stays empty.
        String weekDayStr = "";
        int[] days = weekDayDialog.selectedDays;
        for (int i =0 ;i<days.length;i++){
            if (days[i]== 0){
                if (TextUtils.isEmpty(weekDayStr)){
                    weekDayStr += weekDays[i];
                }else{
                    weekDayStr += "/" + weekDays[i];
                }
            }
        }

        tvHuntDate.setText(weekDayStr);
        /**拾取时间*/
        tvHuntTime.setText(treasureData.minetime);

        if (!TextUtils.isEmpty(treasureData.task)){
            tvHuntMission.setText(treasureData.task);
            // Copying the task into guideInfo makes the edit button open AddMissionActivity with
            // the existing guide instead of MissionActivity.
            guideInfo.content = treasureData.task;
            if (!TextUtils.isEmpty(treasureData.imglist)) {
                guideInfo.imglist = treasureData.imglist;
            }
        }

        if (!TextUtils.isEmpty(treasureData.friendAddress)){
            // String.split drops trailing empty pieces, so "a,b," yields two friends and the label
            // reads "2/10"; each piece becomes a FriendInfo holding only otherAddress.
            String addressArray[] = treasureData.friendAddress.split(",");
            tvFriendNum.setText(addressArray.length+"/10");
            for (int i=0;i<addressArray.length;i++){
                FriendInfo friendInfo = new FriendInfo();
                friendInfo.otherAddress = addressArray[i];
                adapter.friends.add(friendInfo);
            }
            adapter.notifyDataSetChanged();
        }else{
            tvFriendNum.setText("0/10");
        }

    }
    FriendHeadAdapter adapter;

    /**
     * Creates the adapter that fillTreasureData and submitTreasure rely on. Each call replaces it,
     * dropping any friends it held.
     */
    void initFriendGrid(){

        adapter = new FriendHeadAdapter(2);
        gvFriend.setAdapter(adapter);
        gvFriend.setOnItemClickListener(new TreasureModifyFriendsItemClick(this));
    }

    private void initMap(Bundle savedInstanceState) {
        startLoading();
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mapController = new MapLocationHelper(mMapView, aMap, this);
    }


    /**
     * Enables confirm only when a place is shown and the amount parses to more than 0.999: "1"
     * enables it, while "0.5", "0.999" or text like "abc" (through the catch) disable it.
     */
    void updateConfirmState() {
        if (!TextUtils.isEmpty(tvPlace.getText()) && !TextUtils.isEmpty(etAmount.getText())) {
            try {
                double amount = Double.parseDouble(etAmount.getText().toString());
                if (amount <= 0.999) {
                    btnConfirm.setEnabled(false);
                } else {
                    btnConfirm.setEnabled(true);
                }
            } catch (Exception e) {
                btnConfirm.setEnabled(false);
            }
        } else {
            btnConfirm.setEnabled(false);
        }

    }




    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the bundle, so it is passed through here directly
        // rather than through mapController.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Map lifecycle calls go through mapController, which initMap built from the MapView and
        // AMap.
        mapController.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapController.onPause();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mapController.onDestroy();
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
                // A new time dialog is built on each tap, seeded with the label's current text.
                timeDialog = new ChooseTimeDialog(tvHuntTime.getText().toString());
                timeDialog.setOnTimeSelectedListener(new TimeSelectListener(this));
                timeDialog.show(getFragmentManager(), "21");
                break;
            case R.id.btn_edit_deadline:
                DeadlineDatePicker datePicker = new DeadlineDatePicker(TreasureModifyAMapActivity.this);
                datePicker.show(getFragmentManager(), "");

                break;
            case R.id.btn_edit:


                // With no mission text a new mission starts in MissionActivity; otherwise
                // AddMissionActivity edits the current guideInfo. onActivityResult reads the
                // returned guide under request code 3.
                Intent intent = TextUtils.isEmpty(guideInfo.content) ? new Intent(context, MissionActivity.class) : new Intent(context, AddMissionActivity.class).putExtra("guideInfo", guideInfo);
                startActivityForResult(intent, 3);

                break;
        }
    }

    /**
     * Builds a two-button dialog whose confirm button runs PersonalDataRedirectListener.onCancel,
     * which opens the personal data screen.
     */
    void showContactWarning() {
        new SimpleDialog(TreasureModifyAMapActivity.this).setTitle(getString(R.string.notBindOtherContactWay))
                .setMessage(getString(R.string.needBindOtherContactWay))
                .setTextColor(AppUtils.getColorCompat(R.color.text_yellow_3a))
                .setConfirmText(getString(R.string.toSet))
                .setCancelText(getString(R.string.Cancel))
                .setConfirmListener(new PersonalDataRedirectListener(this)::onCancel)
                .show(getFragmentManager(), "");
    }

    private void submitTreasure() {
        startLoading();

        // Every value is read back at tap time, so changes made through dialogs, reposition or the
        // friend editor are what gets sent. The deadline is the tvDeadline tag, which is null when
        // the record had no expiry date and none was picked. SubmitCallback hides the loading
        // started here.
        NetRequests.modifyMine(treasureData.id,
                treasureData.longitude, treasureData.latitude, etAmount.getText().toString(), tvPlace.getText().toString(), etDetailAddress.getText().toString(),
                tvHuntTime.getText().toString(),
                weekDayDialog.getSelectedDaysString(),
                guideInfo.content,guideInfo.imglist,
                (String) tvDeadline.getTag(),
                adapter.getAddressesJoined(), "", 1, new SubmitCallback(this));
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK must come with an intent, since a null data would throw at
        // getSerializableExtra; empty returned content resets the button to its add label.
        if (requestCode == 3 && resultCode == RESULT_OK) {//添加引导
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
            String json = data.getStringExtra("friendlist");
            // The returned JSON replaces the adapter's list outright; for three friends the label
            // becomes "3/10".
            adapter.friends = new Gson().fromJson(json, new FriendListTypeToken(this).getType());
            adapter.notifyDataSetChanged();
            tvFriendNum.setText(adapter.friends.size() + "/10");
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {

            if (firstFix) {
                firstFix = false;

            }
            // Each non-null fix overwrites the stored one; a fix without extras keeps the previous
            // description.
            this.location = amapLocation;
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            Bundle bundle = amapLocation.getExtras();

            if (bundle != null) {
                locationDesc = bundle.getString("desc");
            }


        }

    }


    /**
     * Once the map has loaded, centres it on the stored treasure and drops a marker there, and
     * the finished camera move then hides loading.
     */
    @Override
    public void onMapLoaded() {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(targetLatLng));
        mapController.addMarker(targetLatLng, 0);

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Hides the loading dialog shown by initMap once a camera move ends, such as the one
        // started in onMapLoaded.
        hideLoadingDialog();


    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker clicks to the map's default handling.
        return false;
    }


    /**
     * Clears the form to defaults: no amount, no selected days, no deadline tag, a full-day hunt
     * time, an empty guide and no friends. treasureData and the place fields are left as they are.
     */
    public void resetForm() {

        etAmount.setText("");
        weekDayDialog.clearSelection();
        int[] days = weekDayDialog.selectedDays;
        String weekDayStr = "";
        for (int i =0 ;i<days.length;i++){
            if (days[i]== 0){
                if (TextUtils.isEmpty(weekDayStr)){
                    weekDayStr += weekDays[i];
                }else{
                    weekDayStr += "/" + weekDays[i];
                }
            }
        }

        tvDeadline.setText("");
        tvDeadline.setTag(null);
        tvHuntDate.setText(weekDayStr);
        tvHuntTime.setText("00:00-23:59");
        guideInfo = new GuideInfo();
        tvHuntMission.setText("");
        btnEdit.setText(R.string.addMission);
        adapter.friends.clear();
        adapter.notifyDataSetChanged();
        tvFriendNum.setText(adapter.friends.size() + "/10");
    }

    /**
     * Finishes the hide-treasure home screen through its static instance, when one is set, and
     * then this screen.
     */
    public void closeToHome() {
        if (HideTreasureHomeActivity.instance != null){
            HideTreasureHomeActivity.instance.finish();
        }
        finish();
    }

    @OnClick(R.id.btn_reposition)
    public void onClick() {
        if (!TextUtils.isEmpty(locationDesc)) {
            tvPlace.setText(locationDesc);
            // submitTreasure reads coordinates from the record, not from the map, so writing the
            // fix here is what makes the new spot get sent.
            treasureData.address = locationDesc;
            treasureData.latitude = ""+latitude;
            treasureData.longitude = ""+longitude;
            etDetailAddress.setText("");
            if(location != null ){
                // Zooms to level 15 on the stored fix.
                mapController.moveToLocationWithZoom(location,15.0F);
            }
        } else {
            ToastUtils.showToast(R.string.RepositionFailed);
        }
    }

}
