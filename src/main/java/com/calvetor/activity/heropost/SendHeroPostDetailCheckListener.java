/*
 * Switches the send screen between two modes from one checkbox. Checked sets heroType to 1, turns
 * the hero limit on and shows its views. Unchecked sets heroType to 2, turns the limit off,
 * empties the field and hides the views.
 */
package com.calvetor.activity.heropost;

import android.view.View;
import android.widget.CompoundButton;

class SendHeroPostDetailCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SendHeroPostDetailActivity activity;

    SendHeroPostDetailCheckListener(SendHeroPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.heroType = 1;
            activity.useHeroLimit = true;
            activity.viewHeroLimit.setVisibility(View.VISIBLE);
            activity.llHeroLimit.setVisibility(View.VISIBLE);
            // cbSendHeroCard is set to the same state as the box that fired, so both controls show
            // one mode.
            activity.cbSendHeroCard.setChecked(true);
        } else {
            activity.heroType = 2;
            activity.useHeroLimit = false;
            // Emptying the field means a later re-check starts without the old limit.
            activity.etHeroLimit.setText("");
            activity.viewHeroLimit.setVisibility(View.GONE);
            activity.llHeroLimit.setVisibility(View.GONE);
            activity.cbSendHeroCard.setChecked(false);
        }
    }
}
