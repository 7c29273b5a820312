/*
 * Keeps the pager in step with the radio group: checking the deposit button shows page 0, checking
 * buy shows page 1.
 */
package com.calvetor.fragment.sharetrading;

import android.widget.RadioGroup;

class CreatePaiDepositCheckedChangeListener
  implements RadioGroup.OnCheckedChangeListener
{
  final CreatePaiDepositFragment fragment;

  CreatePaiDepositCheckedChangeListener(CreatePaiDepositFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    // Both switches pass false, so the page changes without a scroll animation; any other checked
    // id leaves the current page as it is.
    if (checkedId == this.fragment.rbDeposit.getId())
      this.fragment.viewPager.setCurrentItem(0, false);
    else if (checkedId == this.fragment.rbBuy.getId())
      this.fragment.viewPager.setCurrentItem(1, false);
  }
}
