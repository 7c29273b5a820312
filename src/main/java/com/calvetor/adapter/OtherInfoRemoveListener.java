/*
 * Deletes one entry from the OtherInfoAdapter's list by the index captured at bind time, redraws
 * the list, then tells the hosting activity about the change.
 */
package com.calvetor.adapter;

import android.view.View;

import com.calvetor.activity.mine.PersonalDataModifyActivity;
import com.calvetor.activity.sharetrading.JoinShareTransactionActivity;

class OtherInfoRemoveListener implements View.OnClickListener {
    final OtherInfoAdapter adapter;
    final int position;

    OtherInfoRemoveListener(OtherInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
        // The two checks are independent; a context that is neither activity type gets only the
        // list update.
        if (adapter.context instanceof JoinShareTransactionActivity) {
            ((JoinShareTransactionActivity) adapter.context).onOtherInfoRemoved();
        }
        if (adapter.context instanceof PersonalDataModifyActivity) {
            ((PersonalDataModifyActivity) adapter.context).startLoading();
        }
    }
}
