/*
 * Requests book offers, then reposts itself on the fragment's handler, so the request repeats
 * every 2000 ms.
 */
package com.calvetor.fragment;

import com.calvetor.net.NetRequests;

class BookOfferPoller implements Runnable{
  final ExchangeFragment fragment;

  BookOfferPoller(ExchangeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    NetRequests.getBookOffers(6, "bookOffer", 1, fragment);
    // Nothing here stops the loop; it ends only when this runnable is removed from the handler.
    fragment.handler.postDelayed(this, 2000);
  }
}
