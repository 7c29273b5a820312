/*
 * Loads images from URLs into ImageViews through a file cache, drawing each one blurred, through a
 * Picasso transformation, as a tall-image crop, or plainly. Each request tags the view with an
 * ImageTag holding the URL and its render settings. A cached file is drawn at once; otherwise the
 * view joins the static pending list, and the first view waiting for that URL starts an
 * ImageDownloadTask on the pool. On success the URL reaches ImageHandler on the main thread, which
 * draws every pending view still tagged with it; on failure download drops those views itself.
 */
package com.calvetor.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.common_library.widget.TouchImageView;
import com.calvetor.PWalletApplication;
import com.calvetor.utils.AppPaths;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BlurUtils;
import com.calvetor.utils.ImageFileUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader2 {

    /**
     * Created on first load, because loadInto and the inner ImageTag need an instance; all shared
     * state is static.
     */
    private static ImageLoader2 instance;
    static Handler handler = new ImageHandler();
    /**
     * Views waiting for a download, matched to a URL through their ImageTag. Entries leave via
     * ImageHandler on success or via download on failure.
     */
    private static ArrayList<ImageView> pending = new ArrayList<>();
    /**
     * One thread per processor, so on 8 cores at most 8 downloads run at once and the rest wait in
     * the executor's queue.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    private ImageLoader2() {
    }

    /**
     * The placeholder goes through Picasso with the same transformation, so it looks like the
     * final image; resId 0 or below skips it. Passing -1 as resize lets the transformation branch
     * be chosen.
     */
    public static void loadTransformed(String url, ImageView view, int resId,
                             Transformation transformation) {
        if (resId > 0) {
            Picasso.with(AppUtils.getInstance().getContext()).load(resId)
                    .transform(transformation).into(view);
        }
        if (instance == null) {
            instance = new ImageLoader2();
        }
        ImageFileUtils.ensureCacheDir();
        instance.loadInto(url, view, transformation, -1);
    }

    /**
     * Any resize above 0 takes the blur branch and is handed to BlurUtils.blur as is; no
     * placeholder is set.
     */
    public static void loadResized(String url, ImageView view, int resize) {
        if (instance == null) {
            instance = new ImageLoader2();
        }
        ImageFileUtils.ensureCacheDir();
        instance.loadInto(url, view, null, resize);
    }

    /**
     * The placeholder is set directly, without Picasso; resId 0 or below leaves the view as it is.
     */
    public static void loadWithPlaceholder(String url, ImageView view, int resId) {
        if (resId > 0) {
            view.setImageResource(resId);
        }
        if (instance == null) {
            instance = new ImageLoader2();
        }
        ImageFileUtils.ensureCacheDir();
        instance.loadInto(url, view, null, -1);
    }

    private void loadInto(String url, ImageView imageView,
                          Transformation transformation, int resize) {
        // Read before it is replaced, so the queue check can tell whether the view was already
        // waiting for this same URL. A view found in pending always carries an ImageTag from an
        // earlier call here.
        Object oldTag = imageView.getTag();
        imageView.setTag(new ImageTag(url, transformation, resize));
        File file = new File(getCachePath(url));
        if (!file.exists()) {
            // Queue the view; if the same URL is already pending, don't start another download
            int size = pending.size();
            // The list can only shrink inside this loop, so i always reaches pending.size() before
            // size + 10 and the view is appended unless an earlier return fires.
            for (int i = 0; i < size + 10; i++) {
                if (i >= pending.size()) {
                    pending.add(imageView);
                    break;
                } else {
                    ImageView iv = pending.get(i);
                    // The view is queued already: for the same url its download is on the way
                    // and the handler renders it with the tag just set; for another url it leaves
                    // its old place and is queued anew for this one.
                    if (iv == imageView) {
                        if (TextUtils.equals(((ImageTag) oldTag).url, url)) {
                            return;
                        } else {
                            // Stepping back makes the entry shifted into slot i the next one read.
                            pending.remove(i--);
                            continue;
                        }
                    }
                    // A different view already waits for this URL, so this one joins it and no
                    // second download starts.
                    if (iv == null || !TextUtils.equals(((ImageTag) iv.getTag()).url, url)) {
                        continue;
                    } else {
                        pending.add(imageView);
                        return;
                    }
                }

            }
            // Reached only when no other view waits for this URL, so each URL has at most one
            // download in flight from here.
            executor.submit(new ImageDownloadTask(this, url));
            return;
        }
        // Priority is blur, then transformation, then the TouchImageView rules, then plain
        // Picasso. ImageHandler repeats this order after a download.
        if (resize > 0) {
            try {
                FileInputStream fis = new FileInputStream(file);
                Bitmap map = BitmapFactory.decodeStream(fis);
                imageView.setImageBitmap(BlurUtils.blur(map, PWalletApplication.getInstance(), resize));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (transformation != null) {
            Picasso.with(AppUtils.getInstance().getContext()).load(file)
                    .transform(transformation).into(imageView);
        } else {
            if (imageView instanceof TouchImageView) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only outHeight and outWidth are read from this decode.
                    BitmapFactory.decodeFile(getCachePath(url), options);

                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;
                    // Very tall images are cropped and decoded directly instead of via Picasso
                    if (imageHeight > imageWidth * 2) {
                        ((TouchImageView) imageView).setZoom(((TouchImageView) imageView).getCurrentZoom(), 0, 0, ImageView.ScaleType.CENTER_CROP);
                        // For example, 800 wide by 2000 tall gives 2000 > 1600, so the zoom resets
                        // with CENTER_CROP and the file is decoded by AppUtils.decodeSampledFile.
                        // 800 by 1500 goes to Picasso with FIT_CENTER instead.
                        imageView.setImageBitmap(AppUtils.decodeSampledFile(new File(getCachePath(url)).getAbsolutePath()));
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        Picasso.with(AppUtils.getInstance().getContext()).load(file).into((TouchImageView) imageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Picasso.with(AppUtils.getInstance().getContext()).load(file)
                        .into(imageView);
            }
        }
    }

    /**
     * Runs off the main thread, from the pool or from ImageReloadTask. It returns true only when
     * at least one byte arrived, and then leaves pending to the handler message ImageDownloadTask
     * posts.
     */
    static boolean download(final String url) {
        InputStream is = null;
        boolean state = false;
        try {
            URL url1 = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
            // Download into a temporary file and rename it only when data was received
            File tmp = new File(getCachePath(url) + ".dl");
            // Failed or empty attempts leave their .dl file behind; it is removed here before this
            // attempt writes a new one.
            if (tmp.exists()) {
                tmp.delete();
            }

            FileOutputStream fos = null;
            int byteCount = 0;
            try {
                is = conn.getInputStream();
                fos = new FileOutputStream(tmp);
                byte[] buf = new byte[2048];
                int readed;
                while (-1 != (readed = is.read(buf))) {
                    byteCount += readed;
                    fos.write(buf, 0, readed);
                }

                // An empty response is not renamed into place. Since loadInto downloads only when
                // the cache file is missing, a zero-byte cached file would otherwise stop any
                // later retry.
                if (byteCount > 0) {
                    tmp.renameTo(new File(getCachePath(url)));
                    state = true;
                } else {
                    state = false;
                }
                if (state) {
                    // The finally block still closes both streams and disconnects before this
                    // value is returned.
                    return true;
                }
            } catch (Exception e) {
                // A failed download goes on to the loop below.
            } finally {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
                conn.disconnect();
            }
        } catch (Exception e) {
            // ignore..
        }
        // This loop runs whenever the download fails: a bad URL, a connection or read that fails,
        // an empty response, or a stream that fails to close. It walks backwards so that removing
        // by index never shifts entries not yet visited. It drops views waiting for this URL so a
        // later load can start a new download.
        for (int i = pending.size() + 10; i > -1; i--) {
            if (!(i < pending.size())) {
                continue;
            }
            // Null entries are left for ImageHandler to remove.
            if (pending.get(i) == null) {
                continue;
            }

            ImageView iv = pending.get(i);
            if (iv != null && TextUtils.equals(((ImageTag) iv.getTag()).url, url)) {
                pending.remove(i);
            }
        }
        return false;
    }

    /**
     * The delete runs on the caller's thread and makes the next load download again. invalidate
     * drops Picasso's memory copy of that file, so a stale bitmap is not shown.
     */
    public static void evictCache(String url) {
        File cachePath = new File(getCachePath(url));
        if (cachePath.exists()) {
            cachePath.delete();
        }
        Picasso.with(AppUtils.getInstance().getContext()).invalidate(cachePath);
    }

    /**
     * Decodes the file at a power-of-two scale that keeps it at least reqWidth x reqHeight where
     * the image allows; null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // For example, a 4000x3000 file with a 1000x700 request: 2 gives 2000x1500, 4 gives
        // 1000x750, 8 would give 500 < 1000. So inSampleSize ends at 4.
        while (options.outWidth / (options.inSampleSize * 2) >= reqWidth
                && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A new thread is started for each call. No handler message is posted, so views already
     * showing the image are not redrawn by it.
     */
    public static void reloadAsync(String url) {
        new Thread(new ImageReloadTask(url)).start();
    }

    /**
     * The hex MD5 of the URL maps the same URL to the same file each time. The ".png.cache" suffix
     * keeps these files apart from GifLoader's ".gif.cache" ones, which use the same hash.
     */
    public static String getCachePath(String url) {
        return AppPaths.cacheDir + Md5Util.md5(url) + ".png.cache";
    }

    /**
     * Kept as the view's tag, so ImageHandler reads the settings of the latest request for that
     * view when the download finishes.
     */
    class ImageTag {
        public String url;
        public Transformation transformation;
        /**
         * Holds the resize value. The two-argument constructor leaves it 0 and the loaders pass
         * -1, so only a positive value leads to a blur.
         */
        public int size;

        public ImageTag(String url, Transformation transformation) {
            super();
            this.url = url;
            this.transformation = transformation;
        }

        public ImageTag(String url, Transformation transformation, int size) {
            super();
            this.url = url;
            this.transformation = transformation;
            this.size = size;
        }
    }

    private static class ImageHandler extends Handler {

        /**
         * Messages are handled on the main thread, where the views may be changed.
         */
        ImageHandler() {
            // The class may first load on a decoding thread, which has no looper of its own.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String url = (String) msg.obj;
            // Captured once; the guard below skips indices that removals have moved past the
            // list's end.
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                if (!(i < pending.size())) {
                    continue;
                }
                ImageView im = pending.get(i);
                if (im != null) {
                    ImageTag tag = (ImageTag) im.getTag();
                    // Views retagged to another URL since they were queued are skipped and stay in
                    // pending.
                    if (url.equals(tag.url)) {
                        if (tag.size > 0) {
                            try {
                                FileInputStream fis = new FileInputStream(
                                        new File(getCachePath(url)));
                                Bitmap map = BitmapFactory.decodeStream(fis);
                                im.setImageBitmap(BlurUtils.blur(map, PWalletApplication.getInstance(), tag.size));
                            } catch (Exception e) {
                                // ignore.
                            }
                        } else if (tag.transformation != null) {
                            Picasso.with(AppUtils.getInstance().getContext())
                                    .load(new File(getCachePath(url)))
                                    .transform(tag.transformation).into(im);
                        } else {
                            if (im instanceof TouchImageView) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    BitmapFactory.decodeFile(getCachePath(url), options);

                                    int imageHeight = options.outHeight;
                                    int imageWidth = options.outWidth;
                                    if (imageHeight > imageWidth * 2) {
                                        ((TouchImageView) im).setZoom(((TouchImageView) im).getCurrentZoom(), 0, 0, ImageView.ScaleType.CENTER_CROP);
                                        im.setImageBitmap(AppUtils.decodeSampledFile(new File(getCachePath(url)).getAbsolutePath()));
                                    } else {
                                        im.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        Picasso.with(AppUtils.getInstance().getContext()).load(new File(getCachePath(url))).into((TouchImageView) im);
                                    }
                                } catch (Exception e) {
                                    // ignore.
                                }
                            } else {
                                Picasso.with(AppUtils.getInstance().getContext())
                                        .load(new File(getCachePath(url))).into(im);
                            }
                        }
                        // The view is removed only after rendering was started, and i steps back to
                        // read the entry shifted into its place. Views whose tag now points at
                        // another URL stay queued.
                        try {
                            pending.remove(im);
                            i--;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Null entries are removed so they do not pile up in pending.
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
