/*
 * UI-thread half of AlbumLoadTask2. It adds a leading camera entry to localFiles, makes that list
 * both pagerImages and the new grid adapter's data, and updates the two confirm labels. Those
 * labels show a count out of 4 instead of 9.
 */
package com.calvetor.activity.weibo.publishpicture;

import com.calvetor.R;

class AlbumUpdateTask2 implements Runnable {
    final AlbumLoadTask2 loadTask;

    AlbumUpdateTask2(AlbumLoadTask2 loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        // put a camera placeholder in front of the images
        if (loadTask.activity.localFiles.size() > 0 && !loadTask.activity.localFiles.get(0).getOriginalUri().equals("camera")) {
            // The placeholder is added only when the list is non-empty and its first entry is not
            // already "camera", so repeated runs keep a single camera cell.
            LocalImageHelper.LocalFile localfile = new LocalImageHelper.LocalFile();
            localfile.setOriginalUri("camera");
            loadTask.activity.localFiles.add(0, localfile);
        }
        if (loadTask.activity.localFiles == null) {
            return;
        }
        // Sharing one list object keeps pager indices equal to grid positions, camera entry
        // included.
        loadTask.activity.pagerImages = loadTask.activity.localFiles;
        loadTask.activity.gridAdapter = loadTask.activity.new ImageAdapter(loadTask.activity, loadTask.activity.localFiles);
        loadTask.activity.gridView.setAdapter(loadTask.activity.gridAdapter);
        // The enable test sums checkedItems and the helper's current size, while the text shows
        // selectImageUrls' size; two selected URLs give the confirm text followed by "(2/4)".
        if (loadTask.activity.checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize() > 0) {
            loadTask.activity.finishText.setText(loadTask.activity.getString(R.string.comfirm) + "(" + loadTask.activity.selectImageUrls.size() + "/4)");
            loadTask.activity.finishText.setEnabled(true);
            loadTask.activity.headerFinishText.setText(loadTask.activity.getString(R.string.comfirm) + "(" + loadTask.activity.selectImageUrls.size() + "/4)");
            loadTask.activity.headerFinishText.setEnabled(true);
            return;
        } else {
            loadTask.activity.finishText.setText(loadTask.activity.getString(R.string.comfirm));
            loadTask.activity.headerFinishText.setText(loadTask.activity.getString(R.string.comfirm));
            return;
        }
    }
}
