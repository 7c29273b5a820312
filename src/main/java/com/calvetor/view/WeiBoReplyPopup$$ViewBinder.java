/*
 * Binds WeiBoReplyPopup's child views from a source view and clears them on unbind. For btnReply,
 * btnDelete, btnCancel and rlReply it finds the required view, casts it into the target field and
 * sets a click listener that relays to the popup's onClick. lineReply and llPopup are bound
 * without listeners.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WeiBoReplyPopup$$ViewBinder<T extends WeiBoReplyPopup> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain every one of these ids.
    view = finder.findRequiredView(source, R.id.btnReply, "field 'btnReply' and method 'onClick'");
    target.btnReply = finder.castView(view, R.id.btnReply, "field 'btnReply'");
    view.setOnClickListener(new WeiBoReplyPopupClickListener1(this, target));
    target.lineReply = finder.findRequiredView(source, R.id.lineReply, "field 'lineReply'");
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    view.setOnClickListener(new WeiBoReplyPopupClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(new WeiBoReplyPopupClickListener3(this, target));
    target.llPopup = finder.castView((View) finder.findRequiredView(source, R.id.llPopup, "field 'llPopup'"), R.id.llPopup, "field 'llPopup'");
    view = finder.findRequiredView(source, R.id.rlReply, "field 'rlReply' and method 'onClick'");
    target.rlReply = finder.castView(view, R.id.rlReply, "field 'rlReply'");
    view.setOnClickListener(new WeiBoReplyPopupClickListener4(this, target));
  }

  /**
   * Nulling the fields drops the popup's references to the views; the click listeners set in bind
   * stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnReply = null;
    target.lineReply = null;
    target.btnDelete = null;
    target.btnCancel = null;
    target.llPopup = null;
    target.rlReply = null;
  }
}
