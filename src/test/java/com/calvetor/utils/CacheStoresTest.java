/*
 * Checks LocalDataStore's expiry and DiskImageCache's keying under Robolectric. The first test
 * saves one value with a save time and one without, waits past the time, and reads both back. The
 * second saves two bitmaps whose URLs end in the same file name and tells them apart by size.
 */
package com.calvetor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.os.Environment;

import com.calvetor.image.LocalDataStore;
import com.calvetor.utils.imagecache.DiskImageCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The store the screens keep state in: a value saved with a time (the advertising Welcome
 * fetched) is gone once the time has passed; one saved without stays. The disk cache of pictures
 * keeps each URL's picture apart.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheStoresTest {

    @Test
    public void aStoredValueWithASaveTimeIsGoneWhenTheTimeHasPassed() throws Exception {
        LocalDataStore store = LocalDataStore.getInstance(RuntimeEnvironment.getApplication());
        ArrayList<String> accounts = new ArrayList<>(Arrays.asList("a", "b"));

        // A save time of 1 has run out after the 1.1 s sleep. The account list saved by putObject
        // without a time survives and reads back equal through get.
        store.put("advertising", "ad", 1);
        store.putObject("ACCOUNT_MANAGEMENT_INFO", accounts);
        assertEquals("ad", store.getObject("advertising"));
        Thread.sleep(1100);

        assertNull(store.getObject("advertising"));
        assertEquals(accounts, store.get("ACCOUNT_MANAGEMENT_INFO"));
        // After remove, getAsObject returns null for the key as well.
        store.remove("ACCOUNT_MANAGEMENT_INFO");
        assertNull(store.getAsObject("ACCOUNT_MANAGEMENT_INFO"));
    }

    @Test
    public void twoPicturesOfTheSameFileNameAreCachedApart() {
        // Registers block counts for the external storage directory so that StatFs queries made
        // while saving see free space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        // nanoTime gives a name no earlier run has used. The widths 10 and 20 show that each URL
        // got its own entry rather than one overwriting the other.
        String name = "/logo" + System.nanoTime() + ".png";
        DiskImageCache cache = DiskImageCache.getInstance();
        cache.saveBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), "http://shop/a" + name);
        cache.saveBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), "http://shop/b" + name);

        assertEquals(10, cache.loadBitmap("http://shop/a" + name).getWidth());
        assertEquals(20, cache.loadBitmap("http://shop/b" + name).getWidth());
    }
}
