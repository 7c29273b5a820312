/*
 * Holds the view lookups for one comment row of DynamicDetailCommentAdapter: bind fills each
 * ViewHolder field from the row view, and unbind clears those fields again.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class DynamicDetailCommentAdapter$ViewHolder$$ViewBinder<T extends DynamicDetailCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by its layout id and then cast. If an id is missing from the row, or
   * its view has the wrong type, ButterKnife fails with an error naming the field given in the
   * quoted description. The six fields are filled in the order their lookups appear.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_head, "field 'imageHead'");
    target.imageHead = (RoundedImageView) finder.castView(view, R.id.image_head, "field 'imageHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.first_gridView, "field 'firstGridView'");
    target.firstGridView = (NoScrollGridView) finder.castView(view, R.id.first_gridView, "field 'firstGridView'");
    view = finder.findRequiredView(source, R.id.rela_dynamic, "field 'relaDynamic'");
    target.relaDynamic = (RelativeLayout) finder.castView(view, R.id.rela_dynamic, "field 'relaDynamic'");
  }

  /**
   * Sets every bound field back to null, so the holder no longer keeps references into the row
   * view once it is unbound.
   */
  @Override public void unbind(T target) {
    target.imageHead = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.tvContent = null;
    target.firstGridView = null;
    target.relaDynamic = null;
  }
}
