/*
 * Saves the address form when the title bar title is tapped. It reads every field and shows a
 * toast for the first empty one; otherwise it shows loading and sends one save request whose reply
 * goes to AddressEditActivity. New and edited addresses use the same call: a new address sends no
 * id and the value 1, while an edit sends the address id and the value 2.
 */
package com.calvetor.activity.shop.address;

import android.text.TextUtils;

import com.calvetor.R;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

class AddressSaveListener implements TitleBar.OnBackListener2 {
    final AddressEditActivity activity;

    AddressSaveListener(AddressEditActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        String realName = activity.etReceivingName.getText().toString();
        String phone_code = activity.btnPhoneCode.getText().toString();
        // Drops the first character of the button label. For a label such as +44, this sends 44.
        phone_code = phone_code.substring(1);

        String phone = activity.etContactPhone.getText().toString();
        String postCode = activity.etPostcode.getText().toString();
        String country = activity.etTheirCountry.getText().toString();
        String district = activity.etHisLocation.getText().toString();
        String realAddress = activity.etMerchantDetailAddress.getText().toString();

        // Checks run in form order and stop at the first empty field, so only one message shows.
        // The phone code is not checked.
        String tip = "";
        if (TextUtils.isEmpty(realName)) {
            tip = activity.getString(R.string.pleaseInputName);
        } else if (TextUtils.isEmpty(phone)) {
            tip = activity.getString(R.string.pleaseInputPhone);
        } else if (TextUtils.isEmpty(postCode)) {
            tip = activity.getString(R.string.pleaseInputPostcode);
        } else if (TextUtils.isEmpty(country)) {
            tip = activity.getString(R.string.pleaseInputTheirCountry);
        } else if (TextUtils.isEmpty(district)) {
            tip = activity.getString(R.string.pleaseInputHisLocation);
        } else if (TextUtils.isEmpty(realAddress)) {
            tip = activity.getString(R.string.pleaseInputDetailAddress);
        }

        if (!TextUtils.isEmpty(tip)) {
            ToastUtils.showToast(tip);
        } else {
            // 请求网络保存接口, 编辑和新增使用同一接口
            activity.startLoading();
            // With neither detail nor manage data the form is a new address. When both are set,
            // detail data takes precedence over manage data.
            if (activity.detailData == null && activity.manageData == null) {
                //新增
                NetRequests.saveAddress(realName, phone_code, phone, postCode, country, district, realAddress, "", 1, "", activity);
            } else if (activity.detailData != null) {
                //编辑
                NetRequests.saveAddress(realName, phone_code, phone, postCode, country, district, realAddress, activity.detailData.id, 2, "", activity);
            } else {
                //编辑
                NetRequests.saveAddress(realName, phone_code, phone, postCode, country, district, realAddress, activity.manageData.id, 2, "", activity);
            }
        }
    }
}
