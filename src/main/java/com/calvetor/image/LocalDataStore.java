package com.calvetor.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * File cache for serializable objects (others are not kept), one file per key (named by the
 * key's MD5) in the app's cache folder. A value put with a save time in seconds reads as null
 * once that time has passed, and its file is then deleted. Read failures give null.
 */
public class LocalDataStore {

    private static LocalDataStore instance;
    private final File dir;

    private LocalDataStore(Context context) {
        dir = new File(context.getCacheDir(), "LocalDataStore");
        dir.mkdirs();
    }

    public static synchronized LocalDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new LocalDataStore(context);
        }
        return instance;
    }

    private File file(String key) {
        return new File(dir, Md5Util.md5(key));
    }

    /**
     * Kept until removed or overwritten.
     */
    public void put(String key, Object value) {
        put(key, value, -1);
    }

    /**
     * saveTime is in seconds; zero or less keeps the value with no time limit.
     */
    public void put(String key, Object value, int saveTime) {
        long expiresAt = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
        ObjectOutputStream out = null;
        try {
            dir.mkdirs();
            out = new ObjectOutputStream(new FileOutputStream(file(key)));
            out.writeLong(expiresAt);
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            file(key).delete();
        } finally {
            try {
                if (out != null) out.close();
            } catch (Exception e) {
            }
        }
    }

    public Object get(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(f));
            long expiresAt = in.readLong();
            if (expiresAt > 0 && System.currentTimeMillis() > expiresAt) {
                in.close();
                in = null;
                f.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception e) {
            }
        }
    }

    public Object getAsObject(String key) {
        return get(key);
    }

    public void putObject(String key, Object value) {
        put(key, value);
    }

    public Object getObject(String key) {
        return get(key);
    }

    public void saveObject(String key, Object value) {
        put(key, value);
    }

    public Object readObject(String key) {
        return get(key);
    }

    /**
     * Stores the image as a PNG file under key, for getBitmap.
     */
    public void put(String key, Bitmap bitmap) {
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file(key));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the file stored under key as an image; null when there is none.
     */
    public Bitmap getBitmap(String key) {
        File f = file(key);
        return f.exists() ? BitmapFactory.decodeFile(f.getPath()) : null;
    }

    public boolean remove(String key) {
        return file(key).delete();
    }
}
