/*
 * Builds the fixed fragment set for the recharge-or-withdraw screen at construction:
 * CreateDepositFragment at index 0, CreateWithdrawFragment at 1, OtherDepositFragment at 2. Code
 * that selects by index depends on this order.
 */
package com.calvetor.activity.home;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.sharetrading.CreateDepositFragment;
import com.calvetor.fragment.sharetrading.CreateWithdrawFragment;
import com.calvetor.fragment.sharetrading.OtherDepositFragment;

import java.util.ArrayList;

class RechargeOrDrawFragmentList extends ArrayList<BaseFragment> {
    final RechargeOrDrawActivity activity;

    RechargeOrDrawFragmentList(RechargeOrDrawActivity activity) {
        this.activity = activity;
        this.add(new CreateDepositFragment());
        this.add(new CreateWithdrawFragment());
        this.add(new OtherDepositFragment());
    }
}
