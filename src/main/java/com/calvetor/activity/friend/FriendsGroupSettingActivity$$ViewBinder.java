/*
 * ButterKnife ViewBinder for FriendsGroupSettingActivity: bind finds each view in the source,
 * casts it into the matching target field and, for the five clickable ones, attaches a debounced
 * listener that routes back to the activity's onClick. unbind sets the same ten fields back to
 * null. ButterKnife.bind(this) in onCreate runs bind right after setContentView, so no field may
 * be read before that.
 */
package com.calvetor.activity.friend;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;

public class FriendsGroupSettingActivity$$ViewBinder<T extends FriendsGroupSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is not in the layout, so a
   * missing view is reported at bind time rather than as a later null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The description names both the field and onClick because this view is stored and also given
    // a listener; the one local view serves castView and setOnClickListener.
    view = finder.findRequiredView(source, R.id.ll_groupName, "field 'llGroupName' and method 'onClick'");
    target.llGroupName = finder.castView(view, R.id.ll_groupName, "field 'llGroupName'");
    // The listener holds the target so its doClick can call target.onClick with the tapped view.
    view.setOnClickListener(new GroupNameClickListener(this, target));
    // Views without a click handler are found and cast in one nested expression, bypassing the
    // local variable.
    target.tvGroupName = finder.castView(finder.findRequiredView(source, R.id.tv_groupName, "field 'tvGroupName'"), R.id.tv_groupName, "field 'tvGroupName'");
    target.tvGroupNameCard = finder.castView(finder.findRequiredView(source, R.id.tv_groupNameCard, "field 'tvGroupNameCard'"), R.id.tv_groupNameCard, "field 'tvGroupNameCard'");
    view = finder.findRequiredView(source, R.id.ll_groupNameCard, "field 'llGroupNameCard' and method 'onClick'");
    target.llGroupNameCard = finder.castView(view, R.id.ll_groupNameCard, "field 'llGroupNameCard'");
    view.setOnClickListener(new GroupNameCardClickListener(this, target));
    target.tvGroupMembersNum = finder.castView(finder.findRequiredView(source, R.id.tv_groupMembersNum, "field 'tvGroupMembersNum'"), R.id.tv_groupMembersNum, "field 'tvGroupMembersNum'");
    target.gvGroupMembers = finder.castView(finder.findRequiredView(source, R.id.gv_groupMembers, "field 'gvGroupMembers'"), R.id.gv_groupMembers, "field 'gvGroupMembers'");
    view = finder.findRequiredView(source, R.id.bt_seeMembers, "field 'btSeeMembers' and method 'onClick'");
    target.btSeeMembers = finder.castView(view, R.id.bt_seeMembers, "field 'btSeeMembers'");
    view.setOnClickListener(new SeeMembersClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_clearMessages, "field 'btClearMessages' and method 'onClick'");
    target.btClearMessages = finder.castView(view, R.id.bt_clearMessages, "field 'btClearMessages'");
    view.setOnClickListener(new ClearMessagesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_quitGroup, "field 'btQuitGroup' and method 'onClick'");
    target.btQuitGroup = finder.castView(view, R.id.bt_quitGroup, "field 'btQuitGroup'");
    view.setOnClickListener(new QuitGroupClickListener(this, target));
  }

  /**
   * Only the fields are cleared; listeners already set on the views are left attached.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.llGroupName = null;
    target.tvGroupName = null;
    target.tvGroupNameCard = null;
    target.llGroupNameCard = null;
    target.tvGroupMembersNum = null;
    target.gvGroupMembers = null;
    target.btSeeMembers = null;
    target.btClearMessages = null;
    target.btQuitGroup = null;
  }
}
