/*
 * Refreshes the home grid's unread counts by copying freshly read unread info into the fragment's
 * existing object, then redrawing the grid.
 */
package com.calvetor.fragment;

import com.calvetor.entitys.weibo.UnReadMessageInfo;
import com.calvetor.entitys.weibo.WeiboMsgUtil;

/**
 * 刷新未读消息数
 */
class UnreadMessageRefresher implements HomeFragment.Refreshable {
  final HomeFragment fragment;
  UnreadMessageRefresher(HomeFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void refresh() {
    UnReadMessageInfo unReadMessageInfo = WeiboMsgUtil.getUnReadMessageInfo();
    // Only data is replaced, so the fragment's unReadMessageInfo reference stays the same object.
    fragment.unReadMessageInfo.data = unReadMessageInfo.data;
    // Notifying after the copy makes the grid redraw with the new counts.
    fragment.gridAdapter.notifyDataSetChanged();
  }
}
