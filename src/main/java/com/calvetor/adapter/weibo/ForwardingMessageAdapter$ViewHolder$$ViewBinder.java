/*
 * Holds the view lookups for one forwarding-message row. The row has two blocks: the "Other" group
 * for the forwarding post and the "Mine" group for the forwarded source, including its image grid.
 * bind fills the holder's fields, and unbind clears them.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class ForwardingMessageAdapter$ViewHolder$$ViewBinder<T extends ForwardingMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in the row and casts it to the field's type: first the five "Other" views,
   * then the six "Mine" views. A missing id or a wrong view type makes ButterKnife fail with an
   * error that names the field in the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivOtherHead, "field 'ivOtherHead'");
    target.ivOtherHead = (RoundedImageView) finder.castView(view, R.id.ivOtherHead, "field 'ivOtherHead'");
    view = finder.findRequiredView(source, R.id.tvOtherName, "field 'tvOtherName'");
    target.tvOtherName = (TextView) finder.castView(view, R.id.tvOtherName, "field 'tvOtherName'");
    view = finder.findRequiredView(source, R.id.tvOtherReply, "field 'tvOtherReply'");
    target.tvOtherReply = (TextView) finder.castView(view, R.id.tvOtherReply, "field 'tvOtherReply'");
    view = finder.findRequiredView(source, R.id.tvOtherTime, "field 'tvOtherTime'");
    target.tvOtherTime = (TextView) finder.castView(view, R.id.tvOtherTime, "field 'tvOtherTime'");
    view = finder.findRequiredView(source, R.id.rlOther, "field 'rlOther'");
    target.rlOther = (RelativeLayout) finder.castView(view, R.id.rlOther, "field 'rlOther'");
    view = finder.findRequiredView(source, R.id.ivMineHead, "field 'ivMineHead'");
    target.ivMineHead = (RoundedImageView) finder.castView(view, R.id.ivMineHead, "field 'ivMineHead'");
    view = finder.findRequiredView(source, R.id.tvMineName, "field 'tvMineName'");
    target.tvMineName = (TextView) finder.castView(view, R.id.tvMineName, "field 'tvMineName'");
    view = finder.findRequiredView(source, R.id.tvMineReply, "field 'tvMineReply'");
    target.tvMineReply = (TextView) finder.castView(view, R.id.tvMineReply, "field 'tvMineReply'");
    view = finder.findRequiredView(source, R.id.tvMineTime, "field 'tvMineTime'");
    target.tvMineTime = (TextView) finder.castView(view, R.id.tvMineTime, "field 'tvMineTime'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = (NoScrollGridView) finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.rlMine, "field 'rlMine'");
    target.rlMine = (RelativeLayout) finder.castView(view, R.id.rlMine, "field 'rlMine'");
  }

  /**
   * Nulls all eleven fields, so the holder releases every view reference it took in bind.
   */
  @Override public void unbind(T target) {
    target.ivOtherHead = null;
    target.tvOtherName = null;
    target.tvOtherReply = null;
    target.tvOtherTime = null;
    target.rlOther = null;
    target.ivMineHead = null;
    target.tvMineName = null;
    target.tvMineReply = null;
    target.tvMineTime = null;
    target.gridView = null;
    target.rlMine = null;
  }
}
