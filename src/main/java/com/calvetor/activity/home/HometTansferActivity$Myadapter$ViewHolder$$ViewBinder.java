/*
 * Binds the three views of one list row, an avatar and two text fields, into a view holder, so the
 * adapter can refill recycled rows without looking the views up again.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class HometTansferActivity$Myadapter$ViewHolder$$ViewBinder<T extends HometTansferActivity.Myadapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the inflated row view here, so ids are searched inside that row, not the whole
    // activity.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    target.imgHead = null;
    target.tvUsername = null;
    target.tvTime = null;
  }
}
