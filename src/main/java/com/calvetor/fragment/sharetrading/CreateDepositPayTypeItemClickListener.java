/*
 * Handles a pick in the pay type popup: the chosen payTypeList entry becomes the label text and
 * the popup closes.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;
import android.widget.AdapterView;

class CreateDepositPayTypeItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CreateDepositFragment fragment;

  CreateDepositPayTypeItemClickListener(CreateDepositFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // position indexes payTypeList directly, so that list must keep the same order as the popup's
    // adapter.
    this.fragment.tvPayType.setText((CharSequence)this.fragment.payTypeList.get(position));
    this.fragment.payTypePopup.dismiss();
    // Runs last so validation sees the new pay type text.
    this.fragment.validateInput();
  }
}
