/*
 * Handles a pick in the withdraw currency popup: shows the chosen currencyList entry as the label
 * and closes the popup.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;
import android.widget.AdapterView;

class CreateWithdrawCurrencyItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CreateWithdrawFragment fragment;

  CreateWithdrawCurrencyItemClickListener(CreateWithdrawFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // position indexes currencyList directly, so that list must keep the popup adapter's order.
    this.fragment.tvCurrency.setText((CharSequence)this.fragment.currencyList.get(position));
    this.fragment.chooseCurrencyPopup.dismiss();
    // Called after the label update so the check sees the newly chosen currency.
    this.fragment.checkInput();
  }
}
