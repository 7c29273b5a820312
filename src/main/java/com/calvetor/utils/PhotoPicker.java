package com.calvetor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Asks whether a picture comes from the camera or the gallery and starts that screen for a result
 * with the request codes set in the static fields. The camera writes to imgs/<fileName>.jpg on
 * external storage; a gallery pick comes back as a uri (getPathFromUri).
 */
public class PhotoPicker {
    public static int cameraRequestCode = 101;
    public static int galleryRequestCode = 102;

    private final Activity activity;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    public void showPickDialog(final String fileName) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"Take a photo", "Choose from album"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // imgs/ holds the camera's picture and the screens' re-saved copies of either
                        File dir = new File(Environment.getExternalStorageDirectory(), "imgs");
                        dir.mkdirs();
                        if (which == 0) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, fileName + ".jpg")));
                            activity.startActivityForResult(intent, cameraRequestCode);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            activity.startActivityForResult(intent, galleryRequestCode);
                        }
                    }
                })
                .show();
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return ImageFileUtils.getPathFromUri(context, uri);
    }
}
