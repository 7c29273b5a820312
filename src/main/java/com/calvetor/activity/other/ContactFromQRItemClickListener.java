/*
 * Copies the contact number of a tapped row in the QR contact screen's list to the clipboard and
 * confirms with a localized toast.
 */
package com.calvetor.activity.other;

import android.app.Activity;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.R;
import com.calvetor.entitys.ContactWayEntity;
import com.calvetor.utils.ToastUtils;

class ContactFromQRItemClickListener implements AdapterView.OnItemClickListener {
  final ContactFromQRActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ContactWayEntity contactWay = activity.contactWayList.get(position);
    // A row whose number is null or empty is ignored, so nothing is copied and no toast appears;
    // the position indexes contactWayList directly.
    if (!TextUtils.isEmpty(contactWay.getContactNumber())) {
      ClipboardManager clr = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
      clr.setText(contactWay.getContactNumber());
      ToastUtils.showToast(activity.getString(R.string.copySuccess));
    }
  }
  ContactFromQRItemClickListener(ContactFromQRActivity activity) {
    this.activity = activity;
  }
}
