/*
 * On long press, shows an AlertDialog with the dialog_save_img layout and wires its save and
 * cancel buttons to listeners that read this object's context, imagePath and dialog fields.
 */
package com.calvetor.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calvetor.R;

public class SaveImageLongClickListener implements View.OnLongClickListener{

    Context context;
    String imagePath;

    public SaveImageLongClickListener(Context context, String imagePath) {
        this.context = context;
        this.imagePath = imagePath;

    }

    AlertDialog dialog;
    @Override
    public boolean onLongClick(View v) {
        dialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView, because an AlertDialog installs its own content on
        // first show and would replace a view set earlier.
        dialog.show();

        View view =   LayoutInflater.from(context).inflate(R.layout.dialog_save_img, null);
        TextView save = (TextView) view.findViewById(R.id.save);
        save.setOnClickListener(new SaveImageClickListener(SaveImageLongClickListener.this));
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new CancelClickListener(SaveImageLongClickListener.this));

        Window window = dialog.getWindow();
        window.setContentView(view);
        // Returning false leaves the long press unconsumed, so a click may still fire on release.
        return false;
    }
}
