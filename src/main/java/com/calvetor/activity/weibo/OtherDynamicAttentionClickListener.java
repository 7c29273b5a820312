/*
 * Opens MyattentionActivity for the user shown by OtherDynamicActivity. It passes that user's id,
 * the isSelf flag and an otherDynamic value of 2, where the fans listener passes 1 instead.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.view.View;

class OtherDynamicAttentionClickListener implements View.OnClickListener {
   final OtherDynamicActivity activity;

   OtherDynamicAttentionClickListener(OtherDynamicActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity.context, MyattentionActivity.class);
      intent.putExtra("userId", this.activity.userId);
      intent.putExtra("otherDynamic", 2);
      intent.putExtra("isSelf", this.activity.isSelf);
      this.activity.startActivity(intent);
   }
}
