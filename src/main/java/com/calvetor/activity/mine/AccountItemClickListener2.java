/*
 * Handles a tap on an account row in AddAccountActivity. When the activity's accountType is 0, the
 * tapped entry is posted on the default EventBus as an AccountEvent and also returned to the
 * launching screen as the result, so both learn of the same choice.
 */
package com.calvetor.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.AddAccountInfo;
import com.calvetor.event.AccountEvent;
import de.greenrobot.event.EventBus;

class AccountItemClickListener2 implements AdapterView.OnItemClickListener {
    final AddAccountActivity activity;

    AccountItemClickListener2(AddAccountActivity addAccountActivity) {
        this.activity = addAccountActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Any other accountType makes the tap do nothing: no event, no result, and the screen
        // stays open.
        if (this.activity.accountType == 0) {
            AddAccountInfo.DataBean dataBean = this.activity.accounts.get(i);
            EventBus.getDefault().post(new AccountEvent(dataBean));
            Intent intent = new Intent();
            intent.putExtra("dataBean", dataBean);
            // The picked account goes back to the caller as extra "dataBean" with RESULT_OK, and
            // then the screen closes.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }
}
