/*
 * Passes a debounced click on to MyattentionActivity.onClick, using Butter Knife's
 * DebouncingOnClickListener so that rapid repeat clicks never reach doClick.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyattentionDebouncedClickListener extends DebouncingOnClickListener {

   final MyattentionActivity$$ViewBinder binder;
   final MyattentionActivity activity;

   MyattentionDebouncedClickListener(MyattentionActivity$$ViewBinder binder, MyattentionActivity activity) {
      super();
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick();
   }
}
