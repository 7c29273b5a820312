/*
 * Drives a grid of picked images taken from the shared BitmapUtils.imageItems list, followed by
 * one add-photo cell until maxCount images are present. Each cell's image and delete icon get a
 * fresh PublishGridClickListener carrying the adapter, the cell, the grid, the position and the
 * clicked view's id. refresh starts a PublishGridRefreshRunnable on a new thread. The handler
 * turns a message with what 1 into notifyDataSetChanged.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.ItemClickCallback;

import java.lang.ref.WeakReference;

public class PublishGridAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private Context context;
    /**
     * A Handler built with no looper argument is bound to the looper of the thread that constructs
     * the adapter. Messages it receives are therefore handled on that thread, and it reaches the
     * adapter only through a weak reference.
     */
    Handler handler = new GridMessageHandler(PublishGridAdapter.this);
    /**
     * Zero means no custom icon was set, so getView falls back to the built-in drawables.
     */
    private int deleteIconRes = 0;
    private int addIconRes = 0;
    public int maxCount = 9;
    ItemClickCallback helper;

    public PublishGridAdapter(Context context, ItemClickCallback helper) {
        this.context = context;
        this.helper = helper;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void handleRefreshMessage(Message msg) {
        // Only what 1 triggers a redraw; any other message code is ignored.
        switch (msg.what) {
            case 1:
                notifyDataSetChanged();
                break;
        }
    }

    static class ViewHolder {
        @Bind(R.id.item_grid_image)
        ImageView image;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setMaxCount(int count) {
        maxCount = count;
    }

    public void setDeleteIcon(int resId) {
        this.deleteIconRes = resId;
    }

    public void setAddIcon(int resId) {
        this.addIconRes = resId;
    }

    public void refresh() {
        refreshInBackground();
    }

    public int getCount() {
        // With maxCount 9, three images give 4 cells (three plus the add cell), while nine images
        // give exactly 9 cells and no add cell.
        return BitmapUtils.imageItems.size() == maxCount ? maxCount : BitmapUtils.imageItems.size() + 1;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.item_weibo_published_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (deleteIconRes == 0)
            holder.ivDelete.setImageResource(R.drawable.iv_weibo_delete);
        else
            holder.ivDelete.setImageResource(deleteIconRes);
        // The cell at index imageItems.size() is the add-photo cell: it shows the custom or
        // default add icon and hides the delete icon.
        if (position == BitmapUtils.imageItems.size()) {
            if (addIconRes == 0)
                holder.image.setImageResource(R.drawable.iv_add_photo2);
            else
                holder.image.setImageResource(addIconRes);
            holder.ivDelete.setVisibility(View.GONE);
            if (position == maxCount) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.image
                    .setImageBitmap(BitmapUtils.imageItems.get(position).getBitmap());
            // Made visible again here because a recycled add cell had its delete icon set to GONE.
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every call, so a recycled cell reports its current position
        // rather than the one it was first built for.
        bindClickListener(holder.image, convertView, parent, position);
        bindClickListener(holder.ivDelete, convertView, parent, position);
        return convertView;
    }

    private void bindClickListener(View v, View convertView,
                                   ViewGroup parent, int position) {
        // The listener receives the clicked view's id along with the cell, the grid and the
        // position.
        final int id = v.getId();
        v.setOnClickListener(new PublishGridClickListener(this, convertView, parent, position, id));
    }

    public void refreshInBackground() {
        Thread t = new Thread(new PublishGridRefreshRunnable(this));
        t.start();
    }

    /**
     * 弱引用Handler。
     */
    private class GridMessageHandler extends Handler {
        private WeakReference<PublishGridAdapter> adapterRef;

        public GridMessageHandler(PublishGridAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PublishGridAdapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.handleRefreshMessage(msg);
            }
        }
    }
}
