/*
 * Starts ReceivingInfoActivity from the fragment with request code 0. The result therefore goes to
 * AfterSaleApplicationFragment.onActivityResult, which logs it.
 */
package com.calvetor.fragment.shop;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.shop.order.ReceivingInfoActivity;

class ReceivingInfoClickListener implements  View.OnClickListener{
    final AfterSaleApplicationFragment fragment;

    ReceivingInfoClickListener(AfterSaleApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(this.fragment.getActivity(), ReceivingInfoActivity.class);
        this.fragment.startActivityForResult(intent, 0);
    }
}
