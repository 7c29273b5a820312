/*
 * Builds the two pages for ReturnTreasureMapDetailActivity, picking the fragment pair from the
 * activity's userType, which must already be set when the list is constructed.
 */
package com.calvetor.activity.pai_pay;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.heromeeting.NotReturnedFragement;
import com.calvetor.fragment.heromeeting.ReturnedFragement;
import com.calvetor.fragment.heromeeting.UserNotReturnedFragement;
import com.calvetor.fragment.heromeeting.UserReturnedFragement;

import java.util.ArrayList;

class ReturnTreasureMapDetailFragmentList extends ArrayList<BaseFragment> {
  final ReturnTreasureMapDetailActivity activity;

  ReturnTreasureMapDetailFragmentList(ReturnTreasureMapDetailActivity activity) {
    this.activity = activity;
    // Only userType 1 selects the User pair; any other value, for example 0 or 2, falls through to
    // NotReturnedFragement and ReturnedFragement. In both cases the not-returned page sits at
    // index 0 and the returned page at index 1.
    if (activity.userType == 1) {
      add(new UserNotReturnedFragement());
      add(new UserReturnedFragement());
    } else {
      add(new NotReturnedFragement());
      add(new ReturnedFragement());
    }
  }
}
