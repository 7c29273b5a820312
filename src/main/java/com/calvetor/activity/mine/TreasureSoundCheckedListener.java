/*
 * Keeps the treasure-sound toggle's background image in step with its checked state and stores
 * that state under the TREASURE_SOUND key in the activity's appManager.
 */
package com.calvetor.activity.mine;

import android.widget.CompoundButton;

import com.calvetor.R;

class TreasureSoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SetActivity activity;

    TreasureSoundCheckedListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // setChecked with the value the button already has does not fire this listener again,
            // so there is no loop; the background and stored flag change on every toggle.
            activity.tbTreasureSound.setChecked(true);
            activity.tbTreasureSound.setBackgroundResource(R.drawable.toggle_check);
            activity.appManager.putBoolean("TREASURE_SOUND", true);
        } else {
            activity.tbTreasureSound.setChecked(false);
            activity.tbTreasureSound.setBackgroundResource(R.drawable.toggle_uncheck);
            activity.appManager.putBoolean("TREASURE_SOUND", false);
        }
    }
}
