/*
 * Opens the AR explore screen when the dialog is cancelled, picking one of two activities from the
 * IP area value that AppUtils reports.
 */
package com.calvetor.fragment;

import android.content.DialogInterface;

import com.calvetor.activity.ar.amap.ArExploreMapActivity;
import com.calvetor.activity.ar.google.ArExploreGoogleActivity;
import com.calvetor.utils.AppUtils;

/*
 * 弹窗"取消"回调
 */
class ArExploreCancelListener implements DialogInterface.OnCancelListener {
  final HomeFragment fragment;
  ArExploreCancelListener(HomeFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onCancel(DialogInterface dialog) {
    // Only area value 1 opens the map activity; every other value, including unexpected ones,
    // opens the Google activity.
    if(AppUtils.getIpArea() == 1){//高德
      fragment.openActivity(ArExploreMapActivity.class);
    }else{//谷歌
      fragment.openActivity(ArExploreGoogleActivity.class);
    }
  }
}
