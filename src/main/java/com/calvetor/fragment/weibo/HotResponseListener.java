/*
 * Receives the hot-feed reply and logs "success" or "failed" as an event. Success hides the
 * loading dialog and hands the fragment's loader a list built from the reply. Error shows a toast
 * with the error text and ends the pull-to-refresh animation. mode is the tag HotPager gave, and
 * it is passed to onDataLoaded unchanged.
 */
package com.calvetor.fragment.weibo;

import com.android.volley.VolleyError;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class HotResponseListener implements RequestCallback {
    final HotPager parent;
    final int mode;

    HotResponseListener(HotPager parent, int mode) {
        this.parent = parent;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object message, int requestCode) {
        Logger.event("success");
        parent.fragment.hideLoadingDialog();
        // This list stays empty for an unsuccessful, empty or wrongly typed reply, and any
        // exception while reading is caught without logging.
        List<WeibolistInfo.DataBean> list = new ArrayList<>();
        try {
            WeibolistInfo pager = (WeibolistInfo) message;
            if (pager.isSuccess() && pager.data != null && !pager.data.isEmpty()) {
                list.addAll(pager.data);
            }
        } catch (Exception e) {

        }

        // The loader is called even with an empty list, so it learns that this request has
        // finished.
        parent.fragment.loader.onDataLoaded(list, mode);
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        parent.fragment.hideLoadingDialog();
        Logger.event("failed");
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, parent.fragment.context));
        parent.fragment.listView.onRefreshComplete();
    }
}
