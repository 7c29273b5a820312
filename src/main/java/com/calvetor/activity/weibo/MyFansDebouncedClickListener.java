package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding for MyFansActivity. The debouncing base class ignores rapid repeat
 * taps before onClick runs.
 */
class MyFansDebouncedClickListener extends DebouncingOnClickListener {

   final MyFansActivity$$ViewBinder binder;
   final MyFansActivity activity;

   MyFansDebouncedClickListener(MyFansActivity$$ViewBinder myfansactivity$$viewbinder, MyFansActivity myfansactivity) {
      super();
      this.binder = myfansactivity$$viewbinder;
      this.activity = myfansactivity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick();
   }
}
