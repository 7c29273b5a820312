/*
 * Static accessors for the signed-in user's data, kept in the application's cacheManager as
 * strings and in appStore as objects. User info, balance and boss info use keys prefixed with the
 * cached user name, so a record is read back only while the same name is cached. The login flag,
 * token, global parameters and deposit rate use fixed keys. Getters re-read and parse the stored
 * JSON on every call and turn any failure into a default: a single space, an empty list, 0 or
 * null.
 */
package com.calvetor.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvetor.PWalletApplication;
import com.calvetor.entitys.BalanceInfo;
import com.calvetor.entitys.GlobalParamInfo;
import com.calvetor.entitys.PiDepositRateInfo;
import com.calvetor.entitys.UserInfo;
import com.calvetor.entitys.sharetransaction.QueryBossDetailInfo;
import com.calvetor.net.AppException;

import java.util.ArrayList;
import java.util.List;

/**
 * class that to cache user info
 */
public class UserCache {

    public static boolean isLoggedIn() {
        // Defaults to false when the flag was never stored or was removed by clearUserSession.
        return PWalletApplication.getInstance().cacheManager.getBoolean(AppConstants.walletIsLoginKey, false);
    }

    public static String getCookie() {
        // A missing cookie yields a single space, which TextUtils.isEmpty does not treat as empty.
        return PWalletApplication.getInstance().cacheManager.getString("USER_COOKIE", " ");
    }

    public static String getUserName() {
        String result = PWalletApplication.getInstance().cacheManager.getString("USER_NAME");
        // A null or empty name becomes " ", so per-user keys then read " USER_INFO"; with the name
        // "abc" the key is "abcUSER_INFO".
        return TextUtils.isEmpty(result) ? " " : result;
    }

    public static void setUserName(String userName) {
        // Null or empty names are ignored, so this method cannot clear the stored name.
        if (!TextUtils.isEmpty(userName)) {
            PWalletApplication.getInstance().cacheManager.putString("USER_NAME", userName);
        }
    }


    public static String getNickName() {

        String result = PWalletApplication.getInstance().cacheManager.getString("NICK_NAME");
        return TextUtils.isEmpty(result) ? " " : result;
    }

    public static void setNickName(String nickName) {
        if (!TextUtils.isEmpty(nickName) && nickName != null) {
            PWalletApplication.getInstance().cacheManager.putString("NICK_NAME", nickName);
        }
    }

    public static UserInfo getUserInfo() {
        // The record read depends on the user name cached right now; a parse failure reported as
        // AppException yields null.
        String result = PWalletApplication.getInstance().cacheManager.getString(getUserName() + "USER_INFO");
        UserInfo info = null;
        try {
            info = JsonUtils.fromJson(result, UserInfo.class);
        } catch (AppException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static void saveUserInfo(UserInfo info) {
        try {
            // Written under the name cached at this moment, so set a changed user name first, or
            // the record is stored under the old prefix or the " " prefix.
            String json = JsonUtils.toJson(info);
            PWalletApplication.getInstance().cacheManager.putString(getUserName() + "USER_INFO", json);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    public static void setLoginToken(String token) {
        // Empty tokens are ignored; getLoginToken returns " " until a token is stored.
        if (!TextUtils.isEmpty(token)) {
            PWalletApplication.getInstance().cacheManager.putString("LOGIN_TOKEN", token);
        }
    }

    public static String getLoginToken() {
        String result = PWalletApplication.getInstance().cacheManager.getString("LOGIN_TOKEN");
        return TextUtils.isEmpty(result) ? " " : result;
    }


    public static String getAddress() {
        String address = " ";
        try {

            // getUserInfo runs twice here, parsing the JSON twice. A missing data or user object
            // throws and is caught, leaving " ", while a null address field is returned as null.
            if (getUserInfo() != null)
                address = getUserInfo().data.user.address;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return address;
    }

    public static String getEmail() {

        String email = " ";
        try {
            // Same lookup and defaults as getAddress, for the email field; getMobile and
            // getPhoneCode follow the same pattern.
            if (getUserInfo() != null)
                email = getUserInfo().data.user.email;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return email;
    }

    public static String getMobile() {

        String mobile = " ";
        try {
            if (getUserInfo() != null)
                mobile = getUserInfo().data.user.mobile;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return mobile;
    }

    public static String getPhoneCode() {

        String phoneCode = " ";
        try {

            if (getUserInfo() != null)
                phoneCode = getUserInfo().data.user.phoheCode;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return phoneCode;
    }

    public static void saveBalanceInfo(BalanceInfo info) {
        try {
            String json = JsonUtils.toJson(info);
            PWalletApplication.getInstance().cacheManager.putString(getUserName() + "BALANCE_INFO", json);
        } catch (AppException e) {

            e.printStackTrace();
        }
    }

    public static void saveBossInfo(QueryBossDetailInfo info) {
        try {
            // Boss info uses Gson directly instead of JsonUtils, and any exception is caught, not
            // only AppException.
            Gson gson = new Gson();
            String json = gson.toJson(info);
            PWalletApplication.getInstance().cacheManager.putString(getUserName() + "BOSS_INFO", json);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static QueryBossDetailInfo getBossInfo() {
        String result = PWalletApplication.getInstance().cacheManager.getString(getUserName() + "BOSS_INFO");
        QueryBossDetailInfo info = null;
        try {
            Gson gson = new Gson();
            info = gson.fromJson(result, QueryBossDetailInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }


    public static BalanceInfo getBalanceInfo() {
        // Stored under a per-user key like the boss info; getIsBoss reads data.user.isboss from
        // this record.
        String result = PWalletApplication.getInstance().cacheManager.getString(getUserName() + "BALANCE_INFO");
        BalanceInfo info = null;
        try {
            info = JsonUtils.fromJson(result, BalanceInfo.class);
        } catch (AppException e) {

            e.printStackTrace();
        }
        return info;
    }

    public static void saveGlobalParamInfo(GlobalParamInfo info) {
        try {
            String json = JsonUtils.toJson(info);
            // A fixed key, so the global parameters are shared by every cached user name.
            PWalletApplication.getInstance().cacheManager.putString("GLOBAL_PARAM_INFO", json);
        } catch (AppException e) {

            e.printStackTrace();
        }
    }

    public static GlobalParamInfo getGlobalParamInfo() {
        String result = PWalletApplication.getInstance().cacheManager.getString("GLOBAL_PARAM_INFO");
        GlobalParamInfo info = null;
        try {
            info = JsonUtils.fromJson(result, GlobalParamInfo.class);
        } catch (AppException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static List<String> getCurrencyNames() {
        List<String> currencyNames = new ArrayList<>();
        if (getGlobalParamInfo() != null) {
            try {
                // Each getGlobalParamInfo() call reads and parses the cached JSON again, so a list
                // of n currencies is parsed about 2n times. Only the en list is read, whatever the
                // language. An exception during the loop keeps the names already added.
                if (getGlobalParamInfo().data.currency.en.size() > 0) {
                    for (int i = 0; i < getGlobalParamInfo().data.currency.en.size(); i++) {
                        currencyNames.add(getGlobalParamInfo().data.currency.en.get(i).currency);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return currencyNames;
    }

    public static List<String> getCnyPayMethods() {
        List<String> payMethodNames = new ArrayList<>();
        if (getGlobalParamInfo() != null) {
            try {
                // The Chinese list is used only for language code "zh". Every other language uses
                // the English list.
                if (LanguageUtils.getLanguage().equals("zh")) {
                    if (getGlobalParamInfo().data.cny_paymethod.cn.size() > 0) {
                        for (int i = 0; i < getGlobalParamInfo().data.cny_paymethod.cn.size(); i++) {
                            payMethodNames.add(getGlobalParamInfo().data.cny_paymethod.cn.get(i).name);
                        }
                    }
                } else {
                    if (getGlobalParamInfo().data.cny_paymethod.en.size() > 0) {
                        for (int i = 0; i < getGlobalParamInfo().data.cny_paymethod.en.size(); i++) {
                            payMethodNames.add(getGlobalParamInfo().data.cny_paymethod.en.get(i).name);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return payMethodNames;
    }

    /**
     * Builds the same list as getCnyPayMethods, with the same language rule.
     */
    public static List<String> getCnyPayMethodNames() {
        List<String> bankNames = new ArrayList<>();
        if (getGlobalParamInfo() != null) {
            try {
                if (LanguageUtils.getLanguage().equals("zh")) {
                    if (getGlobalParamInfo().data.cny_paymethod.cn.size() > 0) {
                        for (int i = 0; i < getGlobalParamInfo().data.cny_paymethod.cn.size(); i++) {
                            bankNames.add(getGlobalParamInfo().data.cny_paymethod.cn.get(i).name);
                        }
                    }
                } else {
                    if (getGlobalParamInfo().data.cny_paymethod.en.size() > 0) {
                        for (int i = 0; i < getGlobalParamInfo().data.cny_paymethod.en.size(); i++) {
                            bankNames.add(getGlobalParamInfo().data.cny_paymethod.en.get(i).name);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bankNames;
    }

    public static int getIsBoss() {
        int isBoss = 0;
        try {
            // Returns 0 when the balance record is missing or lacks its data or user object.
            if (getBalanceInfo() != null)
                isBoss = getBalanceInfo().data.user.isboss;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return isBoss;
    }
    public static void saveDepositRateInfo(PiDepositRateInfo info) {
        try {
            // Stored in appStore as an object under a fixed key, not as JSON in cacheManager.
            PWalletApplication.getInstance().appStore.putObject("depositRateInfo", info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PiDepositRateInfo getDepositRateInfo() {
        PiDepositRateInfo info = null;
        try {

            // The cast throws when another type is stored under this key; that failure, like any
            // other store failure, yields null.
            info = (PiDepositRateInfo) PWalletApplication.getInstance().appStore.getObject("depositRateInfo");
        } catch (Exception e) {

            e.printStackTrace();
            info = null;
        }
        return info;
    }
    public static void clearUserSession() {

        // Only the login flag is removed, so isLoggedIn turns false while the cached name, token
        // and per-user records remain. Pending requests tagged getBalance, bookOffer and
        // tradeValue are then cancelled.
        PWalletApplication.getInstance().cacheManager.remove(AppConstants.walletIsLoginKey);
        PWalletApplication.getInstance().cancelPendingRequests("getBalance");
        PWalletApplication.getInstance().cancelPendingRequests("bookOffer");
        PWalletApplication.getInstance().cancelPendingRequests("tradeValue");
    }
}
