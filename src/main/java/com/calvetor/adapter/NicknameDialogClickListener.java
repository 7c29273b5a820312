/*
 * Closes the owning dialog and opens the nickname screen, sending the friend serialized to JSON
 * with Gson under the key "json".
 */
package com.calvetor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.calvetor.activity.friend.ActivitySetNikename;

class NicknameDialogClickListener implements View.OnClickListener
{
	final NicknameDialog dialog;
	final Context context;
	NicknameDialogClickListener(NicknameDialog dialog, Context context)
	{
		this.dialog = dialog;
		this.context = context;
	}
	@Override
	public void onClick(View view) {
		// Reads the dialog field that show() assigns, so show() must run before any tap.
		dialog.dialog.dismiss();
		Intent intent = new Intent(context, ActivitySetNikename.class);
		intent.putExtra("json", new Gson().toJson(dialog.friend));
		context.startActivity(intent);
	}
}
