/*
 * Opens MyFansActivity for the user shown on this page with the user id, the isSelf flag and
 * otherDynamic set to 1. The attention-list listener passes 2 for the same extra.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.view.View;

class OtherDynamicFansClickListener implements View.OnClickListener {
   final OtherDynamicActivity activity;

   OtherDynamicFansClickListener(OtherDynamicActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity.context, MyFansActivity.class);
      intent.putExtra("userId", this.activity.userId);
      intent.putExtra("otherDynamic", 1);
      intent.putExtra("isSelf", this.activity.isSelf);
      this.activity.startActivity(intent);
   }
}
