package com.calvetor.activity.shop.merchant;

/**
 * Runnable that calls lvGoods.f() and then re-enables type selection.
 */
class MerchantGoodsRefresher implements Runnable {

    final MerchantDetailActivity activity;

    MerchantGoodsRefresher(MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lvGoods.f();
        activity.typeSelectable = true;
    }
}
