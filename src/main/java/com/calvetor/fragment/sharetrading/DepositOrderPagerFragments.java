/*
 * Builds the two pages for the deposit order pager in fixed order: DepositOrderUnFinishFragment at
 * index 0, then DepositOrderFinishFragment at index 1, each created fresh here.
 */
package com.calvetor.fragment.sharetrading;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.myorder.DepositOrderFinishFragment;
import com.calvetor.fragment.myorder.DepositOrderUnFinishFragment;

import java.util.ArrayList;

class DepositOrderPagerFragments extends ArrayList<BaseFragment>
{
  final BossDepositOrderFragment fragment;

  DepositOrderPagerFragments(BossDepositOrderFragment fragment)
  {
    this.fragment = fragment;
    add(new DepositOrderUnFinishFragment());
    add(new DepositOrderFinishFragment());
  }
}
