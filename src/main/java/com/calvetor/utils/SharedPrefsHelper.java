/*
 * Typed wrapper over one private preferences file, "shared_pre_data". Every key passes through
 * Md5Utils.md5Hex, so reads must use the exact key string used to write. Writes use commit, which
 * saves synchronously. Lists are stored as Gson JSON plus their element class name, which getList
 * uses to rebuild the element type.
 */
package com.calvetor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SharedPrefsHelper<T> {
    /**
     * Every instance shares this one file.
     */
    final String prefsName = "shared_pre_data";

    private SharedPreferences prefs = null;

    public SharedPrefsHelper(Context ctx) {
        prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Each entry must be read with the type it was written with; SharedPreferences throws
     * ClassCastException when, for example, getInt meets a string.
     */
    public void putString(String key, String value) {
        prefs.edit().putString(Md5Utils.md5Hex(key), value).commit();
    }

    public String getString(String key) {
        return prefs.getString(Md5Utils.md5Hex(key), "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(Md5Utils.md5Hex(key), defValue);
    }

    /**
     * Stored as "latitude:longitude", so 22.5 and 114.1 become "22.5:114.1".
     */
    public void putLatLng(String key, LatLng latLng) {
        String value = latLng.latitude + ":" + latLng.longitude;
        prefs.edit().putString(Md5Utils.md5Hex(key), value).commit();
    }

    /**
     * Returns null when nothing is stored, or when parsing the first two ':'-separated parts
     * fails.
     */
    public LatLng getLatLng(String key) {
        String value = prefs.getString(Md5Utils.md5Hex(key), "");
        LatLng latLng = null;
        if (!TextUtils.isEmpty(value)) {
            try {
                String[] sArray = value.split(":");
                latLng = new LatLng(Double.parseDouble(sArray[0]), Double.parseDouble(sArray[1]));
            } catch (Exception e) {
            }
        }
        return latLng;
    }

    /**
     * Stored as text, so getString reads it back.
     */
    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    /**
     * put, saveList, get and loadList only forward to putList and getList.
     */
    public void put(String key, List<T> datas) {
        putList(key, datas);
    }

    public void saveList(String key, List<T> datas) {
        putList(key, datas);
    }

    public List<T> get(String key) {
        return getList(key);
    }

    public List<T> loadList(String key) {
        return getList(key);
    }

    public void putList(String key, List<T> datas) {
        // A null or empty list writes nothing, leaving any earlier value in place.
        if (datas != null && !datas.isEmpty()) {
            prefs.edit().putString(Md5Utils.md5Hex(key), new Gson().toJson(datas)).commit();
            // The class of the first element stands for all of them, so every row is read back as
            // that class.
            prefs.edit().putString(Md5Utils.md5Hex(key + ".class"), datas.get(0).getClass().getName()).commit();
        }
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public List<T> getList(String key) {
        String temp = prefs.getString(Md5Utils.md5Hex(key), "");
        List<T> result = null;
        if (!TextUtils.isEmpty(temp)) {
            // Used when the class entry is missing or names no loadable class; the element type
            // then stays unresolved.
            Type type = new ListTypeToken(SharedPrefsHelper.this).getType();
            try {
                // The element class putList kept, so the rows come back as their own type.
                type = TypeToken.getParameterized(List.class, Class.forName(prefs.getString(Md5Utils.md5Hex(key + ".class"), ""))).getType();
            } catch (ClassNotFoundException e) {
            }
            result = new Gson().fromJson(temp, type);
        }

        return result;
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(Md5Utils.md5Hex(key), value).commit();
    }

    /**
     * Defaults when absent: "" for strings, 0 for numbers and false for booleans, unless a default
     * is passed.
     */
    public int getInt(String key) {
        return prefs.getInt(Md5Utils.md5Hex(key), 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(Md5Utils.md5Hex(key), defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(Md5Utils.md5Hex(key), value).commit();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(Md5Utils.md5Hex(key), false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(Md5Utils.md5Hex(key), defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(Md5Utils.md5Hex(key), value).commit();
    }

    public long getLong(String key) {
        return prefs.getLong(Md5Utils.md5Hex(key), 0);
    }

    public long getLongWithDefault(String key, long defValue) {
        return prefs.getLong(Md5Utils.md5Hex(key), defValue);
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(Md5Utils.md5Hex(key), value).commit();
    }

    public float getFloat(String key) {
        return prefs.getFloat(Md5Utils.md5Hex(key), 0);
    }

    public float getFloatWithDefault(String key, float defValue) {
        return prefs.getFloat(Md5Utils.md5Hex(key), defValue);
    }

    public void remove(String key) {
        prefs.edit().remove(Md5Utils.md5Hex(key)).commit();
    }
}
