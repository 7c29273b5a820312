/*
 * Opens AddAccountActivity for the tapped currency group on the bank account screen and waits for
 * its result under request code 1. The extras are that group's accounts serialized to JSON by
 * Gson, the currency's display name, the currency code, and type 1.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calvetor.utils.LanguageUtils;

class BankAccountItemClickListener implements AdapterView.OnItemClickListener {
    final BankaccountManagementActivity activity;

    BankAccountItemClickListener(BankaccountManagementActivity bankaccountManagementActivity) {
        this.activity = bankaccountManagementActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Language "zh" takes the name and code from cnCurrencies, and any other language takes
        // them from enCurrencies. groupedAccounts serves both branches.
        if (LanguageUtils.getLanguage().equals("zh")) {
            Intent intent = new Intent(this.activity.context, AddAccountActivity.class);
            // List position i maps to index i - 1 in every list read here, so position 1 reads
            // element 0 of groupedAccounts and of the chosen currency list.
            intent.putExtra("list", new Gson().toJson(this.activity.groupedAccounts.get(i - 1)));
            intent.putExtra("titleCurrency", this.activity.cnCurrencies.get(i - 1).showName);
            intent.putExtra("currency", this.activity.cnCurrencies.get(i - 1).currency);
            intent.putExtra("type", 1);
            this.activity.startActivityForResult(intent, 1);
            return;
        }
        Intent intent = new Intent(this.activity.context, AddAccountActivity.class);
        intent.putExtra("list", new Gson().toJson(this.activity.groupedAccounts.get(i - 1)));
        intent.putExtra("titleCurrency", this.activity.enCurrencies.get(i - 1).showName);
        intent.putExtra("currency", this.activity.enCurrencies.get(i - 1).currency);
        intent.putExtra("type", 1);
        this.activity.startActivityForResult(intent, 1);
    }
}
