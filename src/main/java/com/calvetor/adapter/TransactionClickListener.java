/*
 * Forwards a tap to the adapter's callback with the row view, parent, position and id stored at
 * construction, not the clicked view.
 */
package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

class TransactionClickListener implements View.OnClickListener
{
	final TranscationAdapter adapter;
	final View view;
	final ViewGroup group;
	final int position;
	final int itemId;

	TransactionClickListener(TranscationAdapter adapter, View view, ViewGroup group, int position, int itemId)
	{
		this.adapter = adapter;
		this.view = view;
		this.group = group;
		this.position = position;
		this.itemId = itemId;
	}

	@Override
	public void onClick(View view) {
		// The adapter's callback must be set before any tap.
		adapter.callback.onClick(this.view, group, position, itemId);
	}

}
