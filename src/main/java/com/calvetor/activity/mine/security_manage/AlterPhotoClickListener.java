/*
 * Relays each click to AlterPhotoActivity.onClick once ButterKnife's DebouncingOnClickListener has
 * dropped repeat clicks that arrive before the previous click is released.
 */
package com.calvetor.activity.mine.security_manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlterPhotoClickListener extends DebouncingOnClickListener {
  final AlterPhotoActivity$$ViewBinder binder;
  final AlterPhotoActivity activity;

  AlterPhotoClickListener(AlterPhotoActivity$$ViewBinder binder, AlterPhotoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
