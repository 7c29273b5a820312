/*
 * Builds the sell screen's page list, with the limit-price fragment first and the market-price
 * fragment second.
 */
package com.calvetor.fragment.trade;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class SellPageList extends ArrayList<BaseFragment> {
    final SellFragment owner;

    SellPageList(SellFragment owner) {
        this.owner = owner;
        add(new SellLimitPriceFragment());
        add(new SellMarketPriceFragment());
    }
}
