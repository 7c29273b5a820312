/*
 * Starts an SmsButton code request and a countdown, disabling the button so it cannot be tapped
 * again meanwhile.
 */
package com.calvetor.view;

import android.view.View;

import java.util.Timer;

class SmsButtonClickListener implements android.view.View.OnClickListener {
    final SmsButton button;

    SmsButtonClickListener(SmsButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.setEnabled(false);
        button.requestSmsCode();
        button.timer = new Timer();
        // CountdownTask runs at once and then every 1000 ms on the Timer's background thread.
        button.timer.schedule(button.new CountdownTask(), 0, 1000);
    }
}
