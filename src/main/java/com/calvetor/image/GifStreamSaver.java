package com.calvetor.image;

import com.calvetor.utils.AppPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class GifStreamSaver {

    /**
     * Writes to the same file name GifLoader uses for imageUrl, so a later GifLoader.load finds it
     * cached. A null stream returns false and leaves any existing file untouched. The stream is
     * closed only on success.
     */
    public static boolean saveStream(InputStream is, String imageUrl) {
        boolean result = false;
        if (is != null) {
            File cache = new File(AppPaths.cacheDir, Md5Util.md5(imageUrl) + ".gif.cache");
            if (cache.exists()) {
                cache.delete();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(cache);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                }
                is.close();
                fos.close();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                cache.delete();
            }
        }

        return result;
    }
}
