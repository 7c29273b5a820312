package com.calvetor.activity.weibo.publishpicture;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * A folder opens the picture grid on that folder's pictures; a finished pick there closes the
 * folders too (request 4).
 */
class FolderItemClickListener implements AdapterView.OnItemClickListener {
    final LocalAlbumActivity activity;

    FolderItemClickListener(LocalAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, LocalAlbumDetailActivity.class);
        intent.putStringArrayListExtra("selectImageUrls", new ArrayList<String>());
        intent.putExtra("folderName", activity.folderNames.get(position));
        activity.startActivityForResult(intent, 4);
    }
}
