/*
 * Opens OtherDynamicActivity for the tapped fan, passing the fan's id, follow status and address
 * as extras.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MyFansItemClickListener implements AdapterView.OnItemClickListener {
   final MyFansActivity activity;

   MyFansItemClickListener(MyFansActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
      Intent intent = new Intent(this.activity.context, OtherDynamicActivity.class);
      // The list view counts one header row before the data, so tapping position 1 reads
      // fansList.get(0).
      intent.putExtra("userId", this.activity.fansList.get(position - 1).id);
      intent.putExtra("follow", this.activity.fansList.get(position - 1).followStatus);
      intent.putExtra("userAddress", this.activity.fansList.get(position - 1).userAddress);
      // Request code 1 is used so that MyFansActivity receives the profile screen's result in
      // onActivityResult.
      this.activity.startActivityForResult(intent, 1);
   }
}
