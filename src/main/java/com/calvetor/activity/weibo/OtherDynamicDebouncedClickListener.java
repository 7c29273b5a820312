/*
 * Sends each debounced click to OtherDynamicActivity.onClick, relying on Butter Knife's
 * DebouncingOnClickListener to drop rapid repeat clicks before doClick runs.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherDynamicDebouncedClickListener extends DebouncingOnClickListener {

   final OtherDynamicActivity$$ViewBinder binder;
   final OtherDynamicActivity activity;

   OtherDynamicDebouncedClickListener(OtherDynamicActivity$$ViewBinder binder, OtherDynamicActivity activity) {
      super();
      this.binder = binder;
      this.activity = activity;
   }
   @Override
   public void doClick(View view) {
      this.activity.onClick();
   }
}
