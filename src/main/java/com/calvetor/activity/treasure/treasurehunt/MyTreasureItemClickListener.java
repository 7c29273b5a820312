/*
 * Opens the treasure detail screen for a tapped row of MyTreasureActivity's list, picking the
 * Google or AMap variant from AppUtils.getIpArea(). The row goes along as the dataDetail extra and
 * the screen starts for a result.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.R;
import com.calvetor.activity.treasure.treasurehunt.amap.TreasureDetailAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.google.TreasureDetailGoogleActivity;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;

class MyTreasureItemClickListener implements AdapterView.OnItemClickListener {

    final MyTreasureActivity activity;

    MyTreasureItemClickListener(MyTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        switch (AppUtils.getIpArea()) {
            case -1:
                // Area -1 opens nothing and only shows the parameter-error toast.
                ToastUtils.showToast(R.string.ParamsError);
                break;
            case 0: {
                Intent intent = new Intent(activity.context, TreasureDetailGoogleActivity.class);
                // Adapter position maps to dataList index position - 1.
                intent.putExtra("dataDetail", activity.dataList.get(position - 1));
                // Request code 2 here and 1 in the AMap branch keep results from the two screens
                // apart.
                activity.startActivityForResult(intent, 2);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity.context, TreasureDetailAMapActivity.class);
                intent.putExtra("dataDetail", activity.dataList.get(position - 1));
                activity.startActivityForResult(intent, 1);
                break;
            }
            // Any other area value is ignored without feedback.
            default:
                break;
        }
    }
}
