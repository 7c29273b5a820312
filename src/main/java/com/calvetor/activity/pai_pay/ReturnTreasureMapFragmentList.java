/*
 * Builds ReturnTreasureMapActivity's pages as new fragment instances, with UserReturnFragment at
 * index 0 and MerchantReturnFragment at index 1, whatever state the activity is in.
 */
package com.calvetor.activity.pai_pay;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.heromeeting.MerchantReturnFragment;
import com.calvetor.fragment.heromeeting.UserReturnFragment;

import java.util.ArrayList;

class ReturnTreasureMapFragmentList extends ArrayList<BaseFragment> {
  final ReturnTreasureMapActivity activity;

  ReturnTreasureMapFragmentList(ReturnTreasureMapActivity activity) {
    this.activity = activity;
    add(new UserReturnFragment());
    add(new MerchantReturnFragment());
  }
}
