package com.calvetor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Fills a ContactInfoAdapter.ViewHolder from a row view. Each of iv_type, tv_text and iv_delete is
 * looked up as a required view and cast into the matching field: ivType and ivDelete as ImageView,
 * tvText as TextView. unbind nulls all three fields so the holder releases the row's views.
 */
public class ContactInfoAdapter$ViewHolder$$ViewBinder<T extends ContactInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override public void unbind(T target) {
    target.ivType = null;
    target.tvText = null;
    target.ivDelete = null;
  }
}
