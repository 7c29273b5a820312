/*
 * Starts BigHeadImageActivity for the user shown by OtherDynamicActivity, passing only that user's
 * address as the userAddress extra. It uses startActivity, so no result comes back.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.BigHeadImageActivity;

class OtherDynamicAvatarClickListener implements View.OnClickListener {

   final OtherDynamicActivity activity;

   OtherDynamicAvatarClickListener(OtherDynamicActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity.context, BigHeadImageActivity.class);
      intent.putExtra("userAddress", this.activity.userAddress);
      this.activity.startActivity(intent);
   }
}
