/*
 * Feeds a grid with one sticker pack's stickers, read directly from the list given at
 * construction. Each cell is a 60 by 60 dp ImageView showing the thumbnail. Because the list is
 * not copied, changes to it show only after notifyDataSetChanged, which AdapterRefreshTask calls.
 * A tap reports fileUrl, not thumbnailUrl, through the fragment's callback.
 */
package com.calvetor.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calvetor.entitys.ExpressionDetailsInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;

import java.util.List;

/**
 * One sticker pack's stickers in the face panel; a tap hands the sticker's file URL to the chat,
 * which sends it.
 */
class DetailAdapter extends BaseAdapter {
    final FaceToolFragment fragment;
    final List<ExpressionDetailsInfo.DataBean> details;

    DetailAdapter(FaceToolFragment fragment, List<ExpressionDetailsInfo.DataBean> details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is given; the cast holds because this adapter only ever
        // creates ImageViews.
        ImageView view = convertView == null ? new ImageView(fragment.getActivity()) : (ImageView) convertView;
        // Set on every bind, so a new or recycled cell always has the 60 dp size.
        view.setLayoutParams(new AbsListView.LayoutParams(AppUtils.dpToPx(60), AppUtils.dpToPx(60)));
        final ExpressionDetailsInfo.DataBean detail = details.get(position);
        ImageLoader2.loadWithPlaceholder(detail.thumbnailUrl, view, -1);
        // A new listener is set on each bind and replaces the one a recycled view had, so a tap
        // reports the sticker now shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the tap does nothing.
                if (fragment.callback != null) {
                    fragment.callback.onExpressionChanged(detail.fileUrl);
                }
            }
        });
        return view;
    }
}
