/*
 * Builds MerchantInfoActivity's page list with infoFragment at index 0 and commentFragment at
 * index 1, read from the activity, so both must be set before construction.
 */
package com.calvetor.activity.pai_pay;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class MerchantInfoFragmentList extends ArrayList<BaseFragment> {
  final MerchantInfoActivity activity;

  MerchantInfoFragmentList(MerchantInfoActivity activity) {
    this.activity = activity;
    add(activity.infoFragment);
    add(activity.commentFragment);
  }
}
