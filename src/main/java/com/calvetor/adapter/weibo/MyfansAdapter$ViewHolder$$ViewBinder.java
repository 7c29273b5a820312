/*
 * Holds the view lookups for one fans/follow row of MyfansAdapter: bind fills the avatar, name,
 * follow icon and text fields, and unbind clears them.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class MyfansAdapter$ViewHolder$$ViewBinder<T extends MyfansAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in the row and cast to its field's type. A missing view or a wrong type
   * makes ButterKnife fail with an error naming the field in the description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_head, "field 'imageHead'");
    target.imageHead = (RoundedImageView) finder.castView(view, R.id.image_head, "field 'imageHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention'");
    target.ivAttention = (ImageView) finder.castView(view, R.id.iv_attention, "field 'ivAttention'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Nulls the four bound fields, so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imageHead = null;
    target.tvUsername = null;
    target.ivAttention = null;
    target.tvContent = null;
  }
}
