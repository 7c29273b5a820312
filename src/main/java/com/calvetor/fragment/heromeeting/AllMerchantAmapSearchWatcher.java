package com.calvetor.fragment.heromeeting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.calvetor.adapter.heromeeting.AllMerchantListAdapter;
import com.calvetor.utils.Logger;

class AllMerchantAmapSearchWatcher implements TextWatcher{
    final AllMerchantAmap amap;

    AllMerchantAmapSearchWatcher(AllMerchantAmap amap) {
        this.amap = amap;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            // Reads the whole field from etSearch, not charSequence.
            amap.unusedText = amap.etSearch.getText().toString();
            // Either way the list is asked for again from page 1 with code 5, so its reply
            // replaces the rows.
            amap.request.setRequestCode(5);
            amap.request.setPageIndex(1);
            // Any non-empty text, even one space, starts a search, because TextUtils.isEmpty is
            // true only for null or length 0.
            if (!TextUtils.isEmpty(amap.unusedText)) {
                amap.searchTag = true;
                amap.searchMerchants(amap.unusedText);
            } else {
                amap.searchTag = false;
                amap.searchMode = 0;
                // The adapter is handed merchants before the list is cleared, and then
                // amap.requestMerchants runs.
                amap.merchantAdapter = new AllMerchantListAdapter(amap.context, amap.merchants);
                amap.listview.setAdapter(amap.merchantAdapter);
                amap.merchants.clear();
                amap.requestMerchants();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.event("error=");
            // On any exception, search results are dropped, searchMode returns to 0, and the list
            // falls back to pageMerchants.
            amap.searchMode = 0;
            amap.searchMerchants.clear();
            amap.merchantAdapter = new AllMerchantListAdapter(amap.context, amap.pageMerchants);
            amap.listview.setAdapter(amap.merchantAdapter);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
