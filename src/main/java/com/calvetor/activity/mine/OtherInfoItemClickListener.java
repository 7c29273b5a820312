/*
 * Copies the tapped row's string from the given adapter into the activity's tvChooseOtherInfo
 * label.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.adapter.BaseListAdapter;

class OtherInfoItemClickListener implements AdapterView.OnItemClickListener {
    final PersonalDataModifyActivity activity;
    final BaseListAdapter adapter;

    OtherInfoItemClickListener(PersonalDataModifyActivity activity, BaseListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The cast to CharSequence requires dataList to hold text; position i is used directly, so
        // the list must have no header rows ahead of the data.
        activity.tvChooseOtherInfo.setText((CharSequence) adapter.dataList.get(i));
    }
}
