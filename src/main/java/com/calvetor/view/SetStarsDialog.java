/*
 * An abstract star-rating dialog that hands the chosen count to subclasses through
 * onStarsSelected. onCreateView removes the title bar, makes the window background transparent,
 * blocks normal cancelling, inflates the layout and binds the views. onResume then copies a title
 * given earlier to setTitle into the title view, and onDestroyView unbinds the views. Confirm
 * reports the bar's mark as an int, Back reports -1, and Cancel only dismisses.
 */
package com.calvetor.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;

public abstract class SetStarsDialog extends DialogFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.sbar)
    StarBar  sbar;
    @Bind(R.id.btnConfirm)
    Button   btnConfirm;
    @Bind(R.id.btnCancel)
    Button   btnCancel;
    String title;
    Activity activity;
    View rootView;

    public SetStarsDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window, only the layout's own background is visible around the
        // content.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Back and outside touches no longer cancel the dialog silently; Back is handled instead
        // by the key listener below, so the subclass still hears about it.
        getDialog().setCancelable(false);
        rootView = inflater.inflate(R.layout.dialog_set_stars, container);
        ButterKnife.bind(this, rootView);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Acting only on ACTION_UP means one press of Back dismisses the dialog
                        // and reports once, not again on key down.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            dismiss();
                            // -1 lets the subclass tell a Back exit apart from a real selection.
                            onStarsSelected(-1);
                        }
                        break;
                }
                // Returning true for every key consumes all key events while the dialog is
                // showing, not just Back.
                return true;
            }
        });
        return rootView;
    }


    public void setTitle(String text) {
        this.title = text;
    }

    @OnClick({R.id.btnConfirm, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                this.dismiss();
                // If the mark has a fraction, the cast drops it, so a mark of 3.5 arrives as 3.
                onStarsSelected((int) sbar.getStarMark());
                break;
            // Unlike Back, Cancel does not call onStarsSelected at all.
            case R.id.btnCancel:
                this.dismiss();
                break;
        }
    }


    public abstract void onStarsSelected(int starsCount);

    @Override
    public void onResume() {
        super.onResume();
        // The title is applied here because tvTitle exists only after onCreateView; a null or
        // empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so that none of them is used after the view has been
        // destroyed.
        ButterKnife.unbind(this);
    }

}
