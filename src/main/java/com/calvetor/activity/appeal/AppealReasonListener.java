/*
 * Radio-group listener that copies the label text of the checked reason button into the activity's
 * appealReason field, then has the activity re-evaluate whether submit should be enabled.
 */
package com.calvetor.activity.appeal;

import android.widget.RadioGroup;

class AppealReasonListener implements RadioGroup.OnCheckedChangeListener {
  final AppealActivity activity;

  AppealReasonListener(AppealActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(
    RadioGroup group,
    int checkedId
  ) {
    if(checkedId == activity.rbNotReceiveMoney.getId()){
      activity.appealReason = activity.rbNotReceiveMoney.getText().toString();
    }else if(checkedId == activity.rbMoneyWrong.getId()){
      activity.appealReason = activity.rbMoneyWrong.getText().toString();
    }
    // Runs even when neither known button matched, in which case appealReason keeps its previous
    // value.
    activity.checkSubmitEnabled();
  }
}
