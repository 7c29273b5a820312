/*
 * Binds the user name, star bar, comment text and image grid of one comment row to
 * MerchantCommentAdapter.ViewHolder. The holder's constructor runs this bind before it attaches
 * its image adapter, so gridView has to be set here for that attach step to work.
 */
package com.calvetor.adapter.heromeeting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.StarBar;

public class MerchantCommentAdapter$ViewHolder$$ViewBinder<T extends MerchantCommentAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
    target.starBar = finder.castView(view, R.id.starBar, "field 'starBar'");
    view = finder.findRequiredView(source, R.id.tv_userComment, "field 'tvUserComment'");
    target.tvUserComment = finder.castView(view, R.id.tv_userComment, "field 'tvUserComment'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  /**
   * Clearing the fields, gridView included, drops the holder's references to the row views.
   */
  @Override
  public void unbind(T target) {
    target.tvUserName = null;
    target.starBar = null;
    target.tvUserComment = null;
    target.gridView = null;
  }
}
