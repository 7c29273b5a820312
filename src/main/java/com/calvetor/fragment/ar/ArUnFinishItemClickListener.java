/*
 * Routes a tap on an unfinished-list row to one of six detail screens, chosen by the row's status
 * code from 1 to 6, and opens it through the fragment's openDetail with the row's id.
 */
package com.calvetor.fragment.ar;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.ar.ArDetailsHideTreasureFailActivity;
import com.calvetor.activity.ar.ArDetailsInHideTreasureActivity;
import com.calvetor.activity.ar.ArDetailsInRefundActivity;
import com.calvetor.activity.ar.ArDetailsToPayActivity;
import com.calvetor.activity.ar.ArDetailsUploadingPictureActivity;
import com.calvetor.activity.ar.ArDetailsWaitToDealActivity;
import com.calvetor.entitys.ar.ArExploreInfo;

class ArUnFinishItemClickListener implements AdapterView.OnItemClickListener {
  private final ArUnFinishFragment fragment;

  ArUnFinishItemClickListener(ArUnFinishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The adapter position is used as an index into the fragment's dataList, so both must list the
    // rows in the same order or the wrong item opens.
    ArExploreInfo.DataBean data = fragment.dataList.get(position);
    // Codes 1 to 6 belong to this list; any other code, such as 7 from the finished list, matches
    // no case, so the tap does nothing.
    switch (data.queryStatus) {

      case 1://1待处理
        fragment.openDetail(data.id, ArDetailsWaitToDealActivity.class);
        break;

      case 2://2待付款
        fragment.openDetail(data.id, ArDetailsToPayActivity.class);
        break;

      case 3://3待上传图片
        fragment.openDetail(data.id, ArDetailsUploadingPictureActivity.class);
        break;

      case 4://4藏宝失败
        fragment.openDetail(data.id, ArDetailsHideTreasureFailActivity.class);
        break;

      case 5://5藏宝中
        fragment.openDetail(data.id, ArDetailsInHideTreasureActivity.class);
        break;

      case 6://6退款中
        fragment.openDetail(data.id, ArDetailsInRefundActivity.class);
        break;

    }

  }
}
