/*
 * Shows and updates the dialog that goes with voice recording: showDialog inflates a new Dialog
 * each time, and the other show methods swap the icon, label text and whether the volume image is
 * visible. Every update method does nothing unless a dialog is showing, so calls before showDialog
 * or after dismissDialog are ignored. updateVoiceLevel picks the drawable named v plus the level.
 */
package com.calvetor.utils.voice;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.R;

public class DialogManager {

    private Dialog dialog;
    private ImageView icon;
    private ImageView voiceLevelView;
    private TextView label;
    private Context context;

    public DialogManager(Context context) {
        this.context = context;
    }

    public void showDialog() {
        dialog = new Dialog(context, R.style.Theme_audioDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_audio_manager, null);
        dialog.setContentView(view);

        // The views are looked up once per dialog and reused by the show methods until the next
        // showDialog.
        icon = (ImageView) dialog.findViewById(R.id.dialog_icon);
        voiceLevelView = (ImageView) dialog.findViewById(R.id.dialog_voice);
        label = (TextView) dialog.findViewById(R.id.recorder_dialogtext);

        dialog.show();
    }

    public void showRecording() {
        if (dialog != null && dialog.isShowing()) {
            icon.setVisibility(View.VISIBLE);
            voiceLevelView.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);

            icon.setImageResource(R.drawable.recorder);
            label.setText(R.string.shou_zhi_shang_hua);
        }
    }

    public void showWantCancel() {
        if (dialog != null && dialog.isShowing()) {
            icon.setVisibility(View.VISIBLE);
            voiceLevelView.setVisibility(View.GONE);
            label.setVisibility(View.VISIBLE);

            icon.setImageResource(R.drawable.cancel);
            label.setText(R.string.want_to_cancel);
        }
    }


    public void showTooShort() {
        if (dialog != null && dialog.isShowing()) {
            icon.setVisibility(View.VISIBLE);
            voiceLevelView.setVisibility(View.GONE);
            label.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.voice_to_short);
            label.setText(R.string.tooShort);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Cleared so later update calls find no dialog until showDialog runs again.
            dialog = null;
        }
    }

    public void updateVoiceLevel(int level) {
        if (dialog != null && dialog.isShowing()) {
            // The drawable is found by name at runtime, e.g. level 4 resolves v4; getIdentifier
            // returns 0 when no such drawable exists.
            int resId = context.getResources().getIdentifier("v" + level,
                    "drawable", context.getPackageName());
            voiceLevelView.setImageResource(resId);
        }
    }
}
