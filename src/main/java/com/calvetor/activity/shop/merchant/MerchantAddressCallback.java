/*
 * Handles the reply to the merchant page's address request. It picks the address to use for the
 * order, then either stores it on the activity and moves on to order confirmation, or prompts the
 * user to set an address. On confirm, the prompt passes this callback to
 * DefaultAddressDialogListener, which uses the activity held here.
 */
package com.calvetor.activity.shop.merchant;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;

class MerchantAddressCallback implements RequestCallback {

    final MerchantDetailActivity activity;

    MerchantAddressCallback(MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result, int statusCode) {
        // Both outcomes close the loader first, so the prompt or toast appears without it.
        activity.hideLoadingDialog();
        AddressManageInfo response = (AddressManageInfo) result;
        if (response.isSuccess()) {
            AddressManageInfo.DataBean defaultAddressInfo = null;
            try {
                for (AddressManageInfo.DataBean data : response.data) {
                    // A flag of 2 picks the entry, and otherwise the first entry is used. For
                    // flags [1, 2, 2] the loop stops at index 1. For an empty list, get(0) throws,
                    // so the value stays null and the prompt shows.
                    if (data.defaultFlag == 2) {
                        defaultAddressInfo = data;
                        break;
                    }
                }
                if (defaultAddressInfo == null) {
                    defaultAddressInfo = response.data.get(0);
                }
            } catch (Exception ignore) {
                // no address available: the dialog below asks the user to set one
            }
            if (defaultAddressInfo == null) {
                new SimpleDialog(activity.activity).setMessage(activity.getString(R.string.SetDefaultAddressFirst))
                        .setConfirmText(activity.getString(R.string.comfirm))
                        .setConfirmListener(new DefaultAddressDialogListener(this))
                        .show();
            } else {
                activity.address = defaultAddressInfo;
                activity.goToConfirmOrder();
            }
        } else {
            ToastUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int statusCode) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
    }
}
