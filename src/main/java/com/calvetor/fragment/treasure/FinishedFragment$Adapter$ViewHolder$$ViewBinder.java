/*
 * Fills the six view fields of a row holder of FinishedFragment's adapter from views found by id
 * in the row layout, and clears all six in unbind. Each field name in the messages matches the
 * holder's field as written, including tv_number with its underscore.
 */
package com.calvetor.fragment.treasure;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class FinishedFragment$Adapter$ViewHolder$$ViewBinder<T extends FinishedFragment.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_newImage, "field 'ivNewImage'");
    target.ivNewImage = finder.castView(view, R.id.iv_newImage, "field 'ivNewImage'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    // The holder field is tv_number while the other fields are camel case, so renaming it means
    // changing both this binder and the holder.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
  }

  /**
   * Nulling every field leaves the holder with no reference to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivNewImage = null;
    target.tvPosition = null;
    target.ll1 = null;
    target.tvTime = null;
    target.ivImage = null;
    target.tv_number = null;
  }
}
