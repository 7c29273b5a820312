/*
 * Holds the explore screen's two fragments in a fixed order, with the hide fragment at index 0 and
 * the find fragment at index 1, both created when the list is built.
 */
package com.calvetor.activity.ar.google;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.ar.ArExploreHideFragment;
import com.calvetor.fragment.ar.google.ArExploreFindGoogleFragment;

import java.util.ArrayList;

class ExploreFragmentList extends ArrayList<BaseFragment> {
  private final ArExploreGoogleActivity activity;

  ExploreFragmentList(ArExploreGoogleActivity activity) {
    this.activity = activity;
    add(new ArExploreHideFragment());

    add(new ArExploreFindGoogleFragment());
  }
}
