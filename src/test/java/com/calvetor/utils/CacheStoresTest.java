package com.calvetor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvetor.image.LocalDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The two stores the screens keep state in, as their callers write and read them under
 * different method names.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheStoresTest {

    @Test
    public void prefsPutIsReadByTheTypedGetters() {
        SharedPrefsHelper prefs = new SharedPrefsHelper(RuntimeEnvironment.getApplication());

        // GsonRequest keeps the login cookie; UserCache.getCookie reads it.
        prefs.put("USER_COOKIE", "JSESSIONID=1");
        assertEquals("JSESSIONID=1", prefs.getString("USER_COOKIE", " "));
        // AccountManagementActivity logs in; UserCache.isLogin reads it; logout removes it.
        prefs.put(AppConstants.walletIsLoginKey, true);
        assertTrue(prefs.getBoolean(AppConstants.walletIsLoginKey, false));
        prefs.remove(AppConstants.walletIsLoginKey);
        assertFalse(prefs.getBoolean(AppConstants.walletIsLoginKey, false));
    }

    @Test
    public void aStoredValueWithASaveTimeIsGoneWhenTheTimeHasPassed() throws Exception {
        LocalDataStore store = LocalDataStore.getInstance(RuntimeEnvironment.getApplication());
        ArrayList<String> accounts = new ArrayList<>(Arrays.asList("a", "b"));

        store.put("advertising", "ad", 1);
        store.putObject("ACCOUNT_MANAGEMENT_INFO", accounts);
        assertEquals("ad", store.getObject("advertising"));
        Thread.sleep(1100);

        assertNull(store.getObject("advertising"));
        assertEquals(accounts, store.get("ACCOUNT_MANAGEMENT_INFO"));
        store.remove("ACCOUNT_MANAGEMENT_INFO");
        assertNull(store.getAsObject("ACCOUNT_MANAGEMENT_INFO"));
    }
}
