package com.calvetor.activity.weibo;

import android.app.Activity;
import android.view.View;

class OtherDynamicBackClickListener implements View.OnClickListener {

   final OtherDynamicActivity activity;

   OtherDynamicBackClickListener(OtherDynamicActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onClick(View view) {
      label0: {
         // RESULT_OK (-1) is returned only once followChanged is set, for example after a follow
         // change.
         if(!this.activity.followChanged) {
            break label0;
         }
         this.activity.setResult(Activity.RESULT_OK);
      }

      this.activity.finish();
   }
}
