/*
 * Binds the eight views of a question-detail row onto a QuestionDetailAdapter.ViewHolder: the
 * number and time texts, two question texts, the system-reply button and text, and two
 * NoScrollGridViews, gridView and gridViewSystem. Unbind clears all eight fields.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;

public class QuestionDetailAdapter$ViewHolder$$ViewBinder<T extends QuestionDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in the order written and each one is required, so a layout missing any of these
    // ids stops bind at that field with an error naming it. The fields after it are left
    // unassigned.
    view = finder.findRequiredView(source, R.id.tv_numId, "field 'tvNumId'");
    target.tvNumId = finder.castView(view, R.id.tv_numId, "field 'tvNumId'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.tv_question2, "field 'tvQuestion2'");
    target.tvQuestion2 = finder.castView(view, R.id.tv_question2, "field 'tvQuestion2'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.btn_systemReply, "field 'btnSystemReply'");
    target.btnSystemReply = finder.castView(view, R.id.btn_systemReply, "field 'btnSystemReply'");
    view = finder.findRequiredView(source, R.id.tv_systemReply, "field 'tvSystemReply'");
    target.tvSystemReply = finder.castView(view, R.id.tv_systemReply, "field 'tvSystemReply'");
    view = finder.findRequiredView(source, R.id.gridViewSystem, "field 'gridViewSystem'");
    target.gridViewSystem = finder.castView(view, R.id.gridViewSystem, "field 'gridViewSystem'");
  }

  /**
   * Nulling every field means the holder keeps no reference to any view of the row after unbind.
   */
  @Override public void unbind(T target) {
    target.tvNumId = null;
    target.tvTime = null;
    target.tvQuestion = null;
    target.tvQuestion2 = null;
    target.gridView = null;
    target.btnSystemReply = null;
    target.tvSystemReply = null;
    target.gridViewSystem = null;
  }
}
