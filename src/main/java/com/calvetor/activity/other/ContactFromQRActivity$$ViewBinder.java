/*
 * Connects the activity's view fields to the views of its layout and routes clicks on five of
 * those views to the activity's single onClick method. bind looks up each view by id in source,
 * casts it to the field's type and stores it on target. unbind later clears the same fourteen
 * fields. bind must run after the layout is set, because each of the fourteen lookups is required.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Typed on the activity, so it can write the activity's package-visible fields directly.
 */
public class ContactFromQRActivity$$ViewBinder<T extends com.calvetor.activity.other.ContactFromQRActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. It holds the raw view long enough for a click listener to be
    // attached before the next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is absent from the layout. The quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    // Views that also have a click handler name the method in the description as well, so a
    // missing view reports both bindings.
    view = finder.findRequiredView(source, R.id.ll_Transfer, "field 'llTransfer' and method 'onClick'");
    target.llTransfer = finder.castView(view, R.id.ll_Transfer, "field 'llTransfer'");
    // Each listener captures target and forwards to its onClick, which tells the clicked views
    // apart by their ids.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sendMsg, "field 'llSendMsg' and method 'onClick'");
    target.llSendMsg = finder.castView(view, R.id.ll_sendMsg, "field 'llSendMsg'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_addFriend, "field 'llAddFriend' and method 'onClick'");
    target.llAddFriend = finder.castView(view, R.id.ll_addFriend, "field 'llAddFriend'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // This container and the other views below without a listener are only stored, never wired for
    // clicks here.
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.tv_tranAddress, "field 'tvTranAddress'");
    target.tvTranAddress = finder.castView(view, R.id.tv_tranAddress, "field 'tvTranAddress'");
    view = finder.findRequiredView(source, R.id.iv_dynamic, "field 'ivDynamic'");
    target.ivDynamic = finder.castView(view, R.id.iv_dynamic, "field 'ivDynamic'");
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic'");
    target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'");
    view = finder.findRequiredView(source, R.id.rela_dynamics, "field 'relaDynamics' and method 'onClick'");
    target.relaDynamics = finder.castView(view, R.id.rela_dynamics, "field 'relaDynamics'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Drops the view references so the activity no longer holds them after unbinding. Listeners
   * already set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.imgHead = null;
    target.tvUserName = null;
    target.tvPhoneNum = null;
    target.llTransfer = null;
    target.llSendMsg = null;
    target.llAddFriend = null;
    target.llBtn = null;
    target.tvTranAddress = null;
    target.ivDynamic = null;
    target.tvDynamic = null;
    target.relaDynamics = null;
    target.listView = null;
    target.tvPhone = null;
  }
}
