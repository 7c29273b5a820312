/*
 * Passes every checked-state change of the bound compound button on the public-number info screen
 * to the activity's setReceiveMessages, with the new state as its only argument.
 */
package com.calvetor.activity.publicnumber;

import android.widget.CompoundButton;

class InfoCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final PublicNumberInfoActivity publicNumberInfoActivity;

    InfoCheckChangeListener(PublicNumberInfoActivity publicNumberInfoActivity) {
        this.publicNumberInfoActivity = publicNumberInfoActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        publicNumberInfoActivity.setReceiveMessages(isChecked);
    }
}
