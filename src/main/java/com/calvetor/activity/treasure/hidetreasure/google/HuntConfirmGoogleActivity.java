/*
 * Shows one hidden treasure's details and map position, and lets the user either confirm it or
 * open a contact screen with the address from mapData.getMapUserAddress. initViews reads the
 * record and a count from the launching intent, fills the text views and asks the layout's map
 * fragment for the map; onMapReady then marks the record's coordinates and centres on them.
 * Confirming goes through HuntConfirmChoiceDialog, which receives moreCount, and requestConfirm
 * sends the chosen status with this activity as the request callback. A successful reply under
 * code 1 returns RESULT_OK and closes the screen. mapData is the state shared by all of these
 * steps.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.MapHelper;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.WeekDaysFormatter;
import com.calvetor.view.TitleBar;

public class HuntConfirmGoogleActivity extends BaseActivity implements OnMapReadyCallback, RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_place1)
    TextView tvPlace1;
    @Bind(R.id.tv_place2)
    TextView tvPlace2;
    @Bind(R.id.tv_hideDetailAddress)
    TextView tvHideDetailAddress;
    @Bind(R.id.tv_treasureValue)
    TextView tvTreasureValue;
    @Bind(R.id.tv_mission)
    TextView tvMission;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.btn_comfirm)
    Button btnComfirm;
    @Bind(R.id.btn_contact)
    Button btnContact;


    MapFragment mapFragment;
    GoogleMap googleMap;

    /**
     * The record passed in as the dataDetail extra; onMapReady, requestConfirm and the contact
     * button all read it.
     */
    MyMapListInfo.Data mapData;
    String dataId;
    /**
     * Read from the moreCount4 extra, defaulting to 0, and passed on to the choice dialog.
     */
    int moreCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_googlecomfirm);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        moreCount = getIntent().getIntExtra("moreCount4", 0);
        // The confirm button starts in the highlighted style: yellow background with white text.
        setTabState(0);
        titleBar.setOnBackListener(this);

        mapData = (MyMapListInfo.Data) getIntent().getSerializableExtra("dataDetail");
        // A failure while filling the text views is only logged, so the map fragment lookup below
        // still runs.
        try {
            if (mapData != null) {
                dataId = mapData.id;
                tvPlace2.setText(mapData.address);
                if (!TextUtils.isEmpty(mapData.realAddress)) {
                    tvHideDetailAddress.setText(mapData.realAddress);
                } else {
                    tvHideDetailAddress.setText("");
                }

                // The total is formatted with formatFixed2, then a space and π are appended.
                tvTreasureValue.setText(AppUtils.getInstance().formatFixed2(mapData.total) + " π");
                tvMission.setText(mapData.task);
                // Days and time are joined with two spaces: the formatted minedate first, then
                // minetime as given.
                tvTime.setText(WeekDaysFormatter.formatWeekDays(mapData.minedate) + "  " + mapData.minetime);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This fragment comes from the layout under ft_map instead of being created in code;
        // getMapAsync later calls onMapReady.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.ft_map);
        mapFragment.getMapAsync(this);
    }

    @OnClick({R.id.btn_comfirm, R.id.btn_contact})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comfirm:
                showConfirmDialog();
                break;
            case R.id.btn_contact:
                // Without a record, the tap does nothing.
                if (mapData != null) {
                    startActivity(new Intent(this, ContactFromQRActivity.class).putExtra("address",
                            mapData.getMapUserAddress));
                }
                break;
        }
    }

    public void showConfirmDialog() {
        new HuntConfirmChoiceDialog(this, moreCount).show(getFragmentManager(), "");
    }

    public void requestConfirm(int status) {
        startLoading();
        // Latitude comes before longitude here, and the status is sent as a string. Request code 1
        // is the value onSuccess switches on.
        NetRequests.confirmFinishTask(mapData.latitude, mapData.longitude, "", status + "", 2, dataId, "CONFIRM_MAP", 1, this);
    }

    @Override
    public void onSuccess(Object o, int code) {
        // The loading indicator is hidden for every reply code, before the switch.
        hideLoadingDialog();
        switch (code) {
            case 1:

                BaseEntity baseEntity = (BaseEntity) o;
                // A reply marked as failed keeps the screen open and shows its message; success
                // reports RESULT_OK to the caller and finishes.
                if (baseEntity.isSuccess()) {
                    ToastUtils.showToast(getString(R.string.Success));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showToast(baseEntity.getMsg());
                }

                break;
        }
    }

    @Override
    public void onError(VolleyError error, int code) {
        hideLoadingDialog();
        // A network failure is turned into a readable message through ErrorMessages, and the
        // screen stays open.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void setTabState(int pos) {
        // Position 0 highlights the confirm button and 1 highlights the contact button, by
        // swapping text colours and left/right backgrounds; any other value changes nothing.
        switch (pos) {
            case 0:
                btnComfirm.setTextColor(getResources().getColor(R.color.white));
                btnComfirm.setBackgroundResource(R.drawable.layer_left_nocorners_yellow_bg);
                btnContact.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnContact.setBackgroundResource(R.drawable.layer_right_nocorners_white_bg);
                break;
            case 1:
                btnComfirm.setTextColor(getResources().getColor(R.color.tab_text_sel));
                btnComfirm.setBackgroundResource(R.drawable.layer_left_nocorners_white_bg);
                btnContact.setTextColor(getResources().getColor(R.color.white));
                btnContact.setBackgroundResource(R.drawable.layer_right_nocorners_yellow_bg);
                break;
        }
    }

    /**************************************** Google Map ***************************************************/

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The stored latitude and longitude strings are parsed as float, so mapData must be
        // non-null with numeric strings in both fields, or this line throws.
        MapHelper.addNumberMarker(this.googleMap, new LatLng(Float.parseFloat(mapData.latitude), Float.parseFloat(mapData.longitude)), -1, "", "");
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.setMyLocationEnabled(true);

        // The camera centres on the same point as the marker, then zooms to level 15.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLng
                (new LatLng(Float.parseFloat(mapData.latitude), Float.parseFloat(mapData.longitude))));
        this.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
    }
}
