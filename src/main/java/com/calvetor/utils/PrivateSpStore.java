/*
 * Stores single strings per user. Each key gets its own private preferences file, and the file
 * name doubles as the entry key inside it.
 */
package com.calvetor.utils;

import android.content.Context;

import com.calvetor.PWalletApplication;
import com.calvetor.utils.digest.Md5Utils;

public class PrivateSpStore {

    public static void saveString(String key, String value) {
        String prefsName = buildPrefName(key);
        PWalletApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(prefsName, value).commit();
    }

    public static String loadString(String key) {
        String prefsName = buildPrefName(key);
        return PWalletApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(prefsName, "");
    }

    /**
     * Includes UserCache.getUserName(), so a different user name reaches different files;
     * loadString returns "" when nothing is stored.
     */
    private static String buildPrefName(String key) {
        String qKey = UserCache.getUserName() + "_sp_private_" + key;
        return Md5Utils.toMd5Hex(qKey);
    }
}
