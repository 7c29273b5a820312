/*
 * Starts BillRecodeActivity from the stored context, with no extras, each time the bound view is
 * tapped.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.home.BillRecodeActivity;

final class BillRecordListener implements View.OnClickListener {
        final Context context;

        BillRecordListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, BillRecodeActivity.class);
            // Android expects an Activity context here; a non-activity context would need a
            // new-task flag.
            context.startActivity(intent);
        }
    }
