package com.calvetor.fragment.sharetrading;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handles a pick in the currency popup; position must index currencyList, the list the popup
 * shows.
 */
class CreateDepositCurrencyItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CreateDepositFragment fragment;

  CreateDepositCurrencyItemClickListener(CreateDepositFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The first-entry callback runs before payTypeLocked and the label are updated, so it sees the
    // previous selection's state.
    if (position == 0)
      this.fragment.loadLocalPayTypes();
    else
      this.fragment.loadRemotePayTypes();
    // The pay type row is hidden for BTC
    if ("BTC".endsWith(this.fragment.currencyList.get(position)))
    {
      this.fragment.payTypeLocked = true;
      this.fragment.rlPayType.setVisibility(View.GONE);
    }
    else
    {
      this.fragment.payTypeLocked = false;
      this.fragment.rlPayType.setVisibility(View.VISIBLE);
    }
    this.fragment.tvCurrency.setText((CharSequence)this.fragment.currencyList.get(position));
    this.fragment.currencyPopup.dismiss();
    // Runs last so it sees the new payTypeLocked, label text and closed popup.
    this.fragment.validateInput();
  }
}
