package com.calvetor.fragment.heromeeting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.R;
import com.calvetor.activity.shop.merchant.MerchantDetailActivity;
import com.calvetor.entitys.heromeeting.MerchantListInfo;

class AllMerchantAmapItemClickListener implements AdapterView.OnItemClickListener{
    final AllMerchantAmap amap;

    AllMerchantAmapItemClickListener(AllMerchantAmap amap) {
        this.amap = amap;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The sort popup is closed before the lookup, so it closes even when the lookup fails.
        amap.sortShowing = false;
        amap.sortPopup.dismiss();
        amap.ivArrow.setBackgroundResource(R.drawable.iv_arrow_yellow_bottom);
        try {
            // searchTag is true while search text is present, so positions index searchMerchants;
            // otherwise merchants. Both are offset by one. A bad index is caught and printed.
            MerchantListInfo.ListData merchant = amap.searchTag ? amap.searchMerchants.get(position - 1) : amap.merchants.get(position - 1);
            Intent intent = new Intent(amap.context, MerchantDetailActivity.class);
            intent.putExtra("merchantInfo", merchant);
            amap.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
