/*
 * Untitled, transparent loading dialog, centered on screen, that a tap outside cannot close. It is
 * built with the Context-taking constructor and opened with showDialog, which adds it to that
 * activity's fragment manager. A cancel, such as from the back key, is forwarded to the listener
 * set through setOnCancelListener.
 */
package com.calvetor.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calvetor.R;

@SuppressLint("ValidFragment")
public class LoadingDialog extends DialogFragment {
	
	View view;
	/**
	 * Set only by the Context constructor. showDialog casts it to an activity, so it must be one.
	 */
	Context context;
	
	public LoadingDialog() {
	}
	
	public LoadingDialog(Context context){
		this.context = context;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Re-created by the system: no request of the new screen waits on it, so it closes.
		if (context == null) {
			dismiss();
		}
	}
	
	DialogInterface.OnCancelListener cancelListener;
	public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener){
		this.cancelListener = cancelListener;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if(cancelListener != null){
			cancelListener.onCancel(dialog);
		}
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
		getDialog().getWindow().setGravity(Gravity.CENTER);
		getDialog().setCanceledOnTouchOutside(false);
		view = inflater.inflate(R.layout.dialog_loading, container);
		return view;
	}

	/**
	 * Returns false before the dialog exists and after it is gone, not only while it is hidden.
	 */
	public boolean isShowing() {
		return getDialog() != null && getDialog().isShowing();
	}
	
	public void showDialog(){
		// Both branches use the platform getFragmentManager, since this is an
		// android.app.DialogFragment. The catch covers a failed cast or a failed show, and retries
		// with a plain Activity cast.
		try {
			this.show(((FragmentActivity)context).getFragmentManager(), "");
		} catch (Exception e) {
			this.show(((Activity)context).getFragmentManager(), "");
		}
	}

}
