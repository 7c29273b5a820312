/*
 * Confirms that a treasure-map task is finished. It reads the coordinates, map id, address and
 * total value from the intent, looks up contact details for the address (request code 2), and
 * sends confirmFinishTask (request code 1) with the current star rating. The confirm request is
 * sent the same way from the confirm button, the title-bar back action and the first hardware back
 * press. A successful confirm returns RESULT_OK with confirmStatus and finishes; a reported
 * failure shows the message and finishes.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.CheckAccountInfo;
import com.calvetor.entitys.ConfirmFinishTaskInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.StarBar;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

/**
 * 挖宝任务确认页面
 */
public class TreasureMapConfirmActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvValue)
    TextView tvValue;
    @Bind(R.id.starBar)
    StarBar starBar;

    private double longitude;
    private double latitude;
    private String mapId;
    String address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_map_confirm);
        ButterKnife.bind(this);

        readIntentExtras();
        loadBossInfo();
    }

    /**
     * 读取上个页面传递过来的参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        // Missing coordinates default to 0, and they are sent as strings made by concatenation.
        longitude = intent.getDoubleExtra("longitude", 0);
        latitude = intent.getDoubleExtra("latitude", 0);
        mapId = intent.getStringExtra("mapId");
        address = intent.getStringExtra("address");
        String totalValue = intent.getStringExtra("totalValue");
        Logger.info("==" + totalValue);
        // The value is shown with "π" appended. A missing extra is null, which concatenation turns
        // into "null".
        tvValue.setText(totalValue + "π");

    }

    private void loadBossInfo() {
        titleBar.setOnBackListener(this);
        // With an empty or missing address the contact lookup is skipped, so contactPhone stays
        // null.
        if (!TextUtils.isEmpty(address)) {
            NetRequests.getBossInfoByAddress(address, "getBossInfoByAddress", 2, this);
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // The title-bar back action closes nothing by itself; the screen closes in onSuccess once
        // the confirm reply arrives.
        startLoading();
        //挖宝确认
        NetRequests.confirmFinishTask(""+longitude, ""+latitude, "" + (int) starBar.getStarMark(), "", 1, mapId, "confirmFinishTask", 1, this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;    //为true表示返回键已在此处理
        // Only the first back press is handled here. It posts TurnEvent(51) and sends the confirm,
        // and returning true stops the default back handling. Repeated back events from a held key
        // and all other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new TurnEvent(51));
            startLoading();
            //挖宝确认
            NetRequests.confirmFinishTask("" + longitude, ""+latitude, "" + (int) starBar.getStarMark(), "", 1, mapId, "confirmFinishTask", 1, this);

        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @OnClick({R.id.btnConfirm, R.id.btnContact})
    public void onClick(View view) {
        // Both buttons share this method; the view id decides between sending the confirm and
        // opening the contact dialog.
        switch (view.getId()) {
            case R.id.btnConfirm:
                startLoading();
                //挖宝确认
                NetRequests.confirmFinishTask("" + longitude, ""+latitude, "" + (int) starBar.getStarMark(), "", 1, mapId, "confirmFinishTask", 1, this);

                break;
            case R.id.btnContact:
                showContactDialog();
                break;
        }
    }

    public void showContactDialog() {


        // 创建dialog
        LayoutInflater inflater = LayoutInflater.from(TreasureMapConfirmActivity.this);
        View layout = inflater.inflate(R.layout.dialog_wabao_contact, null);
        TextView tvOhter = (TextView) layout.findViewById(R.id.tv_otherWay);
        TextView tvDail = (TextView) layout.findViewById(R.id.tv_dail);

        // The dialog is created and shown first, then the inflated layout is added to it as
        // wrap-content content.
        Dialog dialog = new AlertDialog.Builder(TreasureMapConfirmActivity.this).create();
        dialog.show();
        dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        tvDail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvOhter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Set only by a successful code-2 reply, as "+" followed by phoheCode and then mobile.
     */
    public String contactPhone;

    @Override
    public void onSuccess(Object response, int requestCode) {
        try {
            // The dialog is hidden for both codes, including the contact lookup, which starts no
            // loading indicator.
            hideLoadingDialog();
            switch (requestCode) {
                case 1: {

                    final ConfirmFinishTaskInfo mInfo = (ConfirmFinishTaskInfo) response;
                    if (mInfo.isSuccess()) {
                        ToastUtils.showToast(context.getResources().getString(R.string.TreasureSuccess));
                        Intent intent = getIntent();
                        // The result reuses the launching intent, so the caller gets back its own
                        // extras plus confirmStatus.
                        intent.putExtra("confirmStatus", mInfo.data.confirmStatus);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (mInfo.isFailed()) {
                        ToastUtils.showToast(mInfo.getMsg());
                        // A reported failure finishes without setResult, so the caller gets the
                        // default cancelled result.
                        finish();
                    }
                }
                break;
                case 2: {

                    CheckAccountInfo info = (CheckAccountInfo) response;
                    if (info.isSuccess()) {
                        // A failed lookup leaves any earlier contactPhone in place and shows the
                        // server's message.
                        contactPhone = "+" + info.data.phoheCode + info.data.mobile;

                    } else {
                        ToastUtils.showToast(info.getMsg());
                    }
                }

            }
        } catch (Exception ex) {
            // A reply of an unexpected type, or missing data, ends here with only a printed stack
            // trace.
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            // The screen stays open after an error, so the user can send the confirm again from
            // any of the three entry points.
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
