/*
 * Shows a dialog with no title and a transparent window background, holding a CirclePercentView
 * that callers update through setProgress. ButterKnife fills circleView in onCreateView and nulls
 * it in onDestroyView, so setProgress needs the view to exist.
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

public class ProgressDialogFragment extends DialogFragment{


    @Bind(R.id.circleView)
     CirclePercentView circleView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set on the dialog, so it comes
        // ahead of inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_progress_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setProgress(int progress){
        // Precondition: the view must be created; before onCreateView or after onDestroyView,
        // circleView is null.
        circleView.setPercent(progress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
