package com.calvetor.activity.sharetrading;

import android.content.Context;

import com.calvetor.adapter.ContactInfoAdapter;

class ShareTransactionContactListAdapter extends ContactInfoAdapter {
  final ShareTransactionSettingActivity activity;

  ShareTransactionContactListAdapter(ShareTransactionSettingActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * Any contact change triggers updateButtonStates on the activity, and the about argument is not used.
   */
  @Override
  public void onContactChanged(String about) {
    activity.updateButtonStates();
  }
}
