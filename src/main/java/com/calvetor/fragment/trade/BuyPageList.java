/*
 * Builds the buy screen's page list, with the limit-price fragment first and the market-price
 * fragment second.
 */
package com.calvetor.fragment.trade;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class BuyPageList extends ArrayList<BaseFragment> {
    final BuyFragment owner;

    BuyPageList(BuyFragment owner) {
        this.owner = owner;
        add(new BuyLimitPriceFragment());
        add(new BuyMarketPriceFragment());
    }
}
