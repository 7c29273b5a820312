/*
 * Calls requestUnbindCode when googleOpened is true and requestGoogleCode otherwise, ignoring the
 * new checked state of the switch.
 */
package com.calvetor.activity.mine;

import android.widget.CompoundButton;

class GoogleVerificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final GoogleVerificationCodeActivity activity;
    GoogleVerificationSwitchListener(GoogleVerificationCodeActivity activity){
        this.activity=activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.googleOpened) {
            activity.requestUnbindCode();
        } else {
            activity.requestGoogleCode();
        }
    }
}
