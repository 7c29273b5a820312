/*
 * Turns a tap on the combined order-book list into a limit price. Rows come from
 * ExchangeFragment.askList first and bidList after it. An ask row switches to tab 0 and feeds the
 * buy fragment; a bid row switches to tab 1 and feeds the sell fragment. Each side hands the
 * formatted price to its static callback, or stores it in a static field when no callback is
 * registered. The ask and bid sizes are first written to the fragment's unusedCount and unusedFlag
 * fields, which the row test reads.
 */
package com.calvetor.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.fragment.trade.BuyLimitPriceFragment;
import com.calvetor.fragment.trade.SellLimitPriceFragment;
import com.calvetor.utils.AppUtils;

class ExchangeItemClickListener implements AdapterView.OnItemClickListener {
    final ExchangeFragment exchangeFragment;

    ExchangeItemClickListener(ExchangeFragment fragment) {
        this.exchangeFragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            this.exchangeFragment.unusedCount = this.exchangeFragment.askList.size();
            this.exchangeFragment.unusedFlag = this.exchangeFragment.bidList.size();
            this.exchangeFragment.expandView.collapse();
            // Rows after the ask list belong to the bid list
            if (position <= this.exchangeFragment.unusedCount - 1) {
                this.exchangeFragment.switchTab(0);
                if (BuyLimitPriceFragment.mPriceValueCallback == null) {
                    // With no callback registered, the formatted price is kept in the buy
                    // fragment's static preset.
                    BuyLimitPriceFragment.mPresetPrice = AppUtils.getInstance().formatFixed2Str(this.exchangeFragment.askList.get(position).price);
                } else if (!TextUtils.isEmpty(this.exchangeFragment.askList.get(position).price)) {
                    BuyLimitPriceFragment.mPriceValueCallback.onPriceSelected(AppUtils.getInstance().formatFixed2Str(this.exchangeFragment.askList.get(position).price));
                }
            } else {
                this.exchangeFragment.switchTab(1);
                if (SellLimitPriceFragment.callback == null) {
                    SellLimitPriceFragment.pendingPrincipal = AppUtils.getInstance().formatFixed2Str(this.exchangeFragment.bidList.get(position - this.exchangeFragment.unusedCount).price);
                } else if (!TextUtils.isEmpty(this.exchangeFragment.bidList.get(position - this.exchangeFragment.unusedCount).price)) {
                    SellLimitPriceFragment.callback.accept(AppUtils.getInstance().formatFixed2Str(this.exchangeFragment.bidList.get(position - this.exchangeFragment.unusedCount).price));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
