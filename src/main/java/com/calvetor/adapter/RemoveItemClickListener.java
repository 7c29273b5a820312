/*
 * Removes the row at its captured position from the adapter's list on tap, then asks the list to
 * redraw.
 */
package com.calvetor.adapter;

import android.view.View;

class RemoveItemClickListener implements View.OnClickListener
{
	final AccountAdapter adapter;
	final int position;
	RemoveItemClickListener(AccountAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View view) {
		adapter.dataList.remove(position);
		adapter.notifyDataSetChanged();
	}
}
