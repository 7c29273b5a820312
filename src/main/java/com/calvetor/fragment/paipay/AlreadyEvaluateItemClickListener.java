package com.calvetor.fragment.paipay;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.pai_pay.MerchantCommentDetailActivity;

class AlreadyEvaluateItemClickListener implements AdapterView.OnItemClickListener {
    final AlreadyEvaluateFragment fragment;

    AlreadyEvaluateItemClickListener(AlreadyEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent alreadyIntent = new Intent(fragment.context, MerchantCommentDetailActivity.class);
        // Row 1 is dataList item 0. The extra "id" is sent as a String, so the detail
        // screen must read it as one.
        alreadyIntent.putExtra("id", "" + fragment.dataList.get(position - 1).id);
        fragment.startActivity(alreadyIntent);
    }
}
