/*
 * Runnable that, when run, calls setRefreshing(true) on the activity's ptrOrderDetail, putting it
 * into its refreshing state.
 */
package com.calvetor.activity.sharetrading;

class DepositOrderDetailRefreshRunnable implements Runnable {
  final DepositOrderDetailActivity activity;

  DepositOrderDetailRefreshRunnable(DepositOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.ptrOrderDetail.setRefreshing(true);
  }
}
