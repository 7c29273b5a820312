/*
 * Deletes one contact row on tap, redraws the list, and reports the removed contact to the
 * adapter.
 */
package com.calvetor.adapter;

import android.view.View;

class ContactRemoveClickListener implements View.OnClickListener
{
	final ContactInfoAdapter adapter;
	final int position;
	ContactRemoveClickListener(ContactInfoAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
@Override
public void onClick(View view) {
	// The first element is read before removal, since afterwards the position points at another
	// row or none.
	String contact = adapter.items.get(position)[0];
	adapter.items.remove(position);
	adapter.notifyDataSetChanged();
	adapter.onContactChanged(contact);
}
}
