/*
 * Connects the activity's fields to views in its layout by id, and sets click listeners on three
 * of those views. bind looks up each view in source through the finder, casts it to the field's
 * type and stores it in target. For the participation button, the award hint and the rule-details
 * text it also sets a listener built from this binder and the target. unbind is the reverse step
 * and sets every field that bind assigned back to null.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ChainPaiActivity$$ViewBinder<T extends ChainPaiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each cast it still points at the found view,
    // which is where the three listeners are set.
    View view;
    // findRequiredView fails rather than returning null for a missing id, and the quoted text
    // names the field in that error, so every id here has to exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    // castView converts the found view to the declared field type; a view of another type in the
    // layout stops here with an error that names the field.
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ivUserHeadportrait1, "field 'ivUserHeadportrait1'");
    target.ivUserHeadportrait1 = finder.castView(view, R.id.ivUserHeadportrait1, "field 'ivUserHeadportrait1'");
    view = finder.findRequiredView(source, R.id.tvUserName1, "field 'tvUserName1'");
    target.tvUserName1 = finder.castView(view, R.id.tvUserName1, "field 'tvUserName1'");
    view = finder.findRequiredView(source, R.id.tvGeneralizeNumber1, "field 'tvGeneralizeNumber1'");
    target.tvGeneralizeNumber1 = finder.castView(view, R.id.tvGeneralizeNumber1, "field 'tvGeneralizeNumber1'");
    view = finder.findRequiredView(source, R.id.ivUserHeadportrait2, "field 'ivUserHeadportrait2'");
    target.ivUserHeadportrait2 = finder.castView(view, R.id.ivUserHeadportrait2, "field 'ivUserHeadportrait2'");
    view = finder.findRequiredView(source, R.id.tvUserName2, "field 'tvUserName2'");
    target.tvUserName2 = finder.castView(view, R.id.tvUserName2, "field 'tvUserName2'");
    view = finder.findRequiredView(source, R.id.tvGeneralizeNumber2, "field 'tvGeneralizeNumber2'");
    target.tvGeneralizeNumber2 = finder.castView(view, R.id.tvGeneralizeNumber2, "field 'tvGeneralizeNumber2'");
    view = finder.findRequiredView(source, R.id.ivUserHeadportrait3, "field 'ivUserHeadportrait3'");
    target.ivUserHeadportrait3 = finder.castView(view, R.id.ivUserHeadportrait3, "field 'ivUserHeadportrait3'");
    view = finder.findRequiredView(source, R.id.tvUserName3, "field 'tvUserName3'");
    target.tvUserName3 = finder.castView(view, R.id.tvUserName3, "field 'tvUserName3'");
    view = finder.findRequiredView(source, R.id.tvGeneralizeNumber3, "field 'tvGeneralizeNumber3'");
    target.tvGeneralizeNumber3 = finder.castView(view, R.id.tvGeneralizeNumber3, "field 'tvGeneralizeNumber3'");
    // The message also names the onClick method because this view gets a listener as well as a
    // field.
    view = finder.findRequiredView(source, R.id.btnImmediatelyParticipation, "field 'btnImmediatelyParticipation' and method 'onClick'");
    target.btnImmediatelyParticipation = finder.castView(view, R.id.btnImmediatelyParticipation, "field 'btnImmediatelyParticipation'");
    // Set on the found view after the field assignment; each of the three listener classes
    // receives this binder and the target activity.
    view.setOnClickListener(new ChainPaiClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activityRuleContent3, "field 'activityRuleContent3'");
    target.activityRuleContent3 = finder.castView(view, R.id.activityRuleContent3, "field 'activityRuleContent3'");
    view = finder.findRequiredView(source, R.id.tvLinkStartDate, "field 'tvLinkStartDate'");
    target.tvLinkStartDate = finder.castView(view, R.id.tvLinkStartDate, "field 'tvLinkStartDate'");
    view = finder.findRequiredView(source, R.id.tvActivityAwardHint, "field 'tvActivityAwardHint' and method 'onClick'");
    target.tvActivityAwardHint = finder.castView(view, R.id.tvActivityAwardHint, "field 'tvActivityAwardHint'");
    // A separate listener object is created for each view, so the award hint gets its own instance
    // instead of sharing the button's.
    view.setOnClickListener(new ChainPaiClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tvClickLookRuleDetails, "field 'tvClickLookRuleDetails' and method 'onClick'");
    target.tvClickLookRuleDetails = finder.castView(view, R.id.tvClickLookRuleDetails, "field 'tvClickLookRuleDetails'");
    // Third and last listener in bind; the views bound after this get fields only.
    view.setOnClickListener(new ChainPaiSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rlRankingList1, "field 'rlRankingList1'");
    target.rlRankingList1 = finder.castView(view, R.id.rlRankingList1, "field 'rlRankingList1'");
    view = finder.findRequiredView(source, R.id.rlRankingList2, "field 'rlRankingList2'");
    target.rlRankingList2 = finder.castView(view, R.id.rlRankingList2, "field 'rlRankingList2'");
    view = finder.findRequiredView(source, R.id.rlRankingList3, "field 'rlRankingList3'");
    target.rlRankingList3 = finder.castView(view, R.id.rlRankingList3, "field 'rlRankingList3'");
    view = finder.findRequiredView(source, R.id.tvNoPai, "field 'tvNoPai'");
    target.tvNoPai = finder.castView(view, R.id.tvNoPai, "field 'tvNoPai'");
    view = finder.findRequiredView(source, R.id.tvActivityCountDown1, "field 'tvActivityCountDown1'");
    target.tvActivityCountDown1 = finder.castView(view, R.id.tvActivityCountDown1, "field 'tvActivityCountDown1'");
    view = finder.findRequiredView(source, R.id.tvActivityPeopleNumber, "field 'tvActivityPeopleNumber'");
    target.tvActivityPeopleNumber = finder.castView(view, R.id.tvActivityPeopleNumber, "field 'tvActivityPeopleNumber'");
    // Bound like the rest; the activity registers itself as the refresh listener on it after
    // binding.
    view = finder.findRequiredView(source, R.id.refreshScrollView, "field 'refreshScrollView'");
    target.refreshScrollView = finder.castView(view, R.id.refreshScrollView, "field 'refreshScrollView'");
    view = finder.findRequiredView(source, R.id.ivChainPaiImage, "field 'ivChainPaiImage'");
    target.ivChainPaiImage = finder.castView(view, R.id.ivChainPaiImage, "field 'ivChainPaiImage'");
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the activity no longer references
   * the views; the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivUserHeadportrait1 = null;
    target.tvUserName1 = null;
    target.tvGeneralizeNumber1 = null;
    target.ivUserHeadportrait2 = null;
    target.tvUserName2 = null;
    target.tvGeneralizeNumber2 = null;
    target.ivUserHeadportrait3 = null;
    target.tvUserName3 = null;
    target.tvGeneralizeNumber3 = null;
    target.btnImmediatelyParticipation = null;
    target.activityRuleContent3 = null;
    target.tvLinkStartDate = null;
    target.tvActivityAwardHint = null;
    target.tvClickLookRuleDetails = null;
    target.rlRankingList1 = null;
    target.rlRankingList2 = null;
    target.rlRankingList3 = null;
    target.tvNoPai = null;
    target.tvActivityCountDown1 = null;
    target.tvActivityPeopleNumber = null;
    target.refreshScrollView = null;
    target.ivChainPaiImage = null;
  }
}
