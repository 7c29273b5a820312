/*
 * Copies a tapped row's contact number from the contact information screen's list to the
 * clipboard, then shows a fixed English confirmation toast.
 */
package com.calvetor.activity.other;

import android.app.Activity;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.ContactWayEntity;
import com.calvetor.utils.ToastUtils;

class ContactInformationItemClickListener implements AdapterView.OnItemClickListener {
  final ContactInformationActivity activity;

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    ContactWayEntity contactWay = activity.contactWays.get(i);
    // A null or empty number skips both the copy and the toast; the row index is used as it is to
    // index contactWays.
    if (!TextUtils.isEmpty(contactWay.getContactNumber())) {
      ClipboardManager clr = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
      clr.setText(contactWay.getContactNumber());
      ToastUtils.showToast("Copy successful");
    }
  }
  ContactInformationItemClickListener(ContactInformationActivity activity) {
    this.activity = activity;
  }
}
