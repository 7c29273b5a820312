/*
 * Forwards a tap to the adapter's listener, passing the row view, parent, position and id stored
 * at construction rather than the clicked view.
 */
package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

class AddCardClickListener implements View.OnClickListener
{
	final AddCardListAdapter adapter;
	final View view;
	final ViewGroup group;
	final int position;
	final int itemId;
	AddCardClickListener(AddCardListAdapter adapter, View view, ViewGroup group, int position, int itemId)
	{
		this.adapter = adapter;
		this.view = view;
		this.group = group;
		this.position = position;
		this.itemId = itemId;
	}
	@Override
	public void onClick(View view) {
		// The adapter's listener must be set before any tap arrives.
		adapter.listener.onClick(this.view, group, position, itemId);
	}
}
