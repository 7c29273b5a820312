/*
 * Opens EvaluateOrderActivity for the tapped row's record and waits for its result, which
 * WaitEvaluateFragment.onActivityResult handles.
 */
package com.calvetor.fragment.paipay;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.pai_pay.EvaluateOrderActivity;

class WaitEvaluateItemClickListener implements AdapterView.OnItemClickListener {
    final WaitEvaluateFragment fragment;

    WaitEvaluateItemClickListener(WaitEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, EvaluateOrderActivity.class);
        // Row positions run one ahead of dataList indices. The id is put with its own type, not as
        // a String as in the sibling listeners.
        intent.putExtra("id", fragment.dataList.get(position - 1).id);
        fragment.startActivityForResult(intent, 1);
    }
}
