/*
 * Handles the address list that GoodsDetailActivity fetches before an order is confirmed. It hides
 * the loading dialog and chooses one delivery address. If one is found, it stores it on the
 * activity and continues to order confirmation. If none is usable, a dialog asks the user to set
 * one up, and its confirm button (AddressSetupDialogListener) opens the address manager. Server
 * failures and network errors both end as toasts.
 */
package com.calvetor.activity.shop.merchant;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;

class DefaultAddressCallback implements RequestCallback {
    final GoodsDetailActivity activity;

    DefaultAddressCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean, int requestCode) {
        activity.hideLoadingDialog();
        AddressManageInfo addressManageInfo = (AddressManageInfo) bean;
        if (addressManageInfo.isSuccess()) {
            AddressManageInfo.DataBean address = null;
            try {
                // prefer the address flagged as default, else the first one
                for (AddressManageInfo.DataBean addr : addressManageInfo.data) {
                    // A defaultFlag of 2 marks the default address, and the first one found wins.
                    if (addr.defaultFlag == 2) {
                        address = addr;
                        break;
                    }
                }
                // When no address is flagged, the first entry is used. A null or empty list makes
                // this throw, which leaves address null and leads to the setup dialog below.
                if (address == null) {
                    address = addressManageInfo.data.get(0);
                }
            } catch (Exception e) {

            }
            // A null address here means the list was empty or missing.
            if (address == null)
                new SimpleDialog(activity.activity).setMessage(activity.getString(R.string.SetDefaultAddressFirst))
                        .setConfirmText(activity.getString(R.string.comfirm))
                        .setConfirmListener(new AddressSetupDialogListener(this))
                        .show();
            else {
                activity.address = address;
                activity.goToConfirmOrder();
            }
        } else {
            ToastUtils.showToast(addressManageInfo.getMsg());
        }
    }


    @Override
    public void onError(VolleyError error, int requestCode) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
    }
}
