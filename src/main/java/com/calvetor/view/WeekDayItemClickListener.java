/*
 * Toggles one day's choice in the dialog's pendingDays array between 0 (chosen) and -1 (not
 * chosen), and shows or hides that row's check mark to match.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.ImageView;

class WeekDayItemClickListener implements View.OnClickListener {

  final WeekDayAdapter adapter;
  final ImageView checkView;
  final int position;

  WeekDayItemClickListener(WeekDayAdapter adapter, int position, ImageView checkView) {
      this.adapter = adapter;
      this.position = position;
      this.checkView = checkView;
  }

  @Override
  public void onClick(View view) {
      // Any non-zero value counts as not chosen, not only -1, so the first tap on such an entry
      // sets it to 0.
      if (adapter.dialog.pendingDays[position] == 0) {	// before clicking, selected
          adapter.dialog.pendingDays[position] = -1;
          checkView.setVisibility(View.INVISIBLE);
      } else {
          adapter.dialog.pendingDays[position] = 0;
          checkView.setVisibility(View.VISIBLE);
      }
  }
}
