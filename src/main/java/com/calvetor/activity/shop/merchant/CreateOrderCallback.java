/*
 * Handles the reply to an order-creation request made from ConfirmOrderActivity. The loading
 * dialog is hidden whatever the outcome. On success it shows the server message, opens the new
 * order's detail screen, closes the confirm screen and empties this merchant's stored cart. On a
 * failed result or a network error it shows only a toast.
 */
package com.calvetor.activity.shop.merchant;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.calvetor.activity.shop.order.OnlineOrderDetailActivity;
import com.calvetor.entitys.shop.CreateOnLineOrderInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ShoppingCartUtils;
import com.calvetor.utils.ToastUtils;

class CreateOrderCallback implements RequestCallback {
    final ConfirmOrderActivity activity;

    CreateOrderCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean, int requestCode) {
        activity.hideLoadingDialog();
        CreateOnLineOrderInfo onLineOrderInfo = (CreateOnLineOrderInfo) bean;
        if (onLineOrderInfo.isSuccess()) {
            ToastUtils.showToast(onLineOrderInfo.getMsg());
            // If the returned order id is not numeric, parseLong throws before startActivity. In
            // that case the detail screen is not opened and the confirm screen stays, but the cart
            // is still cleared below.
            try {
                activity.startActivity(new Intent(activity.context, OnlineOrderDetailActivity.class)
                        .putExtra("id", Long.parseLong(onLineOrderInfo.data.id))
                        .putExtra("fromCart", true));
                activity.finish();
            } catch (Exception e) {
            }
            // The cart is keyed by the merchant id as a string, the same form
            // MerchantDetailActivity uses when it loads the cart.
            ShoppingCartUtils.clearCart("" + activity.merchantInfo.id);
        } else {
            ToastUtils.showToast(onLineOrderInfo.getMsg());
        }
    }


    @Override
    public void onError(VolleyError error, int requestCode) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
    }
}
