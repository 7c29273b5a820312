package com.calvetor.fragment.paipay;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.pai_pay.MerchantCommentDetailActivity;

class NewReplyItemClickListener implements AdapterView.OnItemClickListener {
    final NewReplyFragment fragment;

    NewReplyItemClickListener(NewReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, MerchantCommentDetailActivity.class);
        // Row 1 is dataList item 0. The id is sent as a String under the key "id".
        intent.putExtra("id", "" + fragment.dataList.get(position - 1).id);
        fragment.startActivity(intent);
    }
}
