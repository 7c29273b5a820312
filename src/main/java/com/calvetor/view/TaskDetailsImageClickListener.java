/*
 * Opens ActivityImageView for one image of the task details dialog, passing that image's URL in
 * the "imgpath" extra.
 */
package com.calvetor.view;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.talk.ActivityImageView;

class TaskDetailsImageClickListener implements View.OnClickListener {

    final TaskDetailsDialog dialog;
    /**
     * Fixed at construction, so each image needs its own listener; it must be a valid index into
     * imageUrls.
     */
    final int index;

    TaskDetailsImageClickListener(TaskDetailsDialog taskDetailsDialog, int i) {
        this.dialog = taskDetailsDialog;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        dialog.startActivity(new Intent(dialog.context, ActivityImageView.class).putExtra("imgpath", dialog.imageUrls[index]));
    }
}
