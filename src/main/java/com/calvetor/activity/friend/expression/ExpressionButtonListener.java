/*
 * Handles taps on a package row's add/remove button. It stores the button, its row and a changed
 * flag on the activity. It then either requests the package details, which the activity's
 * onSuccess completes for request type 2, or removes the package locally at once.
 */
package com.calvetor.activity.friend.expression;

import android.view.View;
import android.widget.Button;

import com.calvetor.R;

class ExpressionButtonListener implements View.OnClickListener {
    final ExpressionManageActivity.ExpressionDataListAdapter adapter;
    final ExpressionManageActivity activity;

    ExpressionButtonListener(ExpressionManageActivity.ExpressionDataListAdapter expressionDataListAdapter, ExpressionManageActivity expressionManageActivity) {
        this.adapter = expressionDataListAdapter;
        this.activity = expressionManageActivity;
    }

    @Override
    public void onClick(View v) {

        activity.changed = true;
        activity.clickedButton = (Button) v;
        activity.clickedPosition = (Integer) activity.clickedButton.getTag();
        // The button's label decides the action, so it must match the Add string that bindData
        // shows on rows not yet added.
        if (activity.clickedButton.getText().toString().equals(adapter.context.getString(R.string.Add))) {
            activity.startLoading();
            activity.requestPackageDetails();
        } else {
            activity.removedIds.add(activity.packages.get(activity.clickedPosition).id);
            activity.localStore.deleteDetailsByPackId(activity.packages.get(activity.clickedPosition).id);
            // 2 marks the package as not added, so sortAddedFirst moves it below the added ones.
            activity.packages.get(activity.clickedPosition).isAdd = 2;
            activity.localStore.savePackage(activity.packages.get(activity.clickedPosition));
            //列表重新排序并刷新
            activity.sortAddedFirst();
            activity.refreshAdapter();
        }
    }
}
