/*
 * Shows one shop delivery address without editing. onCreate binds the views and, if the intent
 * carries an id, shows a loading dialog and requests that address with this activity as the
 * callback. onSuccess or onError then hides the loader and either fills the text views or shows a
 * toast. AddressDetailEditListener handles the title bar button. A RESULT_OK coming back from any
 * started screen closes this one with RESULT_OK as well.
 */
package com.calvetor.activity.shop.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.shop.AddressDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

public class AddressDetailActivity extends BaseActivity implements RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;


    @Bind(R.id.tvReceivingName)
    TextView tvReceivingName;
    @Bind(R.id.tvContactPhone)
    TextView tvContactPhone;
    @Bind(R.id.tvPostcode)
    TextView tvPostcode;
    @Bind(R.id.tvTheirCountry)
    TextView tvTheirCountry;
    @Bind(R.id.tvHisLocation)
    TextView tvHisLocation;
    @Bind(R.id.tvMerchantDetailAddress)
    TextView tvMerchantDetailAddress;
    @Bind(R.id.BtnPhoneCode)
    Button btnPhoneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_detail);
        ButterKnife.bind(this);
        String id = getIntent().getStringExtra("id");
        // With no id nothing is requested and no loader appears, so the views keep what the layout
        // gives them.
        if (!TextUtils.isEmpty(id)) {
            startLoading();
            NetRequests.getAddressDetail(id, this);
        }
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(new AddressDetailEditListener(this));
    }

    /**
     * Holds the last reply; it stays null until onSuccess has run.
     */
    AddressDetailInfo detailInfo;

    @Override
    public void onSuccess(Object returnObj, int requesCode) {
        hideLoadingDialog();
        // The reply is cast without a check, so it must be an AddressDetailInfo.
        detailInfo = (AddressDetailInfo) returnObj;

        if (detailInfo.isSuccess()) {
            // A successful reply without data leaves the views unchanged.
            if (detailInfo.data != null) {
                tvReceivingName.setText(detailInfo.data.realName);
                // The phone code is shown with a leading plus; for example, 86 becomes "+86".
                btnPhoneCode.setText("+" + detailInfo.data.phoneCode);
                tvContactPhone.setText(detailInfo.data.phone);
                tvPostcode.setText(detailInfo.data.postCode);
                tvTheirCountry.setText(detailInfo.data.country);
                tvHisLocation.setText(detailInfo.data.district);
                tvMerchantDetailAddress.setText(detailInfo.data.realAddress);
            }
        } else {
            ToastUtils.showToast(detailInfo.getMsg());
        }
    }


    @Override
    public void onError(VolleyError volleyError, int requesCode) {
        hideLoadingDialog();
        // ErrorMessages turns the Volley error into text to show, using this screen's context.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a RESULT_OK from any started activity passes
        // RESULT_OK on to the caller and closes this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
