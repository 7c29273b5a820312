/*
 * Connects the bank-card screen's views to the fields of a BindCardActivity and releases them
 * again. bind looks up each view by id in source, casts it to its field's type, stores it on the
 * target, and gives the commit view a BindCardClickListener. unbind sets the same ten fields back
 * to null. The field list here has to stay in step with the activity's bound fields.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class BindCardActivity$$ViewBinder<T extends BindCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id. Binding
    // then stops at that point instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    // The listener is attached while view still holds the commit button. The next lookup reassigns
    // view, so moving this call below it would put the listener on the currency field.
    view.setOnClickListener(
      new BindCardClickListener(this,target));
    view = finder.findRequiredView(source, R.id.et_currency, "field 'etCurrency'");
    target.etCurrency = finder.castView(view, R.id.et_currency, "field 'etCurrency'");
    view = finder.findRequiredView(source, R.id.et_bankName, "field 'etBankName'");
    target.etBankName = finder.castView(view, R.id.et_bankName, "field 'etBankName'");
    view = finder.findRequiredView(source, R.id.et_accountNum, "field 'etAccountNum'");
    target.etAccountNum = finder.castView(view, R.id.et_accountNum, "field 'etAccountNum'");
    view = finder.findRequiredView(source, R.id.et_holderName, "field 'etHolderName'");
    target.etHolderName = finder.castView(view, R.id.et_holderName, "field 'etHolderName'");
    view = finder.findRequiredView(source, R.id.et_country, "field 'etCountry'");
    target.etCountry = finder.castView(view, R.id.et_country, "field 'etCountry'");
    view = finder.findRequiredView(source, R.id.et_branchName, "field 'etBranchName'");
    target.etBranchName = finder.castView(view, R.id.et_branchName, "field 'etBranchName'");
    view = finder.findRequiredView(source, R.id.et_bankCode, "field 'etBankCode'");
    target.etBankCode = finder.castView(view, R.id.et_bankCode, "field 'etBankCode'");
    view = finder.findRequiredView(source, R.id.et_iban, "field 'etIban'");
    target.etIban = finder.castView(view, R.id.et_iban, "field 'etIban'");
  }

  @Override
  public void unbind(T target) {
    // A field left out here would keep its view reachable through the activity after unbinding.
    target.titleBar = null;
    target.commit = null;
    target.etCurrency = null;
    target.etBankName = null;
    target.etAccountNum = null;
    target.etHolderName = null;
    target.etCountry = null;
    target.etBranchName = null;
    target.etBankCode = null;
    target.etIban = null;
  }
}
