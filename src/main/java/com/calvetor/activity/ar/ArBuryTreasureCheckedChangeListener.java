/*
 * Switches ArBuryTreasureActivity between two payment modes when its radio selection changes.
 * Equal money sets payMode 3 and shows the per-item and need-pay rows while hiding the total row.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.RadioGroup;

class ArBuryTreasureCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  final ArBuryTreasureActivity activity;

  ArBuryTreasureCheckedChangeListener(ArBuryTreasureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == activity.rbEqualMoney.getId()) {
      activity.payMode = 3;
      activity.llEvery.setVisibility(View.VISIBLE);
      activity.llTotal.setVisibility(View.GONE);
      activity.llNeedPay.setVisibility(View.VISIBLE);
    } else if (checkedId == activity.rbRandomMoney.getId()) {
      // Random money sets payMode 1 and shows only the total row. Any other checked id leaves mode
      // and rows unchanged.
      activity.payMode = 1;
      activity.llEvery.setVisibility(View.GONE);
      activity.llTotal.setVisibility(View.VISIBLE);
      activity.llNeedPay.setVisibility(View.GONE);
    }
  }
}
