package com.calvetor.activity.mine;

import android.widget.CompoundButton;

class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SetActivity activity;

    ToggleCheckedListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps requestType to 1 and unchecked to 2; the value is set before onCancel2 runs
        // in both cases.
        if (isChecked) {
            activity.requestType = 1;
            activity.onCancel2();
        } else {
            activity.requestType = 2;
            activity.onCancel2();
        }
    }
}
