/*
 * Shows a dialog with no title and a transparent window background, holding a RadarScanView.
 * ButterKnife binds radarView while the fragment's view exists and unbinds it when the view is
 * destroyed.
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

public class RadarDialogFragment extends DialogFragment {

    //扫描雷达
    @Bind(R.id.radarView)
    RadarScanView radarView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);

        // With no parent passed, the root's layout_ attributes are not turned into layout params
        // here, unlike the progress dialog, which passes its container.
        View view = inflater.inflate(R.layout.dialog_show_radar, null);
        ButterKnife.bind(this, view);
        startScan();

        return view;
    }

    private void startScan() {

    }

    public void stopScan() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls radarView so the fragment keeps no reference to the destroyed view.
        ButterKnife.unbind(this);
    }


}
