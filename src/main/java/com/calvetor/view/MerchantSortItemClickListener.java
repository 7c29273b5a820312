/*
 * Handles a tap on a sort grid cell in MerchantSortPopup by updating the adapter's highlight and
 * then forwarding the same click arguments to the caller's callback.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.utils.OnItemSelectedCallback;

class MerchantSortItemClickListener implements AdapterView.OnItemClickListener {
  final MerchantSortPopup dropdown;
  final OnItemSelectedCallback itemCallback;
  MerchantSortItemClickListener(MerchantSortPopup dropdown, OnItemSelectedCallback callBack) {
    this.dropdown = dropdown;
    this.itemCallback = callBack;
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The highlight is changed first, so the grid is already redrawn for the new choice when the
    // callback runs.
    dropdown.sortAdapter.setSelectedPosition(position);
    itemCallback.onItemSelected(adapterView, view, position, id);
  }
}
