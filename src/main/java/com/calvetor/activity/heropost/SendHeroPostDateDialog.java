/*
 * Date picker that writes the chosen date into SendHeroPostDetailActivity's tvAsOfDate in two
 * forms: a dash-separated tag and a dotted display text.
 */
package com.calvetor.activity.heropost;

import com.calvetor.utils.AppUtils;
import com.calvetor.view.ChooseDateDialog;

public class SendHeroPostDateDialog extends ChooseDateDialog {
  final SendHeroPostDetailActivity activity;

  SendHeroPostDateDialog(SendHeroPostDetailActivity activity) {
    super();
    this.activity = activity;
  }

  public SendHeroPostDateDialog() {
    this(null);
  }

  @Override
  public void onDateSelected(int year, int month, int day) {
    // The tag adds one to month and does no padding, so month 0, day 5 ends in "-1-5". The display
    // text is given the raw month.
    activity.tvAsOfDate.setTag(year + "-" + (month + 1) + "-" + day);
    activity.tvAsOfDate.setText(AppUtils.formatDotDate(year, month, day));
  }
}
