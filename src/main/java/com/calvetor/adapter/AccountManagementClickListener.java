/*
 * Forwards a tap to the adapter's listener, passing the row view, parent, position and id stored
 * when this listener was built.
 */
package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

class AccountManagementClickListener implements View.OnClickListener
{
	final AccountManagementAdapter adapter;
	final View view;
	final ViewGroup group;
	final int position;
	final int itemId;
	AccountManagementClickListener(AccountManagementAdapter adapter, View view, ViewGroup group, int position, int itemId)
	{
		this.adapter = adapter;
		this.view = view;
		this.group = group;
		this.position = position;
		this.itemId = itemId;
	}
	/**
	 * The stored row view is passed on, not the clicked view argument.
	 */
	@Override
	public void onClick(View view) {
		// When the adapter has no listener, the tap is dropped.
		if(adapter.listener!=null)
			adapter.listener.onClick(this.view, group, position, itemId);
	}
}
