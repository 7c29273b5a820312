/*
 * Collects a transfer recipient, either typed into the address field or picked from a friend list,
 * checks that address with the server, and passes the result to the next transfer screen.
 * checkAccount sends the lookup with request code 1. A successful reply in onSuccess stores the
 * recipient's address, mobile and username, and the confirm tap packs these into
 * TransferUserParams. The friend picker and the next screen are both started with request code 1,
 * so onActivityResult tells them apart only by result code.
 */
package com.calvetor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.CheckAccountInfo;
import com.calvetor.entitys.TransferUserParams;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

public class TransferToUserHomeActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ed_address)
    EditText edAddress;
    @Bind(R.id.tv_choosepeople)
    TextView tvChoosepeople;
    @Bind(R.id.ll_toUser)
    LinearLayout llToUser;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    TransferUserParams transferParams;
    /**
     * Set only by a successful account check. The confirm tap sends them as they are, which is
     * null if no check has succeeded yet.
     */
    String address,mobile,username;
    String  lastFourDigits,recipientName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_to_user);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        edAddress.addTextChangedListener(addressWatcher);
        edPhone.addTextChangedListener(phoneWatcher);
        AppUtils.getInstance().setButtonEnabled(btnConfirm, false);
    }

    public void checkAccount(String address) {
        // Request code 1 routes the reply to case 1 of onSuccess.
        NetRequests.checkAccount(address, "CHECKACCOUNT", 1, this);
    }


    TextWatcher addressWatcher = new TransferToUserHomeAddressWatcher(this);

    TextWatcher phoneWatcher = new TransferToUserHomePhoneWatcher(this);


    @OnClick({R.id.tv_choosepeople, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choosepeople:
                Intent intent = new Intent(context, TransferChooseFriendsActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_confirm://确定
                hideKeyboard();
                Intent intent2 = new Intent(context, TransferToUserNextActivity.class);
                // Built from the values of the last successful check and passed to the next screen
                // under the key pps.
                transferParams = new TransferUserParams(address, username, mobile);
                intent2.putExtra("pps", transferParams);
                startActivityForResult(intent2, 1);
                break;
        }

    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case 1:
                CheckAccountInfo checkAccountInfo = (CheckAccountInfo) response;
                if (checkAccountInfo.success) {
                    tvTips.setVisibility(View.GONE);

                    address = checkAccountInfo.data.address;
                    mobile = checkAccountInfo.data.mobile;
                    username = checkAccountInfo.data.username;
                    // For a mobile of 0123456789 (length 10), substring(6) gives 6789, which is
                    // stored and logged. With four characters or fewer, lastFourDigits is not set
                    // and keeps any earlier value.
                    int length = mobile.length();
                    if (length > 4) {
                        lastFourDigits = mobile.substring(length - 4);
                        Logger.event(mobile.substring(length - 4));
                    }
                } else {
                    // On failure the server's message is shown, and address, mobile and username
                    // keep their earlier values.
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText(checkAccountInfo.getMsg());
                }

                break;
        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent. RESULT_OK (-1), sent back by a finished next screen,
        // closes this screen with OK as well, while result code 1 comes back from the friend
        // picker.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (resultCode == 1) {
            transferParams = (TransferUserParams) data.getSerializableExtra("Params");
            if (transferParams != null) {
                // Filling the field also notifies addressWatcher, and the chosen address is then
                // checked with the server.
                edAddress.setText(transferParams.address);
                checkAccount(edAddress.getText().toString());
            }
        }
    }

}
