package com.calvetor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvetor.R;

import java.util.List;

/**
 * The pictures of a task, a thumbnail a cell; a tap opens them all full screen from the tapped one.
 */
public class ShowImageGridview extends AppealPhotoAdapter {

    public ShowImageGridview(Context context, List<String> images) {
        super(context, images);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.findViewById(R.id.iv_item).setOnClickListener(new ImagePreviewClickListener(this, position));
        return view;
    }
}
