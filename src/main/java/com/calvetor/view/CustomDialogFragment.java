/*
 * Shows a dialog with a fixed layout, no title bar and a transparent window background; it holds
 * no state and binds no views, so all of its content comes from the layout.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calvetor.R;

public class CustomDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // With attachToRoot false, the view is only returned here and the dialog places it in its
        // window.
        View view = inflater.inflate(R.layout.dialog_chang_map_success, container,false);
        return view;
    }

}
