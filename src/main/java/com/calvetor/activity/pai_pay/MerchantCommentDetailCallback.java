/*
 * Handles the reply to a comment-detail request for MerchantCommentDetailActivity. On success it
 * stores the returned data and fills in the star rating, the comment text and, if there are any,
 * the image grid. On a failed reply or a network error it shows a toast and closes the activity.
 */
package com.calvetor.activity.pai_pay;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.VolleyError;
import com.calvetor.entitys.QueryCommentDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

class MerchantCommentDetailCallback implements RequestCallback {
  final MerchantCommentDetailActivity activity;

  MerchantCommentDetailCallback(MerchantCommentDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o, int i) {
    // Assumes the request was made to parse into QueryCommentDetailInfo; any other object type
    // here throws ClassCastException.
    QueryCommentDetailInfo info = (QueryCommentDetailInfo) o;
    if (info.isSuccess()) {
      activity.commentInfo = info.data;
      try {
        // A star value that is null or not a whole number throws NumberFormatException, which is
        // swallowed, so the rest of the page still loads with the star bar unchanged.
        activity.starBar.setStarMark(Integer.parseInt(activity.commentInfo.star));
      } catch (Exception e) {
      }
      activity.tvComment.setText(AppUtils.nullToEmpty(activity.commentInfo.commentContent));
      if (!TextUtils.isEmpty(activity.commentInfo.imgurls)) {
        // A comma-separated list such as "a.jpg,b.jpg" becomes two URLs; the grid is only made
        // visible when this string is non-empty.
        List<String> urls = Arrays.asList(activity.commentInfo.imgurls.split(","));
        activity.imageAdapter.imageUrls = urls;
        activity.imageAdapter.notifyDataSetChanged();
        activity.gridView.setVisibility(View.VISIBLE);
      }
    } else {
      ToastUtils.showToast(info.getMsg());
      activity.finish();
    }
  }

  @Override
  public void onError(VolleyError e, int i) {
    // The error text is built from the Volley error in the activity's context before the activity
    // is closed.
    ToastUtils.showToast((ErrorMessages.getErrorMessage(e, activity.context)));
    activity.finish();
  }
}
