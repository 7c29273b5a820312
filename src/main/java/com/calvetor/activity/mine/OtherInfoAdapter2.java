/*
 * Shows each string of dataList as a centered text row for a list inside
 * PersonalDataModifyActivity.
 */
package com.calvetor.activity.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.adapter.BaseListAdapter;

class OtherInfoAdapter2 extends BaseListAdapter<String> {
    final PersonalDataModifyActivity activity;

    OtherInfoAdapter2(PersonalDataModifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused; inflating with a
        // null parent means the row root's layout params are not applied.
        convertView = LayoutInflater.from(activity.activity).inflate(R.layout.item_center_text, null);
        ((TextView) convertView.findViewById(R.id.tv_item)).setText(dataList.get(position));
        return convertView;
    }
}
