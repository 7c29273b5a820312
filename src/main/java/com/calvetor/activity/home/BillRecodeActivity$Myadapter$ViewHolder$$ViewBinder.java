/*
 * Fills a transaction row holder with its six views, found by id in the inflated row and cast to
 * their field types, and sets them back to null on unbind.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

// Generated code from Butter Knife. Do not modify!
public class BillRecodeActivity$Myadapter$ViewHolder$$ViewBinder<T extends com.calvetor.activity.home.BillRecodeActivity.Myadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails when its id is missing, so the row layout inflated in Myadapter.getView must
   * provide all six ids. The view with id tv_state goes into the field named ivState, and
   * iv_value, a TextView, goes into ivValue.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (RoundedImageView) finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_value, "field 'ivValue'");
    target.ivValue = (TextView) finder.castView(view, R.id.iv_value, "field 'ivValue'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'ivState'");
    target.ivState = (TextView) finder.castView(view, R.id.tv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.rela_all, "field 'relaAll'");
    target.relaAll = (RelativeLayout) finder.castView(view, R.id.rela_all, "field 'relaAll'");
  }

  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.ivValue = null;
    target.ivState = null;
    target.relaAll = null;
  }
}
