/*
 * Fragment list filled at construction with a new BossDepositOrderFragment at index 0 and a new
 * BossDrawOrderFragment at index 1.
 */
package com.calvetor.activity.sharetrading;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.sharetrading.BossDepositOrderFragment;
import com.calvetor.fragment.sharetrading.BossDrawOrderFragment;

import java.util.ArrayList;

class ShareTradingFragmentList extends ArrayList<BaseFragment> {
  final ShareTradingActivity activity;

  ShareTradingFragmentList(ShareTradingActivity activity) {
    this.activity = activity;
    this.add(new BossDepositOrderFragment());
    this.add(new BossDrawOrderFragment());
  }
}
