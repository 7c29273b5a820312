/*
 * Runnable that, when run, calls onDelayedRun on the NearMerchantAmap instance it was constructed
 * with.
 */
package com.calvetor.fragment.heromeeting;

class NearMerchantAmapRunnable implements Runnable {
  final NearMerchantAmap amap;

  NearMerchantAmapRunnable(NearMerchantAmap target) {
    amap = target;
  }

  @Override
  public void run() {
    amap.onDelayedRun();
  }
}
