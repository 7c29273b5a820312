/*
 * Relays a nested item click to the adapter's callback, replacing the final id argument with the
 * outer row position fixed at construction.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.AdapterView;

class FeedbackItemClickListener implements AdapterView.OnItemClickListener
{
	final FeedbackDetailAdapter adapter;
	final int position;
	FeedbackItemClickListener(FeedbackDetailAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// The click is ignored while no callback is set.
		if(adapter.callback != null)
		{
			adapter.callback.onItemClick(adapterView, view, i, position);
		}
	}
}
