/*
 * Connects each view in the activity's layout to the matching field of a
 * PersonalDataModifyActivity, and detaches them again. bind looks up every view by its resource id
 * through the Finder, casts it to the field's type and stores it on the target. The confirm
 * button, the other-info chooser row and the add icon also get a click listener built from this
 * binder and the target. unbind clears the same fields, so the activity holds no views after it
 * runs.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PersonalDataModifyActivity$$ViewBinder<T extends PersonalDataModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be set right after its own view
    // is found and before the next lookup replaces it.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout,
    // and castView does the same when the view's class does not match the field, so layout ids and
    // field types must stay in step.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.riv_head, "field 'rivHead'");
    target.rivHead = finder.castView(view, R.id.riv_head, "field 'rivHead'");
    view = finder.findRequiredView(source, R.id.tv_nickName, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nickName, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.lv_otherInfo, "field 'lvOtherInfo'");
    target.lvOtherInfo = finder.castView(view, R.id.lv_otherInfo, "field 'lvOtherInfo'");
    // The description names both the field and the target's onClick method, since this view gets a
    // listener as well as a field.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new PersonalDataModifyClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_chooseOtherInfo, "field 'tvChooseOtherInfo'");
    target.tvChooseOtherInfo = finder.castView(view, R.id.tv_chooseOtherInfo, "field 'tvChooseOtherInfo'");
    view = finder.findRequiredView(source, R.id.ll_chooseOtherInfo, "field 'llChooseOtherInfo' and method 'onClick'");
    target.llChooseOtherInfo = finder.castView(view, R.id.ll_chooseOtherInfo, "field 'llChooseOtherInfo'");
    view.setOnClickListener(
      new PersonalDataModifyClickListener2(this,target));
    view = finder.findRequiredView(source, R.id.tv_otherInfoText, "field 'tvOtherInfoText'");
    target.tvOtherInfoText = finder.castView(view, R.id.tv_otherInfoText, "field 'tvOtherInfoText'");
    view = finder.findRequiredView(source, R.id.iv_addOtherInfo, "field 'ivAddOtherInfo' and method 'onClick'");
    target.ivAddOtherInfo = finder.castView(view, R.id.iv_addOtherInfo, "field 'ivAddOtherInfo'");
    view.setOnClickListener(
      new PersonalDataModifyClickListener3(this,target));
    view = finder.findRequiredView(source, R.id.ll_addOtherInfo, "field 'llAddOtherInfo'");
    target.llAddOtherInfo = finder.castView(view, R.id.ll_addOtherInfo, "field 'llAddOtherInfo'");
    view = finder.findRequiredView(source, R.id.ll_headPhoto, "field 'llHeadPhoto'");
    target.llHeadPhoto = finder.castView(view, R.id.ll_headPhoto, "field 'llHeadPhoto'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
  }

  @Override
  public void unbind(T target) {
    // Each of the fifteen fields set in bind is nulled here; a field added to bind needs a
    // matching line here.
    target.titleBar = null;
    target.rivHead = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvAddress = null;
    target.lvOtherInfo = null;
    target.btnConfirm = null;
    target.tvChooseOtherInfo = null;
    target.llChooseOtherInfo = null;
    target.tvOtherInfoText = null;
    target.ivAddOtherInfo = null;
    target.llAddOtherInfo = null;
    target.llHeadPhoto = null;
    target.tvUserName = null;
  }
}
