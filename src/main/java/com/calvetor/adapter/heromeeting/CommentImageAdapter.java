/*
 * Supplies the thumbnail cells for one comment's image grid. It reads the URL array directly from
 * the MerchantCommentAdapter row holder it was built with, so the cell count and URLs follow
 * whatever array that holder holds at the moment, and it inflates cells with the parent adapter's
 * context.
 */
package com.calvetor.adapter.heromeeting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.image.ImageLoader2;

class CommentImageAdapter extends BaseAdapter {
    final MerchantCommentAdapter.ViewHolder holder;
    final MerchantCommentAdapter parentAdapter;

    CommentImageAdapter(MerchantCommentAdapter.ViewHolder holder, MerchantCommentAdapter adapter) {
        this.holder = holder;
        this.parentAdapter = adapter;
    }

    @Override
    public int getCount() {
        // The holder starts with an empty array, so the grid has zero cells until getView gives
        // the holder a row's URLs.
        return holder.imageUrls.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View grid = LayoutInflater.from(parentAdapter.context).inflate(R.layout.item_commengt_image, null);
        ImageView imageView = (ImageView) grid.findViewById(R.id.iv_item);
        ImageLoader2.loadWithPlaceholder(holder.imageUrls[position],imageView,R.drawable.iv_default);

        return grid;
    }
}
