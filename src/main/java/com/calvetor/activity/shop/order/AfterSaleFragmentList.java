/*
 * Builds the fragment list for AfterSaleOrderActivity, application fragment first and progress
 * fragment second, reading both fields at construction, so they must already be set.
 */
package com.calvetor.activity.shop.order;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class AfterSaleFragmentList extends ArrayList<BaseFragment> {
  final AfterSaleOrderActivity activity;

  AfterSaleFragmentList(AfterSaleOrderActivity activity) {
    this.activity = activity;
    add(activity.applicationFragment);
    add(activity.progressFragment);
  }
}
