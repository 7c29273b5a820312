/*
 * Two-entry fragment list, online first and offline second, so page 0 is online and page 1
 * offline, matching selectTab; fields are read at construction.
 */
package com.calvetor.activity.shop.order;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class OrdermFragmentList extends ArrayList<BaseFragment> {
  final OrdermManagementActivity activity;

  OrdermFragmentList(OrdermManagementActivity activity) {
    this.activity = activity;
    add(activity.onlineFragment);
    add(activity.offlineFragment);
  }
}
