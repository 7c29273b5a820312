/*
 * Shows a title-less dialog over a transparent background holding a GifView from its layout.
 * onCreateView styles the window, inflates and binds the view, then calls init. onDestroyView
 * unbinds, so gifView is null whenever no view exists.
 */
package com.calvetor.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;

public class GifDialogFragment extends DialogFragment {



    @Bind(R.id.gifView)
    GifView gifView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.dialog_show_gif, null);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {


    }
    public void refresh() {


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



}
