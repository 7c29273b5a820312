/*
 * Forwards a long press on a photo cell to the adapter's long-press callback, with the cell view,
 * parent, position and view id captured at binding.
 */
package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

class PhotoLongClickListener implements View.OnLongClickListener
{
	final PublishImageGridAdapter adapter;
	final View view;
	final ViewGroup group;
	final int position;
	final int itemId;
	PhotoLongClickListener(PublishImageGridAdapter adapter, View view, ViewGroup group, int position, int itemId)
	{
		this.adapter = adapter;
		this.view = view;
		this.group = group;
		this.position = position;
		this.itemId = itemId;
	}
	@Override
	public boolean onLongClick(View view) {
		if(adapter.longPressCallback != null)
	    {
		    adapter.longPressCallback.onRowClick(this.view, group, position, itemId);
	    }

		// Returning true even without a callback consumes the long press, so no ordinary click
		// follows it.
		return true;
	}
}
