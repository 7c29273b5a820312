/*
 * ButterKnife binder for AddFriendMsgActivity. bind finds each view by id in source, casts it and
 * stores it on target; findRequiredView fails with the quoted field description when an id is
 * absent. Three of the views, ll_dynamic, bt_refuse and bt_agree, are both stored and given
 * debounced listeners that all forward to target.onClick, which tells them apart by view id. The
 * rest are only stored. unbind sets every field that bind filled back to null.
 */
package com.calvetor.activity.friend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.NoScrollListView;
import com.calvetor.view.TitleBar;

public class AddFriendMsgActivity$$ViewBinder<T extends AddFriendMsgActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View)finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.ivHead = finder.castView((View)finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
    target.tvUserName = finder.castView((View)finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'"), R.id.tv_userName, "field 'tvUserName'");
    target.tvPhone = finder.castView((View)finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvTranAddress = finder.castView((View)finder.findRequiredView(source, R.id.tv_tran_address, "field 'tvTranAddress'"), R.id.tv_tran_address, "field 'tvTranAddress'");
    target.tvMsg = finder.castView((View)finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'"), R.id.tv_msg, "field 'tvMsg'");
    target.tvDynamic = finder.castView((View)finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic'"), R.id.tv_dynamic, "field 'tvDynamic'");
    // Holds each clickable view so it can be stored and given a listener from a single lookup.
    View view;
    view = (View)finder.findRequiredView(source, R.id.ll_dynamic, "field 'llDynamic' and method 'onClick'");
    target.llDynamic = finder.castView(view, R.id.ll_dynamic, "field 'llDynamic'");
    // A debounced listener turns a quick double tap on the layout into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only stored: the activity attaches the list's item-click handling itself.
    target.listView = finder.castView((View)finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    view = (View)finder.findRequiredView(source, R.id.bt_refuse, "field 'btRefuse' and method 'onClick'");
    target.btRefuse = finder.castView(view, R.id.bt_refuse, "field 'btRefuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Agree and refuse use the same forwarding, so which answer is sent depends on the id check in
    // onClick.
    view = (View)finder.findRequiredView(source, R.id.bt_agree, "field 'btAgree' and method 'onClick'");
    target.btAgree = finder.castView(view, R.id.bt_agree, "field 'btAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.titleBar = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvTranAddress = null;
    target.tvMsg = null;
    target.tvDynamic = null;
    target.llDynamic = null;
    target.listView = null;
    target.btRefuse = null;
    target.btAgree = null;
  }
}
