/*
 * Binds HeroAddFriendAdapter.ViewHolder's single RoundedImageView field from the R.id.iv view,
 * failing if that view is absent, and nulls the field again in unbind.
 */
package com.calvetor.adapter.heropost;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class HeroAddFriendAdapter$ViewHolder$$ViewBinder<T extends HeroAddFriendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
  }
}
