package com.calvetor.activity.pai_pay;

import android.view.View;
import android.widget.AbsListView;

class MerchantInfoActivity2ScrollListener implements AbsListView.OnScrollListener {
  final MerchantInfoActivity2 activity;

  MerchantInfoActivity2ScrollListener(MerchantInfoActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // Show the pinned switch menu once the header's own menu has scrolled out of view
    if (view.getChildAt(0) != null) {
      // The value returned by getHeaderScrollY is used as the scroll offset.
      int scrollY = activity.getHeaderScrollY();
      // Header height is 0 until layout, so it is measured lazily and retried while it stays 0.
      if (activity.headerOffset == 0) {
        activity.headerOffset = activity.headerView.getHeight();
      }
      // Example: header 600 and menu 120 give a threshold of 480.
      if (scrollY > activity.headerOffset - activity.headModel.llSwitchMenu.getHeight()) {
        activity.llSwitchMenu.setVisibility(View.VISIBLE);
      } else {
        activity.llSwitchMenu.setVisibility(View.GONE);
      }
    }
  }
}
