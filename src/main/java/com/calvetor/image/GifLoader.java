package com.calvetor.image;

import android.os.Handler;
import android.os.Message;

import com.calvetor.utils.AppPaths;
import com.calvetor.utils.ImageFileUtils;
import com.calvetor.view.GifView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Caches GIFs on disk under a name derived from the URL's MD5. Views waiting for a download sit in
 * pending until the handler fills them. pending is read and changed without locking, so load is
 * meant to be called on the handler's thread.
 */
public class GifLoader {

    private static GifLoader instance;
    /**
     * A no-argument Handler binds to the Looper of the thread that first loads this class, and
     * handleMessage runs on that thread.
     */
    static Handler handler = new GifHandler();
    private static ArrayList<GifView> pending = new ArrayList<>();
    /**
     * The pool has one thread per processor, so 4 cores allow up to 4 downloads at once.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    private GifLoader() {
    }

    public static void load(String url, GifView gifView) {
        if (instance == null) {
            instance = new GifLoader();
        }
        ImageFileUtils.ensureCacheDir();
        instance.loadInto(url, gifView);
    }

    private void loadInto(String url, GifView gifView) {
        // The handler matches views by this tag's url, so a newer load on the same view wins over
        // an older one.
        Object oldTag = gifView.getTag();
        gifView.setTag(new GifTag(url));
        File file = new File(getCachePath(url));
        if (!file.exists()) {
            // Queue the view; if the same URL is already pending, don't start another download
            int size = pending.size();
            // Reaching i == pending.size() means no other queued view wants this URL, so the view
            // is appended and a download is started. The +10 only makes sure the loop gets to that
            // index.
            for (int i = 0; i < size + 10; i++) {
                if (i >= pending.size()) {
                    pending.add(gifView);
                    break;
                } else {
                    GifView g = pending.get(i);
                    // The view is queued already: for the same url its download is on the way;
                    // for another url it leaves its old place and is queued anew for this one.
                    if (g == gifView) {
                        if (((GifTag) oldTag).url.equals(url)) {
                            return;
                        } else {
                            pending.remove(i--);
                            continue;
                        }
                    }
                    // Another view already waits for this URL. This view joins the queue and no
                    // second download starts.
                    if (g == null || !(((GifTag) g.getTag()).url.equals(url))) {
                        continue;
                    } else {
                        pending.add(gifView);
                        return;
                    }
                }
            }
            executor.submit(new GifDownloadTask(this, url));
            return;
        }
        gifView.setMovieResource(getCachePath(url));
    }

    /**
     * Writes to a ".dl" file that is renamed to the cache path once complete, so a load meanwhile
     * never takes a half-written file for the cached GIF. On any exception the partial file is
     * deleted and it returns false; GifDownloadTask posts the URL all the same, so queued views
     * leave pending.
     */
    static boolean download(final String url) {
        OutputStream os = null;
        try {
            URLConnection conn = new URL(url).openConnection();
            InputStream is = conn.getInputStream();
            byte[] bs = new byte[1024];
            int len;
            os = new FileOutputStream(getCachePath(url) + ".dl");
            while ((len = is.read(bs)) != -1) {
                os.write(bs, 0, len);
            }
            os.close();
            is.close();
            return new File(getCachePath(url) + ".dl").renameTo(new File(getCachePath(url)));
        } catch (Exception e) {
            e.printStackTrace();
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {
                }
                new File(getCachePath(url) + ".dl").delete();
            }
            return false;
        }
    }

    /**
     * cacheDir is joined without a separator, so it must end with one. The name is 32 hex
     * characters plus ".gif.cache".
     */
    public static String getCachePath(String url) {
        return AppPaths.cacheDir + Md5Util.md5(url) + ".gif.cache";
    }

    /**
     * equals is not overridden, so tags compare by identity.
     */
    class GifTag {
        public String url;

        public GifTag(String url) {
            this.url = url;
        }
    }

    private static class GifHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String url = (String) msg.obj;
            int size = pending.size();
            // Removing an entry shifts the next one to i, so i steps back to read it; the guard
            // stops reads past the list's current end.
            for (int i = 0; i < size; i++) {
                if (!(i < pending.size())) continue;
                GifView im = pending.get(i);
                if (im != null) {
                    if (url.equals(((GifTag) im.getTag()).url)) {
                        im.setMovieResource(getCachePath(url));
                        try {
                            pending.remove(im);
                            i--;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        pending.remove(im);
                        i--;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
