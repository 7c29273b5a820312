/*
 * Maps a tap on the face-group row to a group id: 0 for the built-in emoji cell, otherwise the id
 * of packages.get(position - 1). It stores that id in selectedGroupId and asks the fragment to
 * show the group.
 */
package com.calvetor.fragment;

import android.view.View;
import android.widget.AdapterView;

class FaceToolItemClickListener implements AdapterView.OnItemClickListener {
    final FaceToolFragment fragment;

    FaceToolItemClickListener(FaceToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            this.fragment.selectedGroupId = 0;
        } else {
            this.fragment.selectedGroupId = this.fragment.packages.get(position - 1).id;
        }
        this.fragment.showGroup(this.fragment.selectedGroupId);
    }
}
