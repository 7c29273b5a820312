/*
 * Receives one page of goods for the merchant screen's selected category and hands it to the
 * activity's goods loader. Both outcomes hide the loading dialog and allow category selection
 * again. A reply is used only while its request code still equals 10086 plus the selected category
 * index, so a page for a category the user has left is dropped. Before a page is delivered, it is
 * passed with the cart to copyNumbersFromCart.
 */
package com.calvetor.activity.shop.merchant;

import com.android.volley.VolleyError;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.entitys.shop.UserGetProductRecordListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ShoppingCartUtils;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class MerchantGoodsCallback implements RequestCallback {

    final MerchantGoodsLoader loader;
    /**
     * The method value that requestPage received, returned unchanged to onDataLoaded along with
     * the page.
     */
    final int position;

    MerchantGoodsCallback(MerchantGoodsLoader loader, int position) {
        this.loader = loader;
        this.position = position;
    }

    @Override
    public void onSuccess(Object bean, int requestCode) {
        loader.activity.hideLoadingDialog();
        loader.activity.typeSelectable = true;
        // For example, with category index 3 selected only request code 10089 is accepted.
        if (requestCode == 10086 + loader.activity.goodTypesAdapter.getSelectedPosition()) {
            List<GoodInfo> newGoods = new ArrayList<>();

            // A bean of the wrong type, a failed result or empty data all leave newGoods empty,
            // and that empty list is still passed on.
            try {
                UserGetProductRecordListInfo productRecordListInfo = (UserGetProductRecordListInfo) bean;
                if (productRecordListInfo.isSuccess()) {
                    if (productRecordListInfo.data != null && !productRecordListInfo.data.isEmpty()) {
                        newGoods.addAll(productRecordListInfo.data);
                    }
                }
            } catch (Exception e) {
            }
            ShoppingCartUtils.copyNumbersFromCart(newGoods, loader.activity.cartGoods);
            loader.activity.goodsLoader.onDataLoaded(newGoods, position);
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        loader.activity.typeSelectable = true;
        loader.activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, loader.activity.context));
        // Ends the pull indicator, because no page reaches the loader when the request fails.
        loader.activity.lvGoods.onRefreshComplete();
    }
}
