/*
 * Maps a two-letter language code to an app locale and reads the saved choice back. getLanguage
 * returns the code stored under "lname" in the "language_setting" preferences, or derives one from
 * the current locale. setLanguage applies such a code to a Resources object.
 */
package com.calvetor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.calvetor.PWalletApplication;

import java.util.Locale;

/**
 * 类描述：国际化工具类
 */
public class LanguageUtils {

    public static void setLanguage(Resources resources, String name){

        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Only en, zh, ja and ko are recognised; any other name, including empty, falls back to
        // Locale.getDefault(). A null name throws here.
        if (name.equals("en")) {
            config.locale= Locale.ENGLISH;

        }else if (name.equals("zh")) {
            config.locale= Locale.CHINA;
        }
        else if (name.equals("ja")) {
            config.locale= Locale.JAPAN;
        }
        else if (name.equals("ko")) {
            config.locale= Locale.KOREA;
        }
        else {
            config.locale= Locale.getDefault();
        }
        resources.updateConfiguration(config, dm);
    }
    public static String getLanguage() {
        String lName = "";
        SharedPreferences preferences = PWalletApplication.getInstance().getSharedPreferences("language_setting", Context.MODE_PRIVATE);
        lName  = preferences.getString("lname", "");
        // With nothing saved, the configured locale's language is used, and any language outside
        // the four known ones yields en; for example, fr gives en.
        if (TextUtils.isEmpty(lName)){
            Configuration config  = PWalletApplication.getInstance().getResources().getConfiguration();
            if (config.locale.getLanguage().equals("zh")) {
                lName = "zh";
            } else if (config.locale.getLanguage().equals("en")) {
                lName = "en";
            }
            else if (config.locale.getLanguage().equals("ja")) {
                lName = "ja";
            }
            else if (config.locale.getLanguage().equals("ko")) {
                lName = "ko";
            }

            else {
                lName = "en";
            }
        }
        return lName;
    }
}
