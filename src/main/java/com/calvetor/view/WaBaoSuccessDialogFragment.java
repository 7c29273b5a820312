/*
 * Title-less dialog that shows the found-treasure layout and closes through onClick, which only
 * dismisses it.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;

/** "Treasure found": one button that closes it. */
public class WaBaoSuccessDialogFragment extends DialogFragment {
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the view is returned so the dialog is created without its title strip.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_wabao_success, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the btnConfirm reference once the view is destroyed.
        ButterKnife.unbind(this);
    }
}
