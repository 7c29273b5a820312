/*
 * Handles the reply to a page request made by FriendsDynamicPageLoader, and both outcomes start by
 * hiding the activity's loading dialog. On success the response items are copied into a fresh list
 * and handed to the activity's pullHelper together with the stored page value. The loader passes
 * its request type as that value. On error a toast shows the message and the pull-to-refresh list
 * is told refreshing has ended.
 */
package com.calvetor.activity.weibo;

import com.android.volley.VolleyError;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class FriendsDynamicResponseListener implements RequestCallback {

   final FriendsDynamicPageLoader loader;
   final int page;

   FriendsDynamicResponseListener(FriendsDynamicPageLoader loader, int page) {
      super();
      this.loader = loader;
      this.page = page;
   }

   @Override
   public void onSuccess(Object data, int i) {
      this.loader.activity.hideLoadingDialog();
      List list = new ArrayList();
      try {
         WeibolistInfo weibolistinfo = (WeibolistInfo)data;
         // A failed, null or empty response leaves the list empty, so onDataLoaded still runs and
         // receives an empty page.
         if(weibolistinfo.isSuccess() && weibolistinfo.data != null && !weibolistinfo.data.isEmpty()) {
            list.addAll(weibolistinfo.data);
         }
      } catch(Exception e) {
         // an unexpected response is delivered as an empty page
      }
      this.loader.activity.pullHelper.onDataLoaded(list, this.page);
   }

   @Override
   public void onError(VolleyError error, int i) {
      this.loader.activity.hideLoadingDialog();
      ToastUtils.showToast(ErrorMessages.getErrorMessage(error, this.loader.activity.context));
      this.loader.activity.plv.onRefreshComplete();
   }
}
