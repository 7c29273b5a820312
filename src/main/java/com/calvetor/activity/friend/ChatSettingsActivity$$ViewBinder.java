/*
 * Wires ChatSettingsActivity to its layout. bind looks up each view by id, failing if any is
 * missing, and casts it into the matching field. For the head image, clear button, remark row,
 * delete button, dynamic row and phone row, it also attaches a DebouncingOnClickListener that
 * passes the clicked view to onClick, where the view id picks the action. unbind nulls every
 * stored field; the dynamic and phone rows have no fields, so unbind has nothing to clear for
 * them.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class ChatSettingsActivity$$ViewBinder<T extends com.calvetor.activity.friend.ChatSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The text argument only names the field and method in the error raised when the view is
    // missing; it does not change how the view is bound.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All six listeners call the same onClick and pass the clicked view, so the activity can
          // switch on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_Remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_Remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // listview is the NoScrollListView that the activity fills with contact entries after the
    // account check.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic'");
    target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'");
    // ll_dynamic and ll_phone only receive click handlers, because the activity has no fields for
    // them.
    view = finder.findRequiredView(source, R.id.ll_dynamic, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay on the views and still hold a
   * reference to target.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.imgHead = null;
    target.tvUsername = null;
    target.tvRemarks = null;
    target.tvPhone = null;
    target.listview = null;
    target.btnClear = null;
    target.llRemark = null;
    target.btnDelete = null;
    target.tvDynamic = null;
  }
}
