/*
 * Binds the six view fields of an AlreadySendPostAdapter.ViewHolder from a row view by resource
 * id, and clears them again. bind looks up each id with findRequiredView, which fails when the id
 * is absent, then casts the result to the field's declared type with castView. The quoted field
 * name is passed to both calls so the failure can name the field. unbind nulls the same six fields
 * so the holder drops its references to the row's views.
 */
package com.calvetor.adapter.heropost;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AlreadySendPostAdapter$ViewHolder$$ViewBinder<T extends AlreadySendPostAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed at once by its cast, so one local view variable can be reused for
    // all six fields.
    view = finder.findRequiredView(source, R.id.iv_newImage, "field 'ivNewImage'");
    target.ivNewImage = finder.castView(view, R.id.iv_newImage, "field 'ivNewImage'");
    view = finder.findRequiredView(source, R.id.tv_postValue, "field 'tvPostValue'");
    target.tvPostValue = finder.castView(view, R.id.tv_postValue, "field 'tvPostValue'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  @Override
  public void unbind(T target) {
    target.ivNewImage = null;
    target.tvPostValue = null;
    target.ll1 = null;
    target.tvPosition = null;
    target.tvState = null;
    target.ivImage = null;
  }
}
