/*
 * Relays an item click from a nested AdapterView to the adapter's listener, replacing the final id
 * argument with the outer row position captured here.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.AdapterView;

class AppealDetailItemClickListener implements AdapterView.OnItemClickListener
{
    final AppealDetailAdapter adapter;
    final int position;
    AppealDetailItemClickListener(AppealDetailAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The click is ignored while no listener is set.
        if(adapter.listener != null)
        {
            adapter.listener.onItemClick(adapterView, view, i, position);
        }
    }
}
