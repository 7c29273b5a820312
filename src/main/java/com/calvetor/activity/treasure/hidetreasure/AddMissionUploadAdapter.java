/*
 * Picture-upload adapter for AddMissionActivity whose add-photo action names a new picture file
 * and opens the photo picker dialog.
 */
package com.calvetor.activity.treasure.hidetreasure;

import com.calvetor.adapter.hidetreasure.UploadPictureAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.PhotoPicker;

import java.util.Date;

class AddMissionUploadAdapter extends UploadPictureAdapter {
    private final AddMissionActivity activity;
    AddMissionUploadAdapter(AddMissionActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onAddPhotoClick() {
        // The request codes are static fields on PhotoPicker, so they are set fresh before each
        // dialog opens.
        PhotoPicker.cameraRequestCode = 101;
        PhotoPicker.galleryRequestCode = 102;
        // The name is "img" followed by the current millisecond count. It is kept on the activity,
        // and the same value is passed to the dialog.
        activity.photoFileName = "img" + new Date().getTime();
        new PhotoPicker(activity.activity).showPickDialog(activity.photoFileName);
    }




}
