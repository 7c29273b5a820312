/*
 * Form for adding or editing a shop delivery address. initViews reads an optional
 * AddressDetailInfo.DataBean or AddressManageInfo.DataBean from the intent, each stored under its
 * class name, and fills the fields from whichever is there. With neither, it only sets the
 * add-address title. The phone code button opens PhoneCodeActivity with request code 1 and shows
 * the chosen code after a plus sign. AddressSaveListener handles the title bar button. The request
 * callbacks then hide the loader and either finish with RESULT_OK or show the server's message.
 */
package com.calvetor.activity.shop.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.other.PhoneCodeActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.shop.AddressDetailInfo;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

public class AddressEditActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;


    @Bind(R.id.etReceivingName)
    EditText etReceivingName;
    @Bind(R.id.etContactPhone)
    EditText etContactPhone;
    @Bind(R.id.etPostcode)
    EditText etPostcode;
    @Bind(R.id.etTheirCountry)
    EditText etTheirCountry;
    @Bind(R.id.etHisLocation)
    EditText etHisLocation;
    @Bind(R.id.etMerchantDetailAddress)
    EditText etMerchantDetailAddress;
    @Bind(R.id.BtnPhoneCode)
    Button btnPhoneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        ButterKnife.bind(this);
        initViews();

    }

    /**
     * Taken from the extra stored under AddressDetailInfo.DataBean's class name; null when that
     * extra is missing.
     */
    AddressDetailInfo.DataBean detailData;

    /**
     * Taken from the extra stored under AddressManageInfo.DataBean's class name; read only when
     * detailData is null.
     */
    AddressManageInfo.DataBean manageData;

    // Fills the form from whichever address was passed in; with none, the screen adds a new address
    private void initViews() {
        detailData = (AddressDetailInfo.DataBean) getIntent().getSerializableExtra(AddressDetailInfo.DataBean.class.getName());
        manageData = (AddressManageInfo.DataBean) getIntent().getSerializableExtra(AddressManageInfo.DataBean.class.getName());
        if (detailData == null && this.manageData == null) {
            titleBar.setTitleText(getString(R.string.addReceiveAddress));
        } else {
            // When both extras are present, detailData wins and manageData is ignored.
            if (detailData != null) {
                etReceivingName.setText(detailData.realName);
                // The stored phone code is shown after a plus sign, the same form onActivityResult
                // uses.
                btnPhoneCode.setText("+" + detailData.phoneCode);
                etContactPhone.setText(detailData.phone);
                etPostcode.setText(detailData.postCode);
                etTheirCountry.setText(detailData.country);
                etHisLocation.setText(detailData.district);
                etMerchantDetailAddress.setText(detailData.realAddress);
            } else {
                etReceivingName.setText(manageData.realName);
                btnPhoneCode.setText("+" + manageData.phoneCode);
                etContactPhone.setText(manageData.phone);
                etPostcode.setText(manageData.postCode);
                etTheirCountry.setText(manageData.country);
                etHisLocation.setText(manageData.district);
                etMerchantDetailAddress.setText(manageData.realAddress);
            }
        }
        // Puts the cursor after the prefilled name; on an empty form it lands at position 0.
        String text = etReceivingName.getText().toString();
        etReceivingName.setSelection(text.length());
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(new AddressSaveListener(this));
    }

    @OnClick(R.id.BtnPhoneCode)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.BtnPhoneCode:
                // Request code 1 is what onActivityResult checks for before it reads the chosen
                // code.
                startActivityForResult(new Intent(this, PhoneCodeActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checking both values means data is read only for a successful phone code pick.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String text = data.getStringExtra("code");
            // A missing or empty code leaves the button as it was; for example, "44" is shown as
            // "+44".
            if (!TextUtils.isEmpty(text)) {
                btnPhoneCode.setText("+" + text);
            }
        }

    }

    @Override
    public void onSuccess(Object returnObj, int requesCode) {
        hideLoadingDialog();
        // Any reply is treated as a BaseEntity. On success the form closes with RESULT_OK for its
        // caller; otherwise it stays open and shows the server's message.
        BaseEntity baseEntity = (BaseEntity) returnObj;

        if (baseEntity.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showToast(baseEntity.getMsg());
        }
    }


    @Override
    public void onError(VolleyError volleyError, int requesCode) {
        // The loader is hidden on the error path too, so a failed save does not leave it on
        // screen.
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    }
}
