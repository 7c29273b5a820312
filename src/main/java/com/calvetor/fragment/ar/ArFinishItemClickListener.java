/*
 * Routes a tap on a finished-list row to a detail screen chosen by the row's status code, opening
 * it through the fragment's openDetail with the row's id.
 */
package com.calvetor.fragment.ar;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.ar.ArDetailsExpiredActivity;
import com.calvetor.activity.ar.ArDetailsFinishActivity;
import com.calvetor.activity.ar.ArDetailsFinishRefundActivity;
import com.calvetor.entitys.ar.ArExploreInfo;

class ArFinishItemClickListener implements AdapterView.OnItemClickListener {
  private final ArFinishFragment fragment;

  ArFinishItemClickListener(ArFinishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The adapter position indexes the fragment's dataList directly, so the list must hold the
    // rows in the same order the adapter shows them.
    ArExploreInfo.DataBean data = fragment.dataList.get(position);
    // Only codes 7, 8 and 9 are handled here; a row with any other code matches no case, and the
    // tap opens nothing.
    switch (data.queryStatus) {

      case 7://7已成功入柜，已退款
        fragment.openDetail(data.id, ArDetailsFinishRefundActivity.class);
        break;

      case 8://8已成功入柜，未退款
        fragment.openDetail(data.id, ArDetailsFinishActivity.class);
        break;

      case 9://9已过期
        fragment.openDetail(data.id, ArDetailsExpiredActivity.class);
        break;

    }

  }
}
