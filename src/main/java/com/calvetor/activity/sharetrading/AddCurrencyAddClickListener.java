/*
 * Launches the add-account screen from the currency picker, sending the displayed currency text as
 * "currency" and its localized title as "titleCurrency", and uses request code 1 for the result.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.mine.AddAccountActivity;
import com.calvetor.utils.CurrencyIcons;
import com.calvetor.utils.LanguageUtils;

class AddCurrencyAddClickListener implements View.OnClickListener {
  final AddCurrencyActivity activity;

  AddCurrencyAddClickListener(AddCurrencyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity.context, AddAccountActivity.class);
    intent.putExtra("currency", activity.tvCurrency.getText().toString());
    // The check is an exact match on "zh", so any other returned language value selects the
    // English title.
    if(LanguageUtils.getLanguage().equals("zh")){
      intent.putExtra("titleCurrency", CurrencyIcons.getChineseTitle(activity.tvCurrency.getText().toString()));
    }else{
      intent.putExtra("titleCurrency", CurrencyIcons.getEnglishTitle(activity.tvCurrency.getText().toString()));
    }
    activity.startActivityForResult(intent, 1);

  }
}
