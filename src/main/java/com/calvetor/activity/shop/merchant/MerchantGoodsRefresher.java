package com.calvetor.activity.shop.merchant;

/**
 * Runnable that calls lvGoods.onRefreshComplete() and then re-enables type selection.
 */
class MerchantGoodsRefresher implements Runnable {

    final MerchantDetailActivity activity;

    MerchantGoodsRefresher(MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lvGoods.onRefreshComplete();
        activity.typeSelectable = true;
    }
}
