/*
 * On tap, opens DepositOrderDetailActivity for the order named by the message's businessId, with
 * fromTag fixed at 208.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.sharetrading.DepositOrderDetailActivity;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.AppUtils;

final class DepositOrderDetailListener implements View.OnClickListener {
        final TalkMsgInfo info;
        final Context context;

        DepositOrderDetailListener(TalkMsgInfo info, Context context) {
            this.info = info;
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            String businessId = info.businessId;
            Intent intent = new Intent(context, DepositOrderDetailActivity.class);
            // businessId is a string; it goes through AppUtils.parseIntOrZero, so the "orderId"
            // extra is an int rather than the raw text.
            intent.putExtra("orderId", AppUtils.getInstance().parseIntOrZero(businessId));
            intent.putExtra("fromTag", 208);
            // The activity is started from the stored context, not from the clicked view's
            // context.
            context.startActivity(intent);
        }
    }
