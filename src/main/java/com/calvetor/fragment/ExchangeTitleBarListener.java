/*
 * Opens the unfinished orders screen when the title bar's title is tapped, adding the extra
 * fromIndex with value 23 to the intent.
 */
package com.calvetor.fragment;

import android.content.Intent;

import com.calvetor.activity.mine.OrderUnfinishedActivity;
import com.calvetor.view.TitleBar;

class ExchangeTitleBarListener implements TitleBar.OnBackListener2{
  final ExchangeFragment fragment;

  ExchangeTitleBarListener(ExchangeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTitleBarTitleClick(TitleBar titleBar) {
    fragment.startActivity(new Intent(fragment.activity, OrderUnfinishedActivity.class).putExtra("fromIndex", 23));
  }
}
