/*
 * Fills MissionActivity's two template lists from the guide-list reply. The user's own templates
 * go to mineAdapter and the system ones to otherAdapter. Both outcomes dismiss the loading dialog;
 * a failed reply or network error is only toasted.
 */
package com.calvetor.activity.treasure.hidetreasure;

import com.android.volley.VolleyError;
import com.calvetor.entitys.GuideInfo;
import com.calvetor.entitys.QueryGuideListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;

class GuideListCallback implements RequestCallback {
    private final MissionActivity activity;

    GuideListCallback(MissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, int rCode) {
        activity.hideLoadingDialog();
        QueryGuideListInfo queryGuideListInfo = (QueryGuideListInfo) data;
        if (queryGuideListInfo.isSuccess()) {
            ArrayList<GuideInfo> officialList = queryGuideListInfo.data.system;
            ArrayList<GuideInfo> myList = queryGuideListInfo.data.my;
            // A null or empty part leaves that adapter's current rows as they were instead of
            // clearing them, so a reload that returns nothing keeps the old list.
            if (null != myList && !myList.isEmpty()) {
                // The adapter's own list is cleared and refilled in place, then
                // notifyDataSetChanged() makes the ListView redraw from it.
                activity.mineAdapter.guideList.clear();
                activity.mineAdapter.guideList.addAll(myList);
                activity.mineAdapter.notifyDataSetChanged();
            }
            if (null != officialList && !officialList.isEmpty()) {
                activity.otherAdapter.guideList.clear();
                activity.otherAdapter.guideList.addAll(officialList);
                activity.otherAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showToast(queryGuideListInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int rCode) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
    }
}
