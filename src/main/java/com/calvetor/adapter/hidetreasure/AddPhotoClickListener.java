/*
 * Forwards a tap on the add-photo cell to the owning adapter's onAddPhotoClick, which each
 * subclass of UploadPictureAdapter supplies.
 */
package com.calvetor.adapter.hidetreasure;

import android.view.View;

class AddPhotoClickListener implements View.OnClickListener {
    final UploadPictureAdapter adapter;

    AddPhotoClickListener(UploadPictureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.onAddPhotoClick();
    }
}
