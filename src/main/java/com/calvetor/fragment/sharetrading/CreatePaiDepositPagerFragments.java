/*
 * Builds a fixed two-page list for the pai deposit pager: PaiDepositFragment at index 0, then
 * PaiBuyFragment at index 1.
 */
package com.calvetor.fragment.sharetrading;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class CreatePaiDepositPagerFragments extends ArrayList<BaseFragment>
{
  final CreatePaiDepositFragment fragment;

  CreatePaiDepositPagerFragments(CreatePaiDepositFragment fragment)
  {
    this.fragment = fragment;
    add(new PaiDepositFragment());
    add(new PaiBuyFragment());
  }
}
