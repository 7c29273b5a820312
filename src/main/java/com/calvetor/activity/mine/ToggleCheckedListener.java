package com.calvetor.activity.mine;

import android.widget.CompoundButton;

class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SetActivity activity;

    ToggleCheckedListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps requestType to 1 and unchecked to 2; the value is set before updateRemindSwitch runs
        // in both cases.
        if (isChecked) {
            activity.requestType = 1;
            activity.updateRemindSwitch();
        } else {
            activity.requestType = 2;
            activity.updateRemindSwitch();
        }
    }
}
