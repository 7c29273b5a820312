/*
 * Click listener that opens BillRecodeActivity from the given context, with no extras.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.home.BillRecodeActivity;

final class OpenBillRecordClickListener implements View.OnClickListener {
    final Context context;

    OpenBillRecordClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The context should be an Activity, because no FLAG_ACTIVITY_NEW_TASK is added to the
        // intent.
        Intent intent = new Intent(context, BillRecodeActivity.class);
        context.startActivity(intent);
    }
}
