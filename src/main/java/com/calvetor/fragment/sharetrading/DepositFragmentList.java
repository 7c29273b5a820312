/*
 * A fragment list filled at construction with a PaiDepositFragment at index 0 and an
 * AliOrWeiXinDepositFragment at index 1, keeping the given OtherDepositFragment.
 */
package com.calvetor.fragment.sharetrading;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class DepositFragmentList extends ArrayList<BaseFragment> {
    final OtherDepositFragment fragment;

    DepositFragmentList(OtherDepositFragment fragment) {
        this.fragment = fragment;
        add(new PaiDepositFragment());
        add(new AliOrWeiXinDepositFragment());
    }
}
