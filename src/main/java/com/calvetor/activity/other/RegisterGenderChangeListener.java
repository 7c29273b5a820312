/*
 * Records the gender chosen in RegisterActivity's radio group as accountType: rb_man sets 1 and
 * rb_woman sets 2. Any other checked id, including a cleared group, leaves accountType unchanged.
 */
package com.calvetor.activity.other;

import android.widget.RadioGroup;

import com.calvetor.R;

class RegisterGenderChangeListener implements RadioGroup.OnCheckedChangeListener {
  final RegisterActivity activity;

  RegisterGenderChangeListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      case R.id.rb_man:
        activity.accountType = 1;
        break;
      case R.id.rb_woman:
        activity.accountType = 2;
        break;
    }

  }
}
