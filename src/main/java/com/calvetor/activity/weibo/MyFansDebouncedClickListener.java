/*
 * Forwards a click to MyFansActivity.onClick through Butter Knife's DebouncingOnClickListener,
 * which suppresses rapid repeat clicks before doClick is reached.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFansDebouncedClickListener extends DebouncingOnClickListener {

   final MyFansActivity$$ViewBinder binder;
   final MyFansActivity activity;

   MyFansDebouncedClickListener(MyFansActivity$$ViewBinder binder, MyFansActivity activity) {
      super();
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick();
   }
}
