package com.calvetor.image;

import com.calvetor.utils.AppPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class GifStreamSaver {

    /**
     * Writes to the same file name GifLoader uses for imageUrl, so a later GifLoader.load finds it
     * cached; the data goes to a ".dl" file renamed to that name once complete, so a load meanwhile
     * never takes a half-written file for the cached GIF. A null stream returns false and leaves
     * any existing file untouched. The stream is closed only on success.
     */
    public static boolean saveStream(InputStream is, String imageUrl) {
        boolean result = false;
        if (is != null) {
            File cache = new File(AppPaths.cacheDir, Md5Util.md5(imageUrl) + ".gif.cache");
            File tmp = new File(cache.getPath() + ".dl");
            if (cache.exists()) {
                cache.delete();
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(tmp);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                }
                is.close();
                fos.close();
                result = tmp.renameTo(cache);
            } catch (Exception e) {
                e.printStackTrace();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                tmp.delete();
            }
        }

        return result;
    }
}
