/*
 * Fills the six view fields of one transfer row's holder from that row's view, and nulls them
 * again in unbind. The holder's constructor drives this through ButterKnife.bind, once for each
 * inflated row.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class TransferRecodeActivity$Myadapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.home.TransferRecodeActivity.Myadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the row layout lacks the id, so
    // item_transferrecord must contain all six.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_value, "field 'ivValue'");
    target.ivValue = finder.castView(view, R.id.iv_value, "field 'ivValue'");
    // The tv_state view goes into the holder field named ivState, which getView hides on every
    // bind.
    view = finder.findRequiredView(source, R.id.tv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.tv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'");
    target.relaAll = finder.castView(view, R.id.rela_all, "field 'relaAll'");
  }

  /**
   * After this the holder's fields are null, so bindItem cannot use the holder until it is bound
   * again.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.ivValue = null;
    target.ivState = null;
    target.relaAll = null;
  }
}
