/*
 * Starts an SmsByNumButton code request and a countdown, but only once both the phone code and the
 * phone number are filled in.
 */
package com.calvetor.view;

import android.text.TextUtils;
import android.view.View;

import java.util.Timer;

class SmsByNumButtonClickListener implements View.OnClickListener {
    final SmsByNumButton button;

    SmsByNumButtonClickListener(SmsByNumButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats null and "" alike; such a click is ignored and the button stays
        // enabled.
        if (TextUtils.isEmpty(button.phoneCode) || TextUtils.isEmpty(button.phoneNumber)) {
            return;
        }
        button.setEnabled(false);
        button.requestSmsCode();
        button.timer = new Timer();
        // First tick at 0 ms, then every 1000 ms.
        button.timer.schedule(button.new CountdownTask(), 0, 1000);
    }
}
