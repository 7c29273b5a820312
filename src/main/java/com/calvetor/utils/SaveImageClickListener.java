/*
 * Handles the save button of the dialog opened by SaveImageLongClickListener. It closes the
 * dialog, resolves the owner's image path (mapping http URLs to their ImageLoader2 cache path),
 * and copies that file into AppPaths.IMAGE_DIR under a timestamped name. It then registers the
 * copy with MediaStore. A toast reports success, or asks the user to wait when the source file
 * does not exist.
 */
package com.calvetor.utils;

import android.provider.MediaStore;
import android.view.View;

import com.calvetor.R;
import com.calvetor.image.ImageLoader2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class SaveImageClickListener implements View.OnClickListener{
    final SaveImageLongClickListener owner;

    SaveImageClickListener(SaveImageLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.dialog.dismiss();

        String path = owner.imagePath;
        // An http image can be saved only if a file already exists at its cache path; otherwise
        // the else branch shows waitSaveImg.
        if (path.startsWith("http")) {
            //网络图片
            path = ImageLoader2.getCachePath(path);
        }

        File file = new File(path);
        if (file.exists()) {

            File fileDir = new File(AppPaths.IMAGE_DIR);
            fileDir.mkdirs();
            // Milliseconds since the epoch give names like p_img_<millis>.png, so two saves clash
            // only within the same millisecond.
            String fileName = AppPaths.IMAGE_DIR + "p_img_" + System.currentTimeMillis() + ".png";

            File dest = new File(fileName);
            if (dest.exists()) {
                dest.delete();
            }

            InputStream fis = null;
            OutputStream fos = null;
            boolean copied = false;
            try {
                fis = new FileInputStream(file);
                fos = new FileOutputStream(dest);

                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = fis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                }
                fos.close();
                fis.close();
                // copied becomes true only after both streams close without error; otherwise the
                // finally block deletes the partial destination.
                copied = true;
                ToastUtils.showToast(R.string.saveSuccess);

                MediaStore.Images.Media.insertImage(owner.context.getContentResolver(), fileName, "", "");
            }
            catch (Exception exx) {
                exx.printStackTrace();
            }
            finally {
                closeQuietly(fos);
                closeQuietly(fis);
                if (!copied) {
                    dest.delete();
                }
            }
        }
        else {
            ToastUtils.showToast(R.string.waitSaveImg);
        }
    }

    /**
     * Closing streams that were already closed in the try is harmless, so the finally block can
     * call this unconditionally.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
