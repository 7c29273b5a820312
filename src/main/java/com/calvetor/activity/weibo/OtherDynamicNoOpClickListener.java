/*
 * A click listener whose onClick does nothing; it only stores the activity reference.
 */
package com.calvetor.activity.weibo;

import android.view.View;

class OtherDynamicNoOpClickListener implements View.OnClickListener {

   final OtherDynamicActivity activity;

   OtherDynamicNoOpClickListener(OtherDynamicActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
   }
}
