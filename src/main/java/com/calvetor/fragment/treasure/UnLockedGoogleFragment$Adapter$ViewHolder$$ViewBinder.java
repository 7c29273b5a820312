/*
 * Fills the seven view fields of one list row's ViewHolder from the inflated item layout, and
 * clears them again. The ViewHolder constructor calls ButterKnife.bind(this, view), which runs
 * bind here once for each new row view. A recycled row reuses the holder kept in the view's tag
 * instead of binding again.
 */
package com.calvetor.fragment.treasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class UnLockedGoogleFragment$Adapter$ViewHolder$$ViewBinder<T extends UnLockedGoogleFragment.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout that lacks any of these ids fails here. The quoted
   * string names the field in that failure message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvPosition = finder.castView((View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
    target.ll1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_1, "field 'll1'"), R.id.ll_1, "field 'll1'");
    target.tvValue = finder.castView((View) finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
    target.tvNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
    target.ivNewImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_newImage, "field 'ivNewImage'"), R.id.iv_newImage, "field 'ivNewImage'");
    target.tvState = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
  }

  /**
   * Drops every reference so the holder no longer points at row views.
   */
  @Override public void unbind(T target) {
    target.tvPosition = null;
    target.ll1 = null;
    target.tvValue = null;
    target.tvNumber = null;
    target.ivImage = null;
    target.ivNewImage = null;
    target.tvState = null;
  }
}
