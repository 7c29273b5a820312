/*
 * Opens WeiBoDetailActivity for the tapped post in OtherDynamicActivity's list, passing the post's
 * weibo id as the weiboId extra.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OtherDynamicItemClickListener implements AdapterView.OnItemClickListener {
   final OtherDynamicActivity activity;

   OtherDynamicItemClickListener(OtherDynamicActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
      // the first two rows are list headers
      if(position > 1) {
         Intent intent = new Intent(this.activity.context, WeiBoDetailActivity.class);
         // The data index is position minus two, so position 2 reads dataList.get(0), and taps on
         // positions 0 and 1 start nothing.
         intent.putExtra("weiboId", this.activity.dataList.get(position - 2).weibo.id);
         this.activity.startActivity(intent);
      }

   }
}
