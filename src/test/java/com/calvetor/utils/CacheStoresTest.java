package com.calvetor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvetor.image.LocalDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The store the screens keep state in: a value saved with a time (the advertising Welcome
 * fetched) is gone once the time has passed; one saved without stays.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheStoresTest {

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
