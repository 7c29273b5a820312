/*
 * Holds the explore screen's two page fragments in a fixed order: the unfinished list at index 0
 * and the finished list at index 1.
 */
package com.calvetor.fragment.ar;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class ArExploreFragmentList extends ArrayList<BaseFragment> {
  private final ArExploreHideFragment fragment;

  ArExploreFragmentList(ArExploreHideFragment fragment) {
    this.fragment = fragment;
    add(new ArUnFinishFragment());
    add(new ArFinishFragment());
  }
}
