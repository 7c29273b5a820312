/*
 * Opens OtherDynamicActivity for the tapped followed user, with that user's id, follow status and
 * address as extras.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MyattentionItemClickListener implements AdapterView.OnItemClickListener {

   final MyattentionActivity activity;


   MyattentionItemClickListener(MyattentionActivity activity) {
      this.activity = activity;

   }

   @Override
   public void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
      Intent intent = new Intent(this.activity.context, OtherDynamicActivity.class);
      // One header row comes before the data rows, so the list index is position minus one;
      // position 1 reads attentionList.get(0).
      intent.putExtra("userId", this.activity.attentionList.get(position - 1).id);
      intent.putExtra("follow", this.activity.attentionList.get(position - 1).followStatus);
      intent.putExtra("userAddress", this.activity.attentionList.get(position - 1).userAddress);
      // Request code 1 lets MyattentionActivity receive a result when the profile screen closes.
      this.activity.startActivityForResult(intent, 1);
   }
}
