/*
 * Grid adapter over the shared static list BitmapUtils.imageItems: one cell per picked image, each
 * with a delete button, and an add-photo cell after them unless the list holds exactly five.
 * Clicks and long clicks on a cell's image go to the caller's callbacks with that cell's position.
 * refresh starts a worker PublishGridRunnable that steps BitmapUtils.imageCount up to the list
 * size and posts message code 1 to handler, which runs notifyDataSetChanged on the thread that
 * built this adapter.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.RowClickCallback;

public class PublishGridAdapter2 extends BaseAdapter {

    private int mode;//默认 普通样式  为1时使用 iv_add_photo2 作为添加按钮

    private Context context;
    /**
     * Both callbacks are package-visible so the listeners read them at event time; either may be
     * null.
     */
    RowClickCallback longClickListener;
    ItemClickCallback clickListener;
    private LayoutInflater inflater;

    public PublishGridAdapter2(Context context, RowClickCallback longClickListener, ItemClickCallback clickListener) {
        this.context = context;
        this.longClickListener = longClickListener;
        this.clickListener = clickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public PublishGridAdapter2(int mode, Context context, RowClickCallback longClickListener, ItemClickCallback clickListener) {
        this.context = context;
        this.mode = mode;
        this.longClickListener = longClickListener;
        this.clickListener = clickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * This constructor leaves longClickListener null, so long presses are still consumed but
     * reported nowhere.
     */
    public PublishGridAdapter2(int mode, Context context, ItemClickCallback clickListener) {
        this.context = context;
        this.mode = mode;
        this.clickListener = clickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void refresh() {
        startRefreshThread();
    }

    @Override
    public int getCount() {
        // Example: 3 images give 4 cells, the last being the add cell; 5 images give 5 cells and
        // no add cell.
        return BitmapUtils.imageItems.size() != 5 ? (BitmapUtils.imageItems.size() + 1) : 5;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        PublishGridViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grid, null);
            holder = new PublishGridViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_grid_image);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (PublishGridViewHolder) convertView.getTag();
        }
        // The index equal to the list size is the add cell; lower indexes show the stored image's
        // bitmap.
        if (position == BitmapUtils.imageItems.size()) {
            if (1 == mode) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.iv_add_photo2));//添加照片按钮
            } else {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.iv_add_photo));//添加照片按钮
            }
            if (position == 5) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.image.setImageBitmap(BitmapUtils.imageItems.get(position).getBitmap());//已添加图片
        }
        //点击删除 操作
        if (position == BitmapUtils.imageItems.size()) {
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
        holder.deleteButton.getId();
        // Listeners are rebuilt on every bind, so a recycled view never keeps the position of the
        // row it showed before.
        holder.deleteButton.setOnClickListener(new PublishGridDeleteListener(this, position, holder));
        bindLongClick(holder.image, convertView, parent, position);
        bindClick(holder.image, convertView, parent, position);
        return convertView;
    }

    /**
     * Both binders hand the listener the image view's id and the whole cell view, so callbacks see
     * the cell rather than the image.
     */
    private void bindLongClick(View rowView, View view, ViewGroup parent, int position) {
        int resourceId = rowView.getId();
        rowView.setOnLongClickListener(new PublishGridLongClickListener(this, view, parent, position, resourceId));
    }

    private void bindClick(View rowView, View view, ViewGroup parent, int position) {
        int resourceId = rowView.getId();
        rowView.setOnClickListener(new PublishGridItemClickListener(this, view, parent, position, resourceId));
    }

    /**
     * 刷新图片
     */
    Handler handler = new PublishGridHandler(this);

    /**
     * Each call starts a new thread; that thread only counts and sends messages, while the handler
     * does the redraw.
     */
    public void startRefreshThread() {
        new Thread(new PublishGridRunnable(this)).start();
    }

    /**
     * Kept as the cell view's tag so getView reuses both image views without new lookups.
     */
    static class PublishGridViewHolder {
        public ImageView image;
        public ImageView deleteButton;
    }
}
