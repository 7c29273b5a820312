/*
 * Item listener handed to the record screen's popup together with the activity. Its onItemClick
 * takes no action, so choosing a row runs no code here.
 */
package com.calvetor.activity.redpackage;

import android.view.View;
import android.widget.AdapterView;

    class RedPackageRecordItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        private final RedPackageRecordActivity redPackageRecordActivity;

        RedPackageRecordItemClickListener(RedPackageRecordActivity redPackageRecordActivity) {
            this.redPackageRecordActivity = redPackageRecordActivity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    }
