/*
 * Builds the exchange screen's tab fragments in a fixed order, with buy at index 0 and sell at
 * index 1.
 */
package com.calvetor.fragment;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.trade.BuyFragment;
import com.calvetor.fragment.trade.SellFragment;

import java.util.ArrayList;

class ExchangeTabList extends ArrayList<BaseFragment>{
  final ExchangeFragment fragment;

  ExchangeTabList(ExchangeFragment fragment) {
    this.fragment = fragment;
    add(new BuyFragment());
    add(new SellFragment());
  }
}
