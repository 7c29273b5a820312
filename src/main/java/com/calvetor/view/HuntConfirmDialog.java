package com.calvetor.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * The hider's verdict on a hunter's find: 5 for a mission done well, 4 for one done. choiceType is
 * how many finds the hider has scored 4 so far (the list's moreCount4), shown under the choices.
 */
public abstract class HuntConfirmDialog extends DialogFragment {
    @Bind(R.id.tv_fourLeft)
    TextView tvFourLeft;
    @Bind(R.id.btn_five)
    Button btnFive;
    @Bind(R.id.btn_four)
    Button btnFour;
    private final int choiceType;

    public HuntConfirmDialog(int choiceType) {
        this.choiceType = choiceType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system: the screen a subclass was given is gone, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_hunt_confirm, container, false);
        ButterKnife.bind(this, view);
        tvFourLeft.setText(getString(R.string.huntConfirmFourLeft, choiceType));
        return view;
    }

    public void onClick(View view) {
        dismiss();
        onConfirm(view.getId() == R.id.btn_five ? 5 : 4);
    }

    public abstract void onConfirm(int score);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
