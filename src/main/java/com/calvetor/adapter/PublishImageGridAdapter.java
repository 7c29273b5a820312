/*
 * Backs a photo grid for publishing. It reads images from the static list BitmapUtils.imageItems
 * rather than from a field of its own, and appends an add-photo tile after the last image. Each
 * bound cell gets a long-press listener and a click listener built with the cell's position and
 * image view id, and these relay to the two callbacks handed in. refresh and reloadInBackground
 * start a new thread running a NotifyRunnable for this adapter, and the handler field holds a
 * NotifyHandler built on it.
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
import com.calvetor.utils.RowClickCallback;
import com.calvetor.utils.ItemClickCallback;

public class PublishImageGridAdapter extends BaseAdapter {

	
	private Context context;
	private LayoutInflater inflater;
    RowClickCallback longPressCallback;
    ItemClickCallback clickCallback;
    /**
     * Picks the add-photo drawable: 1 uses iv_add_photo2, while any other value, including the 0
     * left by the first constructor, uses iv_add_photo.
     */
    private int iconStyle;
	public PublishImageGridAdapter(Context context, RowClickCallback longPressCallback, ItemClickCallback clickCallback) {

		this.context = context;
        this.longPressCallback = longPressCallback;
        this.clickCallback = clickCallback;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

    public PublishImageGridAdapter(int postStyle,Context context, RowClickCallback longPressCallback, ItemClickCallback clickCallback) {
        this.context = context;
        this.iconStyle = postStyle;
        this.longPressCallback = longPressCallback;
        this.clickCallback = clickCallback;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


	/**
	 * Built during field initialization, before either constructor body runs.
	 */
	Handler handler = new NotifyHandler(this);
	public void refresh() {
		reloadInBackground();
	}
	
	@Override
	public int getCount() {
		// One extra cell holds the add tile until 8 images exist, e.g. 3 images give 4 cells,
		// while 8 images give 8 cells and no add tile.
		return BitmapUtils.imageItems.size() !=8 ? BitmapUtils.imageItems.size() + 1 : 8;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, and image data is looked up in BitmapUtils.imageItems.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, final ViewGroup viewGroup) {
		GridItemHolder holder;
		if(view==null){
			// The view lookups run once per inflated cell, and recycled cells reuse the holder
			// kept in the tag.
			view = inflater.inflate(R.layout.item_published_grid, null);
			holder = new GridItemHolder();
            holder.image = (ImageView) view.findViewById(R.id.item_grid_image);
            holder.deleteButton = (ImageView)view.findViewById(R.id.iv_delete);
            view.setTag(holder);
		}else {
            holder = (GridItemHolder)view.getTag();
        }
		
		// The cell directly after the last image is the add tile.
		if(position==BitmapUtils.imageItems.size()) {
            if (iconStyle == 1) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        context.getResources(), R.drawable.iv_add_photo2));
            } else {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        context.getResources(), R.drawable.iv_add_photo));
            }
            // The tile is hidden when it falls at index 8.
            if (position == 8) {
                holder.image.setVisibility(View.GONE);
            }
        }else {
            holder.image.setImageBitmap(BitmapUtils.imageItems.get(position).getBitmap());
        }

        // Listeners are rebuilt on each bind because a recycled cell may now show a different
        // position.
        setLongClickListener(holder.image, view, viewGroup, position);
        setClickListener(holder.image, view, viewGroup, position);

		return view;
	}

    private void setLongClickListener(final View image, final View itemView, final ViewGroup parent, final int position) {

        final int id = image.getId();
        image.setOnLongClickListener(new PhotoLongClickListener(this, itemView, parent, position, id));
    }


    private void setClickListener(final View image, final View itemView, final ViewGroup parent, final int position) {
        final int id = image.getId();
        image.setOnClickListener(new RowClickListener(this, itemView, parent, position, id));
    }


    public void reloadInBackground()
    {
       new Thread(new NotifyRunnable(this)).start();
    }


    /**
     * Caches a cell's image views so getView skips repeated findViewById calls.
     */
    static class GridItemHolder
    {
        public ImageView image;
        public ImageView deleteButton;
    }
}
