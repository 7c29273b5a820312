/*
 * Forwards a tap to the adapter's listener with the parent, position and id stored at binding, but
 * passes the clicked view itself.
 */
package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

class BTCRechargeClickListener implements View.OnClickListener
{
	final BTCRechargeSettingAdapter adapter;
	final ViewGroup group;
	final int position;
	final int itemId;
	BTCRechargeClickListener(BTCRechargeSettingAdapter adapter, ViewGroup group, int position, int itemId)
	{
		this.adapter = adapter;
		this.group = group;
		this.position = position;
		this.itemId = itemId;
	}
	@Override
	public void onClick(View view) {
		// The adapter's listener must be non-null before a tap.
		adapter.listener.onClick(view, group, position, itemId);
	}
}
