/*
 * Holds app-wide constants: string keys plus two ints. The last three fields are not compile-time
 * constants. They are computed once, when the class is first initialised, by calling AppUtils and
 * Environment, so loading this class runs those calls.
 */
package com.calvetor.utils;

import android.os.Environment;

/**
 * Where these strings serve as storage keys, the string value matters and the field name does not.
 * Changing a value stops it matching entries saved under the old one.
 */
public class AppConstants {

    public static final String rechargeKey = "IS_RECHARGE_KEY"; //充值
    public static final String withdrawKey = "IS_WITHDRAW_KEY"; //提现
    public static final String unReadMsgKey = "UN_READ_MSG";  //未读消息
    public static final String forwardCountKey = "FORWACOUNT"; //转发
    public static final String commentCountKey = "COMMENTCOUNT"; //评论
    public static final String callMeKey = "CALL_ME"; //@me
    public static final String praiseCountKey = "PRAISECOUNT"; //点赞
    public static final String followCountKey = "FOLLOECOUNT"; //关注数
    public static final String splashChangeKey = "SPLASH_CHANGE_KEY"; //闪屏广告


    public static final int defaultValue = 9;
    /*最新一次更新启动页面图片时间*/
    public static final String lastUpdateTimeKey = "LAST_UPDATE_TIME";
    /*请求启动图随机生成的动态广告ID*/
    public static final String randomBanner1PositionKey = "RANDOM_BANNER1_POSITION";
    public static final String randomBanner2PositionKey = "RANDOM_BANNER2_POSITION";
    public static final String randomAdvertisingPositionKey = "RANDOM_ADVERTISING_POSITION";

    public static final String userNameKey = "USER_NAME";
    public static final String nickNameKey = "NICK_NAME";
    public static final String currentTabIndexKey = "CURRENT_TAB_INDEX";
    public static final String userIdKey = "USER_ID";
    public static final String notFirstLoginKey = "NOT_FIRST_LOGIN";

    public static final String userCookieKey = "USER_COOKIE";

    public static final String loginTokenKey = "LOGIN_TOKEN";

    public static final String userAddressKey = "USER_ADDRESS";

    public static final String userEmailKey = "USER_EMIAL";

    public static final String userInfoKey = "USER_INFO";
    public static final String balanceInfoKey = "BALANCE_INFO";
    public static final String bossInfoKey = "BOSS_INFO";
    public static final String globalParamInfoKey = "GLOBAL_PARAM_INFO";


    public static final String isNotAddUserCookieKey = "IS_NOT_ADD_USER_COOKIE";

    /** 默认的默认请求码 */
    public static final int defaultRequestCode = 0xD0;
    /**
     * 寻宝声音key
     */
    public static final String treasureSoundKey = "TREASURE_SOUND";
    /**
     * 提醒声音key
     */
    public static final String remindSoundKey = "REMIND_SOUND";



    /**
     * The version code is appended, so each app version gets its own key, and a value stored by an
     * earlier version is not found under the new one.
     */
    public static final String isFirstIntoMainKey = "IS_FIRST_INTO_MAIN" + AppUtils.getInstance().getVersionCode();

    public static final String walletIsLoginKey = "K_WALLET_IS_LOGIN" + AppUtils.getInstance().getVersionCode();

    /**
     * Built from the external storage root plus a fixed folder name ending in a slash, so a file
     * name can be appended directly.
     */
    public static final String talkDirectoryPath = Environment.getExternalStorageDirectory() + "/paiwallet_talk/";
}
