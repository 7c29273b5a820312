/*
 * On click, opens DepositOrderDetailActivity for the message's business id, which is parsed into
 * an int "orderId" extra.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.sharetrading.DepositOrderDetailActivity;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.AppUtils;

final class DepositOrderClickListener implements View.OnClickListener {
    final TalkMsgInfo info;
    final Context context;

    DepositOrderClickListener(TalkMsgInfo info, Context context) {
        this.info = info;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // businessId is read at click time, so a later change to the message object is seen here.
        String businessId = info.businessId;
        Intent intent = new Intent(context, DepositOrderDetailActivity.class);
        intent.putExtra("orderId", AppUtils.getInstance().parseIntOrZero(businessId));
        // The detail screen always receives fromTag 208 from this listener, as the same extra set
        // by WithdrawOrderClickListener.
        intent.putExtra("fromTag", 208);
        context.startActivity(intent);
    }
}
