/*
 * Builds the two pages for the draw order pager in fixed order: DrawOrderUnFinishFragment at index
 * 0, then DrawOrderFinishFragment at index 1, each newly created.
 */
package com.calvetor.fragment.sharetrading;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.myorder.DrawOrderFinishFragment;
import com.calvetor.fragment.myorder.DrawOrderUnFinishFragment;

import java.util.ArrayList;

class DrawOrderPagerFragments extends ArrayList<BaseFragment>
{
  final BossDrawOrderFragment fragment;

  DrawOrderPagerFragments(BossDrawOrderFragment fragment)
  {
    this.fragment = fragment;
    add(new DrawOrderUnFinishFragment());
    add(new DrawOrderFinishFragment());
  }
}
