/*
 * Connects the comment detail screen's four bound fields to their views. bind finds each required
 * id in the source and casts it, and ButterKnife throws if one is missing. unbind sets all four
 * back to null.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class MerchantCommentDetailActivity$$ViewBinder<T extends MerchantCommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.titleBar = finder.castView(finder.<View>findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.starBar = finder.castView(finder.<View>findRequiredView(source, R.id.starBar, "field 'starBar'"), R.id.starBar, "field 'starBar'");
    target.tvComment = finder.castView(finder.<View>findRequiredView(source, R.id.tv_comment, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'");
    target.gridView = finder.castView(finder.<View>findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.starBar = null;
    target.tvComment = null;
    target.gridView = null;
  }
}
