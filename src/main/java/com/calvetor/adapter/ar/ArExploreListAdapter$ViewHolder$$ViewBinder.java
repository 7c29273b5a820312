/*
 * ButterKnife binder for ArExploreListAdapter.ViewHolder: bind looks up seven views in the row by
 * id and stores each in the matching holder field, and unbind sets all seven back to null.
 */
package com.calvetor.adapter.ar;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArExploreListAdapter$ViewHolder$$ViewBinder<T extends ArExploreListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout missing any of these ids fails here, with the
    // quoted field name in the message.
    view = finder.findRequiredView(source, R.id.iv_newImage, "field 'ivNewImage'");
    target.ivNewImage = finder.castView(view, R.id.iv_newImage, "field 'ivNewImage'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The ids ll and ll_1 feed the fields ll and ll1; castView casts each to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'tvReward'");
    target.tvReward = finder.castView(view, R.id.tv_reward, "field 'tvReward'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be freed while the holder object lives on.
    target.ivNewImage = null;
    target.tvTime = null;
    target.ll = null;
    target.tvReward = null;
    target.ll1 = null;
    target.tvPosition = null;
    target.ivImage = null;
  }
}
