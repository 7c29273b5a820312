/*
 * A fixed list of three MyEvaluateActivity fragments in the order wait, already, reply, so that
 * position 0 is waitFragment.
 */
package com.calvetor.activity.pai_pay;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class MyEvaluateFragmentList extends ArrayList<BaseFragment> {
  final MyEvaluateActivity activity;

  MyEvaluateFragmentList(MyEvaluateActivity activity) {
    this.activity = activity;
    // The fragments are read when the list is built, so the activity must create them first;
    // otherwise ArrayList stores null entries.
    add(this.activity.waitFragment);
    add(this.activity.alreadyFragment);
    add(this.activity.replyFragment);
  }
}
