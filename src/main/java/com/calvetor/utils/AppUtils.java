/*
 * Gathers the app's shared helpers in one eagerly created singleton, whose Context field must be
 * set through setContext before any instance method that reads resources, package data or system
 * services is called. Static helpers reach resources through PWalletApplication.getInstance()
 * instead. The helpers cover bitmap decoding and two-stage file compression, decimal formatting
 * that truncates with RoundingMode.FLOOR, BigDecimal-backed arithmetic on doubles, span builders
 * for TextViews, image-URL assembly from configured hosts, small SharedPreferences stores for
 * location, login addresses and the last message id, and time-string formatting. The compression
 * paths run bounds decoding, sampled decoding, re-encoding and file writing in that order.
 */
package com.calvetor.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;
import com.calvetor.net.ServerUrls;
import com.calvetor.view.SimpleDialog;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * app相关的工具类
 *
 */
public class AppUtils {
    /**
     * Created when the class loads, so getInstance never returns null, but the context field
     * inside it stays null until setContext is called.
     */
    private static final AppUtils instance = new AppUtils();
    /**
     * Read by getStringOrBlank, getVersionCode, getVersionName, setButtonEnabled, buildDecimalSpan
     * and getDeviceId; each of these dereferences it directly, so calling them before setContext
     * throws a NullPointerException.
     */
    private Context context;

    public static AppUtils getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Stores the given Context in the static singleton, so whatever is passed here stays reachable
     * for as long as the process lives.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 读取raw目录下的图片资源 读解码后的bitmap
     *
     * @param bitmapId 要加载到内存中的图片id
     * @return
     */
    public static Bitmap decodeRawResource(Context context, int bitmapId) {
        // Returns null when the resource cannot be opened or decoded, because every exception is
        // caught and only printed.
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(bitmapId);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // RGB_565 stores each pixel in 2 bytes instead of the 4 used by ARGB_8888, halving
            // memory at the cost of dropping transparency.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            // A sample size of 1 decodes at full resolution; a value of 2 would halve both width
            // and height.
            options.inSampleSize = 1;// 用于缩小图片的属性
            bitmap = BitmapFactory.decodeStream(is, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so it is released whether decoding succeeded or
            // threw.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Decodes the file with a fixed sample size and RGB_565 and returns null when decoding fails,
     * either through BitmapFactory returning null or through a caught exception.
     */
    public static Bitmap decodeSampledFile(String path) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // With sample size 2, a 1000 by 800 image is decoded as 500 by 400, a quarter of the
            // pixels.
            options.inSampleSize = 2;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Needs outWidth and outHeight already filled by a bounds-only decode. It doubles the sample
     * size while half of each dimension, divided by it, still exceeds the request. For a
     * 3000-wide, 4000-high source and a 480 by 800 request: heightRatio 2000 and widthRatio 1500,
     * so sample 1 passes (2000 > 800 and 1500 > 480) and becomes 2, then 1000 > 800 and 750 > 480
     * give 4, then 500 > 800 fails, so the result is 4.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 宽高的一半都大于目标宽高时，缩放比翻倍
            while (heightRatio / inSampleSize > reqHeight && widthRatio / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns 0 for null, empty or unparsable text. Integer.valueOf does not trim, so " 12" gives
     * 0, and so does an out-of-range value such as "3000000000".
     */
    public int parseIntOrZero(String str) {
        int all = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                all = Integer.valueOf(str);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return all;
    }
    /**
     * 返回表示格式化日期的字符串
     *
     * @param millis  毫秒
     * @param pattern 格式化字符串
     * @return
     */
    public String formatDate(long millis, String pattern) {
        // Returns an empty string when the pattern is empty or invalid, since SimpleDateFormat's
        // IllegalArgumentException is caught. The formatter uses the default locale and time zone
        // and is built anew on every call.
        String date = "";
        if (!TextUtils.isEmpty(pattern)) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                date = simpleDateFormat.format(new Date(millis));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return date;
    }

    /**
     * 最多只可输入两位小数
     *
     * @param editText
     * @param s
     */
    public void filterDecimalInput(EditText editText, CharSequence s) {
        // Applies three corrections to the current text, each writing back through setText. Note
        // that setText notifies the field's TextWatchers again, so a watcher that calls this
        // method runs once more on the corrected text. First, anything past two decimals is cut:
        // for "12.345", 6 - 1 - 2 = 3 > 2, so the text becomes subSequence(0, 5) = "12.34" with
        // the cursor at the end.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // A lone "." is turned into "0.", with the cursor placed after the dot at index 2.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // Leading zeros that are not followed directly by a dot are stripped: "007" becomes "7",
        // and "00" strips to empty and is then written back as "0". Text like "0.5" is left
        // untouched because its second character is the dot.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                String tempStr = s.toString().replaceAll("^0+", "");
                if (TextUtils.isEmpty(tempStr)) {
                    tempStr += "0";
                    editText.setText(tempStr);
                } else
                    editText.setText(tempStr);
                editText.setSelection(tempStr.length());
                return;
            }
        }

    }

    /**
     * 格式化数字,最多只可输入4位小数,抹掉尾部的0
     *
     * @param value 金额
     * @return String 如"12.0"会格式化成"12"
     */
    public String formatUpTo4DecimalsStr(String value) {
        // Unparsable or null input yields "0". A null input reaches Double.parseDouble, which
        // throws a NullPointerException that the generic catch also handles. The "#" digits drop
        // trailing zeros, and FLOOR cuts toward negative infinity, so "1.23456" gives "1.2345" and
        // "-1.23456" gives "-1.2346". DecimalFormat built from a pattern uses the default locale's
        // symbols, so the decimal separator can be a comma.
        String result;
        try {
            double temp = Double.parseDouble(value);
            DecimalFormat df = new DecimalFormat("0.####");
            df.setRoundingMode(RoundingMode.FLOOR);
            result = df.format(temp);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * 格式化数字,最多只可输入2位小数,抹掉尾部的0
     *
     * @param value 金额
     * @return String 如"12.0"会格式化成"12"
     */
    public String formatUpTo2DecimalsStr(String value) {
        // Same truncating scheme with at most two decimals: "12.0" gives "12", "3.456" gives
        // "3.45", and bad input gives "0".
        String result;
        try {
            double temp = Double.parseDouble(value);
            DecimalFormat df = new DecimalFormat("0.##");
            df.setRoundingMode(RoundingMode.FLOOR);
            result = df.format(temp);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * @param value 金额
     * @return String 保形保数2位
     */
    public String formatFixed2Str(String value) {
        // The "0.00" pattern always prints exactly two decimals, so "3" gives "3.00" and "3.459"
        // gives "3.45". The failure result is "0" without decimals.
        String result;
        try {
            double temp = Double.parseDouble(value);
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR);
            result = df.format(temp);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * @param value 金额
     * @return String 保形保数2位
     */
    public String formatFixed2(double value) {
        // Same fixed two-decimal output as formatFixed2Str but taking a double directly, so no
        // parsing step can fail: 2.999 gives "2.99".
        String result;
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR);
            result = df.format(value);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * Double counterpart of formatUpTo2DecimalsStr: 5.10 gives "5.1" and 5.0 gives "5".
     */
    public String formatUpTo2Decimals(double value) {
        String result;
        try {
            DecimalFormat df = new DecimalFormat("0.##");
            df.setRoundingMode(RoundingMode.FLOOR);
            result = df.format(value);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * @param value 金额
     * @return String 保形保数4位
     */
    public String formatFixed4Str(String value) {
        // Always prints four decimals after truncating: "2.5" gives "2.5000" and "0.123456" gives
        // "0.1234".
        String result;
        try {
            double temp = Double.parseDouble(value);
            DecimalFormat df = new DecimalFormat("0.0000");
            df.setRoundingMode(RoundingMode.FLOOR);
            result = df.format(temp);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * @param value 金额
     * @return String 保形保数4位
     */
    public String formatFixed4(double value) {
        // Double counterpart of formatFixed4Str with the same four-decimal, floor-truncated
        // output.
        String result;
        try {
            DecimalFormat df = new DecimalFormat("0.0000");
            df.setRoundingMode(RoundingMode.FLOOR);
            result = df.format(value);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * 格式化数字,最多只可输入1位小数,抹掉尾部的0
     *
     * @param value 数字
     * @return String 如"12.0"会格式化成"12"
     */
    public String formatUpTo1DecimalStr(String value) {
        // At most one decimal, truncated: "7.89" gives "7.8", "7.0" gives "7", and bad input gives
        // "0".
        String result;
        try {
            double temp = Double.parseDouble(value);
            DecimalFormat df = new DecimalFormat("0.#");
            df.setRoundingMode(RoundingMode.FLOOR);
            result = df.format(temp);
        } catch (Exception e) {
            e.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * 格式化为普通的数字字符串,如12.00格式化后为12
     *
     * @param d
     * @return
     */
    public static String formatPlainNumber(double d) {
        // NumberFormat.getInstance() keeps at most three fraction digits and rounds half-even, so
        // 1.23456 gives "1.235". With grouping off, 1234567.0 gives "1234567" rather than a
        // separated form. Separators follow the default locale.
        String result;
        try {
            NumberFormat format = NumberFormat.getInstance();
            format.setGroupingUsed(false);
            result = format.format(d);
        } catch (Exception e) {
            e.printStackTrace();
            result = "0";
        }
        return result;
    }

    /**
     * Zero-pads single characters only: 5 gives "05" and 12 stays "12". A negative such as -5
     * already has two characters and is returned unchanged.
     */
    public String padTwoDigits(int digit) {
        String d = "" + digit;
        if (d.length() < 2) {
            return "0" + digit;
        } else
            return d;
    }

    /**
     * A nickname holds Chinese characters, letters, digits, '-' and '_' only.
     */
    public static boolean isNickName(String text) {
        // The character class covers the basic CJK ideograph range plus ASCII letters, digits, '_'
        // and '-'. The trailing '*' lets an empty string match, and a null argument throws a
        // NullPointerException.
        return text.matches("[\\u4E00-\\u9FA5A-Za-z0-9_-]*");
    }

    public boolean isValidEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Replaces an empty resource string with a single space. An unknown id throws
     * Resources.NotFoundException, which is not caught here.
     */
    public String getStringOrBlank(int resourceId) {
        String s = context.getResources().getString(resourceId);
        if (TextUtils.isEmpty(s)) {
            return " ";
        } else
            return s;
    }

    public int getVersionCode() {
        // Falls back to 0 when the app's own package cannot be looked up.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public String getVersionName() {
        // "1.0.0" is returned only when the package lookup throws; otherwise the manifest's
        // versionName is returned as is.
        String versionName = "1.0.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Both states keep white text and differ only in enabled flag and background color.
     * setBackgroundColor replaces the button's whole background drawable with a flat color.
     */
    public void setButtonEnabled(Button bt, boolean enable) {
        if (enable) {
            bt.setEnabled(true);
            bt.setBackgroundColor(context.getResources().getColor(R.color.tab_text_sel));
            bt.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            bt.setEnabled(false);
            bt.setBackgroundColor(context.getResources().getColor(R.color.tab_text_nor));
            bt.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Splits a number string at its first dot. The part up to and including the dot gets intSize
     * and intColorId, and the rest gets decSize and decColorId. Trailing zeros are then recolored
     * with zeroColorId. Sizes are in dip because the AbsoluteSizeSpan flag is true. An empty or
     * null text gives an empty SpannableString.
     */
    public SpannableString buildDecimalSpan(String text, int intSize, int decSize, int intColorId, int decColorId, int zeroColorId) {
        SpannableString spannableString = null;
        if (TextUtils.isEmpty(text)) {
            spannableString = new SpannableString("");
        } else {
            // 设置不同大小的字体
            int length = text.indexOf(".") + 1;
            int length2 = text.length();
            spannableString = new SpannableString(text);
            spannableString.setSpan(new AbsoluteSizeSpan(intSize, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(decSize, true), length, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置不同颜色
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(intColorId)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(decColorId)), length, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Walks back from the last character and stops at the first non-zero. For "12.50":
            // length is 3 and length2 is 5, so i = 4 is '0' and gets the zero color, and i = 3 is
            // '5' and stops the loop. Without a dot, "100" recolors both zeros before reaching
            // '1'.
            for (int i = length2 - 1; i >= length; i--) {
                if (text.charAt(i) == '0') {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(zeroColorId)), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else break;
            }
        }
        return spannableString;
    }

    /**
     * 把dip转换成pixel,全局方法
     *
     * @param dipValue dip的值
     * @return 像素值
     */
    public static int dpToPx(float dipValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: at density
        // 1.5, 11 dp gives 16.5 + 0.5 = 17.
        float density = PWalletApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5f);
    }

    /**
     * 把pixel转换成dip,全局方法
     *
     * @param pxValue  像素值
     * @return dip的值
     */
    public static int pxToDp(float pxValue) {
        // Inverse of dpToPx with the same rounding: 100 px at density 3 gives 33.33 + 0.5,
        // truncated to 33.
        float density = PWalletApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }
    /**
     * 把dip转换成pixel
     *
     * @param context  上下文对象
     * @param dipValue dip的值
     * @return 像素值
     */
    public static int dpToPxWithContext(Context context, float dipValue) {
        // Same rounding as dpToPx but reads density from the supplied context instead of the
        // application instance.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5f);
    }

    /**
     * Matches a fixed set of social network names case-insensitively, with two spellings sharing
     * one icon. Any other name, including null, falls through to the default drawable, because
     * equalsIgnoreCase(null) is false.
     */
    public int getSocialIcon(String name) {
        int resId;
        if ("facebook".equalsIgnoreCase(name)) {
            resId = R.drawable.ic_facebook;
        } else if ("skype".equalsIgnoreCase(name)) {
            resId = R.drawable.ic_skype;
        } else if ("twitter".equalsIgnoreCase(name)) {
            resId = R.drawable.ic_twitter;
        } else if ("qq".equalsIgnoreCase(name)) {
            resId = R.drawable.ic_qq;
        } else if ("wechat".equalsIgnoreCase(name) || "微信".equalsIgnoreCase(name)) {
            resId = R.drawable.ic_wechat;
        } else if ("whatsapp".equalsIgnoreCase(name)) {
            resId = R.drawable.ic_whatsapp;
        } else if ("line".equalsIgnoreCase(name)) {
            resId = R.drawable.ic_line;
        } else resId = R.drawable.iv_default;
        return resId;
    }


    /**
     * Each call registers another listener on rootView; nothing here removes it, so repeated calls
     * stack listeners.
     */
    public static void scrollOnLayoutChange(View rootView, ScrollView scrollView, int bottom) {
        ScrollLayoutListener scrollLayoutListener = new ScrollLayoutListener(scrollView, bottom);
        rootView.addOnLayoutChangeListener(scrollLayoutListener);
    }

    /**
     * An empty url only logs and leaves the view's current image. Otherwise the relative path is
     * appended to ApiConfig.HEAD_IMAGE_URL and loaded with the round default head as placeholder.
     * Loader exceptions are printed and swallowed.
     */
    public static void loadRoundHead(String url, RoundedImageView imageView) {
        try {
            if (TextUtils.isEmpty(url)) {
                Logger.debug("头像地址为空", "头像地址为空4");
            } else ImageLoader2.loadWithPlaceholder(ApiConfig.HEAD_IMAGE_URL + url, imageView, R.drawable.iv_default_round_head);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Behaves like loadRoundHead apart from the debug message text.
     */
    public static void loadRoundHeadAlt(String url, RoundedImageView imageView) {
        try {
            if (TextUtils.isEmpty(url)) {
                Logger.debug("头像地址为空", "头像地址为空5");
            } else ImageLoader2.loadWithPlaceholder(ApiConfig.HEAD_IMAGE_URL + url, imageView, R.drawable.iv_default_round_head);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 给SpannableString里的部分字符串设置颜色和大小
     * @param ss
     * @param str        局部字符串
     * @param colorResId 颜色id
     * @param sizeDp     dp
     */
    @TargetApi(23)
    public static void setColorAndSizeSpan(SpannableString ss, String str, int colorResId, int sizeDp) {
        // Only the first occurrence of str is styled. If str is absent, start is -1 and setSpan
        // throws IndexOutOfBoundsException.
        int start = ss.toString().indexOf(str);
        int end = start + str.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(PWalletApplication.getInstance().getResources().getColor(colorResId));
        // The dp size is turned into pixels here because the single-argument AbsoluteSizeSpan
        // constructor takes pixels; dpToPx is static, so the call through the instance behaves
        // like a static call.
        int sizePx = AppUtils.getInstance().dpToPx(sizeDp);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(sizePx);
        ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 给SpannableString里的部分字符串设置颜色和大小SpannableString ss
     * @param ss
     * @param start
     * @param end
     * @param colorResId 颜色id
     * @param sizeDp     dp
     */
    @TargetApi(23)
    public static void setSpanColorAndSize(SpannableString ss, int start, int end, int colorResId, int sizeDp) {
        // The caller supplies the range directly, and the color and pixel-size spans share it.
        // Start and end must lie within the string with start not after end, or setSpan throws.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(PWalletApplication.getInstance().getResources().getColor(colorResId));
        int sizePx = AppUtils.getInstance().dpToPx(sizeDp);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(sizePx);
        ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * Returns 1 when no balance info is cached or when reading the nested fields throws, for
     * example because data is null.
     */
    public static int getIpArea() {
        try {
            if (UserCache.getBalanceInfo() != null) {
                return UserCache.getBalanceInfo().data.ipArea;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 1;
    }

    /**
     * 提供精确的加法运算
     */
    public static double add2(double d1, double d2) {
        // Going through Double.toString makes the BigDecimal hold the shortest decimal form of
        // each double rather than its binary expansion. So 0.1 + 0.2 is computed as exactly 0.3
        // and returns 0.3 instead of 0.30000000000000004. The result is converted back to a
        // double.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算
     */
    public static double subtract2(double d1, double d2) {
        // Same decimal conversion: 1.0 - 0.9 returns 0.1 instead of 0.09999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     */
    public static double multiply2(double d1, double d2) {
        // Same decimal conversion: 1.1 * 3 returns 3.3 instead of 3.3000000000000003.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字按银行家舍入法处理。
     *
     * @param d1    被除数
     * @param d2    除数
     * @param scale 表示表示需要精确到小数点以后几位，不大于0时返回0
     */
    public static double divide2(double d1, double d2, int scale) {
        // A scale of 0 or less returns 0.0 without dividing. A zero divisor throws
        // ArithmeticException, and NaN or infinite inputs make the BigDecimal constructor throw
        // NumberFormatException; neither is caught here. HALF_EVEN at scale 2 turns 1 / 8 = 0.125
        // into 0.12, and 10 / 3 into 3.33.
        if (scale > 0) {
            BigDecimal b1 = new BigDecimal(Double.toString(d1));
            BigDecimal b2 = new BigDecimal(Double.toString(d2));
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_EVEN).doubleValue();
        } else return 0.0;
    }

    /**
     * Null, empty or unparsable text returns 0.0 instead of throwing.
     */
    public static double parseDoubleOrZero(String des) {
        try {
            if (!TextUtils.isEmpty(des)) {
                return Double.valueOf(des);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0.0d;
    }

    /////////////////////////////压缩图片///////////////////
    public static void compressImageFile(String srcPath) {
        // The first decode only fills outWidth and outHeight, without allocating pixels. Sampling
        // then uses the longer side against an 800 by 480 target. For a 3000-wide, 4000-high
        // photo, be = (int)(4000 / 800) = 5; the decoder may round such a value down to a power of
        // two. A square image matches neither branch and keeps be = 1 at any size.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // 现在主流手机比较多是800*480分辨率，所以高和宽我们设置为
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Guards against a zero sample size when the integer division truncates, though the
        // branches only run when the side already exceeds its target.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        // 压缩好比例大小后再进行质量压缩
        bitmap = compressBitmapToLimit(bitmap);
        // Overwrites the source path with PNG data, whatever extension the path carries. If the
        // file could not be decoded, the bitmap is null and the preceding quality step throws a
        // NullPointerException.
        saveBitmapAsPng(srcPath, bitmap);
    }

    /**
     * Returns a fresh bitmap decoded from the final JPEG bytes, so the later PNG save stores
     * pixels that already carry the JPEG quality loss. The input bitmap is not recycled here.
     */
    private static Bitmap compressBitmapToLimit(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        int imageSize = 100;
        // The JPEG is re-encoded at quality 100, 90, 80 and so on until it fits or quality 0 is used. The test uses
        // integer kilobytes, so up to 103423 bytes still passes: 103423 / 1024 = 100, which is not
        // greater than 100.
        while (baos.toByteArray().length / 1024 > imageSize && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        // The kept bytes are those of the last loop pass, or of the first quality-100 encode if
        // that was already small enough.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Deletes any existing file before writing. PNG is lossless, so the quality argument of 90 has
     * no effect on the output. Write errors are only printed.
     */
    private static void saveBitmapAsPng(String srcPath, Bitmap bitmap) {
        File file = new File(srcPath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getColorCompat(int color) {
        // From API 23 the two-argument getColor resolves without a theme. Older versions use the
        // single-argument form, and both read the application's resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PWalletApplication.getInstance().getResources().getColor(color, null);
        } else return PWalletApplication.getInstance().getResources().getColor(color);
    }

    public String getDeviceId() {
        // Needs context set through setContext. TelephonyManager.getDeviceId requires the
        // phone-state permission; without it the platform throws a SecurityException, which is not
        // caught here.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public static String formatChineseDate(int year, int month, int day) {
        // The month argument is zero-based, as from Calendar or a date picker, hence the + 1.
        // There is no padding, so month 0 and day 5 render as "1月" and "5日".
        return year + "年" + (month + 1) + "月" + day + "日";
    }

    public static String formatDotDate(int year, int month, int day) {
        // Same zero-based month and no padding: month 0, day 5 gives "….1.5".
        return year + "." + (month + 1) + "." + day;
    }

    /**
     * 判断是否为英文数字
     *
     * @param str
     * @return
     */
    public boolean isAlphanumeric(String str) {
        // Only ASCII letters and digits qualify, and at least one is required. Null or empty input
        // returns false, as does any CJK character or punctuation.
        boolean result = false;
        try {
            if (!TextUtils.isEmpty(str)) {
                Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
                result = pattern.matcher(str).matches();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断APP是否在后台
     *
     * @return
     */
    public static boolean isAppInBackground(final Context context) {
        // Asks for the single top task. The result is true only when that task's top activity
        // comes from another package; an empty task list gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static double[] getSavedLocation() {
        // The two coordinates are stored as strings. If either key is missing or empty the result
        // is {0, 0}, while a stored non-numeric value makes Double.parseDouble throw uncaught. The
        // array order is latitude then longitude.
        SharedPreferences sharedPreferences = PWalletApplication.getInstance().getSharedPreferences("LocationPoint", Context.MODE_PRIVATE);
        String latitudeStr = sharedPreferences.getString("latitude", "");
        String longitudeStr = sharedPreferences.getString("longitude", "");
        double[] positionArr;
        if (TextUtils.isEmpty(latitudeStr) || TextUtils.isEmpty(longitudeStr))
            positionArr = new double[]{0, 0};
        else positionArr = new double[]{Double.parseDouble(latitudeStr), Double.parseDouble(longitudeStr)};
        return positionArr;
    }

    public static void saveLocation(double[] latlngArr) {
        // The array needs at least two elements: index 0 is latitude and index 1 is longitude,
        // written as Double.toString text that getSavedLocation parses back. The two commits are
        // separate synchronous writes.
        SharedPreferences sharedPreferences = PWalletApplication.getInstance().getSharedPreferences("LocationPoint", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("latitude", "" + latlngArr[0]).commit();
        sharedPreferences.edit().putString("longitude", "" + latlngArr[1]).commit();
    }

    /**
     * Static twin of parseIntOrZero: 0 for null, empty, non-numeric or out-of-range text.
     */
    public static int parseIntSafe(String str) {
        int result = 0;
        try {
            if (!TextUtils.isEmpty(str))
                result = Integer.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将图片url转换成外网图片地址，包括七牛
     *
     * @param thumbnail 是否显示缩略图
     * @param imgurl    图片地址
     * @return
     */
    public static String getImageUrl(boolean thumbnail, String imgurl) {
        // Always uses the primary host, because alterDomain is passed as false.
        return getImageUrlWithOptions(thumbnail, imgurl, false);
    }

    public static String getImageUrlWithOptions(boolean thumbnail, String imgurl, boolean alterDomain) {
        if (TextUtils.isEmpty(imgurl)) {
            imgurl = " ";
        } else if (imgurl.startsWith("http://") || imgurl.startsWith("https://")) {
            // 如果p图片地址是QINIU里的,并且显示缩略图，则添加后缀
            if (imgurl.contains("QINIU") && thumbnail)
                imgurl = imgurl + "?imageView2/1/w/320/h/240";
        } else {
            if (imgurl.contains("QINIU")) {
                if (alterDomain) {//通过备用的域名加载图片
                    if (thumbnail)
                        imgurl = ServerUrls.IMAGE_BACKUP_HOST + imgurl + "?imageView2/1/w/320/h/240";
                    else imgurl = ServerUrls.IMAGE_BACKUP_HOST + imgurl;
                } else {
                    if (thumbnail)
                        imgurl = ServerUrls.IMAGE_HOST + imgurl + "?imageView2/1/w/320/h/240";
                    else imgurl = ServerUrls.IMAGE_HOST + imgurl;
                }
            } else {
                if (thumbnail) imgurl = ApiConfig.IMAGE_THUMB_URL + imgurl;
                else imgurl = ApiConfig.IMAGE_URL + imgurl;
            }
        }
        return imgurl;
    }

    /**
     * Like getImageUrlWithOptions, except that every relative path goes to the backup host whether
     * or not it carries the marker, with the thumbnail suffix when requested.
     */
    public static String getQiniuImageUrl(boolean thumbnail, String imgurl) {
        if (TextUtils.isEmpty(imgurl)) {
            imgurl = " ";
        } else if (imgurl.startsWith("http://") || imgurl.startsWith("https://")) {
            if (imgurl.contains("QINIU") && thumbnail)
                imgurl = imgurl + "?imageView2/1/w/320/h/240";
        } else {
            if (thumbnail) imgurl = ServerUrls.IMAGE_BACKUP_HOST + imgurl + "?imageView2/1/w/320/h/240";
            else imgurl = ServerUrls.IMAGE_BACKUP_HOST + imgurl;
        }
        return imgurl;
    }

    /**
     * Counts 1 to 99 show the number in a 16 dp badge. Counts above 99 show an empty 11 dp dot.
     * Zero and negative counts hide the badge, and the unchanged params are re-applied. The cast
     * requires the badge to sit inside a FrameLayout, or it throws ClassCastException.
     */
    public static void setBadgeFrameLayout(int count, TextView badgeView) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) badgeView.getLayoutParams();
        if (count > 0 && count <= 99) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(count + "");
            layoutParams.width = dpToPx(16);
            layoutParams.height = dpToPx(16);
        } else if (count > 99) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText("");
            layoutParams.width = dpToPx(11);
            layoutParams.height = dpToPx(11);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        badgeView.setLayoutParams(layoutParams);
    }

    /**
     * Same three count cases as setBadgeFrameLayout, but for a badge whose parent is a
     * RelativeLayout.
     */
    public static void setBadgeRelativeLayout(int count, TextView badgeView) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
        if (count > 0 && count <= 99) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(count + "");
            layoutParams.width = dpToPx(16);
            layoutParams.height = dpToPx(16);
        } else if (count > 99) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText("");
            layoutParams.width = dpToPx(11);
            layoutParams.height = dpToPx(11);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        badgeView.setLayoutParams(layoutParams);
    }

    public static SpannableString linkifyMentions(final Context context, TextView textView, String text, final int color) {
        SpannableString spannableString = new SpannableString("");
        if(!TextUtils.isEmpty(text)){
            spannableString = new SpannableString(text);
            Pattern pattern = Pattern.compile("@[\\u4E00-\\u9FA5A-Za-z0-9-_]+");
            Matcher matcher = pattern.matcher(text);
            List<String> atList = new ArrayList<>();//@后面的人的名字
            while (matcher.find()) {
                String atName = matcher.group();
                if (!atList.contains(atName)) atList.add(atName);
            }
            //开始处理@
            for (int j = 0; j < atList.size(); j++) {
                String atName = atList.get(j);
                int index = 0;
                do {
                    // Scans forward from the end of the previous hit, so "@a x @a" gets two spans;
                    // the loop ends when indexOf returns -1.
                    int start = text.indexOf(atName, index);
                    if (start < 0)
                        break;
                    else index = start + atName.length();
                    spannableString.setSpan(new ClickableToastSpan(color, context, atName), start, start + atName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } while (true);
            }
            // Clickable spans receive taps only when the TextView uses LinkMovementMethod, so it
            // is set before the text.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
        }
        return spannableString;
    }

    public static void loadAvatar(int type, ImageView imageView, String url) {
        // An empty url logs and leaves the view's previous image in place. Type 1 loads through
        // ImageLoader2.loadTransformed with a new ImageLoadCallback. Type 0 and every other value
        // use the plain placeholder load, and all three share the HEAD_IMAGE_URL prefix and round
        // default head.
        if (TextUtils.isEmpty(url)) {
            Logger.debug("头像地址为空", "头像地址为空1");
        } else {
            switch (type) {
                case 1:
                    try {
                        if (TextUtils.isEmpty(url)) {
                            Logger.debug("头像地址为空", "头像地址为空6");
                        } else
                            ImageLoader2.loadTransformed(ApiConfig.HEAD_IMAGE_URL + url, imageView, R.drawable.iv_default_round_head, new ImageLoadCallback());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 0:
                default:
                    try {
                        ImageLoader2.loadWithPlaceholder(ApiConfig.HEAD_IMAGE_URL + url, imageView, R.drawable.iv_default_round_head);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the fixed external package is not
     * installed, which leads to the install prompt. When it is installed, listener.onCancel(null)
     * is invoked. An empty query result makes iterator().next() throw NoSuchElementException,
     * which the generic catch turns into a start-failed toast.
     */
    public static void launchYoyoPai(final Activity activity, final DialogInterface.OnCancelListener listener) {
        try {
            //未安装yoyo派时提示下载
            PackageInfo pi = activity.getPackageManager().getPackageInfo("com.yoyo.pai", 0);
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.setPackage(pi.packageName);
            List<ResolveInfo> appList = activity.getPackageManager().queryIntentActivities(intent, 0);
            ResolveInfo ri = appList.iterator().next();
            if (ri != null) {
                String packageName = ri.activityInfo.packageName;
                String className = ri.activityInfo.name;
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                ComponentName cn = new ComponentName(packageName, className);
                intent1.setComponent(cn);
            }
            listener.onCancel(null);
        } catch (PackageManager.NameNotFoundException e) {
            // The cast requires activity to be a BaseActivity. An exception thrown inside this
            // catch block is not covered by the catch below and propagates to the caller.
            new SimpleDialog((BaseActivity) activity).setMessage(activity.getString(R.string.pleaseInstall)).setConfirmText(activity.getString(R.string.download)).setCancelText(activity.getString(R.string.Cancel))
                    .setCancelListener(new CancelDismissListener(listener)).setConfirmListener(new DownloadAppListener(activity)).show();
        } catch (Exception ex) {
            ToastUtils.showToast(activity.getString(R.string.startFailed));
            ex.printStackTrace();
        }
    }

    /**
     * Resolves the first ACTION_MAIN activity of the fixed external package and starts it by
     * explicit component. A missing package shows the download prompt, whose cancel and confirm
     * are handled by CancelDismissListener and DownloadAppListener. An empty activity list or a
     * failed start ends in the start-failed toast.
     */
    public static void startYoyoPai(final Activity activity, final DialogInterface.OnCancelListener listener) {
        try {
            //安装了yoyo派就直接启动，未安装则提示下载
            PackageInfo pi = activity.getPackageManager().getPackageInfo("com.yoyo.pai", 0);
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.setPackage(pi.packageName);
            List<ResolveInfo> appList = activity.getPackageManager().queryIntentActivities(intent, 0);
            ResolveInfo ri = appList.iterator().next();
            if (ri != null) {
                String packageName = ri.activityInfo.packageName;
                String className = ri.activityInfo.name;
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                ComponentName cn = new ComponentName(packageName, className);
                intent1.setComponent(cn);
                activity.startActivity(intent1);
            }
        } catch (PackageManager.NameNotFoundException e) {
            new SimpleDialog((BaseActivity) activity).setMessage(activity.getString(R.string.pleaseInstall)).setConfirmText(activity.getString(R.string.download)).setCancelText(activity.getString(R.string.Cancel))
                    .setCancelListener(new CancelDismissListener(listener)).setConfirmListener(new DownloadAppListener(activity)).show();
        } catch (Exception ex) {
            ToastUtils.showToast(activity.getString(R.string.startFailed));
            ex.printStackTrace();
        }
    }

    /**
     * Splits everything after the first '?' on '&', then each pair on '='. Pairs that do not split
     * into exactly two parts, or that have an empty key or value after trimming, are dropped. For
     * "u?x=1&y=&z=3=4&w=5" the map is {x=1, w=5}. No URL decoding is done, a repeated key keeps
     * its last value, and a fragment stays inside the final value.
     */
    public static Map<String, String> parseQueryParams(String urlStr) {
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(urlStr)) {
            if (urlStr.contains("?")) {
                int beginIndex = urlStr.indexOf("?");
                String paramsStr = urlStr.substring(beginIndex + 1);
                String[] paramsArr = paramsStr.split("&");
                if (paramsArr != null && paramsArr.length != 0) {
                    for (String str : paramsArr) {
                        String[] item = str.split("=");
                        if (item.length == 2) {
                            String key = item[0].trim();
                            String value = item[1].trim();
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))
                                paramsMap.put(key, value);
                        }
                    }
                }
            }
        }
        return paramsMap;
    }

    public static String generateMediaFileName(boolean image) {
        // Requires balance info with a user to be cached, or this line throws a
        // NullPointerException. The name joins the user id with the current millisecond, so two
        // calls within one millisecond return the same name.
        int uid = UserCache.getBalanceInfo().data.user.id;
        if (image) return uid + "" + System.currentTimeMillis() + ".jpg";
        else return uid + "" + System.currentTimeMillis() + ".mp4";
    }

    public static void loadBackgroundHtml(WebView webView, String url, int dpSize) {
        // setInitialScale(100) shows the page at 100 percent. The div's width, height and
        // background-size use the pixel size derived from dpSize, so the image is stretched to a
        // square of that size.
        webView.setInitialScale(100);
        int pxSize = AppUtils.dpToPx(dpSize);
        String html = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "\t<title>sssss</title>\n" +
                "<meta charset=\"utf-8\">\n" +
                "<style type=\"text/css\">\n" +
                "\tdiv{\n" +
                "\t\twidth: " + pxSize + "px;\n" +
                "\t\theight: " + pxSize + "px;\n" +
                "\t\tbackground-image:url(" + url + ");\n" +
                "\t\tbackground-size: " + pxSize + "px " + pxSize + "px;\n\n" +
                "\t}\n\n" +
                "</style>\n\n" +
                "</head>\n" +
                "<body>\n\n" +
                "<div></div>\n\n" +
                "</body>\n" +
                "</html>";
        // A null MIME type makes WebView treat the data as text/html.
        webView.loadData(html, null, null);
    }

    /**
     * Returns the comma-joined record string exactly as saveLoginedAddress built it, or "" when
     * nothing is saved.
     */
    public static String getLoginedAddresses() {
        SharedPreferences sharedPreferences = PWalletApplication.getInstance().getSharedPreferences("LoginedAddresses", Context.MODE_PRIVATE);
        return sharedPreferences.getString("LoginedAddresses", "");
    }

    public static void saveLoginedAddress(String address) {
        SharedPreferences sharedPreferences = PWalletApplication.getInstance().getSharedPreferences("LoginedAddresses", Context.MODE_PRIVATE);
        String records = sharedPreferences.getString("LoginedAddresses", "");
        // Prepends a comma every time, so saving "a" and then "b" yields ",a,b". Repeated
        // addresses are appended again.
        records = records + "," + address;
        sharedPreferences.edit().putString("LoginedAddresses", records).commit();
    }

    public static void setLongClickCopy(TextView target, Context context) {
        // setOnLongClickListener keeps a single listener, so this replaces any long-click handler
        // already on target.
        target.setOnLongClickListener(new CopyDialogLongClickListener(context, target));
    }

    public static void saveLastMessageId(long id) {
        SharedPreferences sharedPreferences = PWalletApplication.getInstance().getSharedPreferences("lastMessageId", Context.MODE_PRIVATE);
        // Keyed by the current user's address so each account keeps its own value. Only a larger
        // id is written, which keeps the stored value from decreasing.
        long lastId = sharedPreferences.getLong(UserCache.getAddress(), 0l);
        if (id > lastId) sharedPreferences.edit().putLong(UserCache.getAddress(), id).commit();
    }

    public static long getLastMessageId() {
        SharedPreferences sharedPreferences = PWalletApplication.getInstance().getSharedPreferences("lastMessageId", Context.MODE_PRIVATE);
        // Returns 0 when nothing has been stored for the current address.
        return sharedPreferences.getLong(UserCache.getAddress(), 0l);
    }

    public static void addDecimalWatcher(EditText editText, int decimal) {
        // Each call adds another DecimalTextWatcher; earlier ones stay attached.
        editText.addTextChangedListener(new DecimalTextWatcher(decimal));
    }

    public static String formatMinuteSecond(long seconds) {
        // Minutes are not capped at 59: 125 gives "02:05", and 3725 gives "62:05".
        String minutes = seconds / 60 + "";
        if (minutes.length() == 1) minutes = "0" + minutes;
        String second = seconds % 60 + "";
        if (second.length() == 1) second = "0" + second;
        return minutes + ":" + second;
    }

    public static String formatHourMinuteSecond(long seconds) {
        // Output has hours and minutes only; leftover seconds are dropped. For example, 3725 gives
        // "01:02", and zero or negative input gives "00:00".
        String result = "00:00";
        if (seconds > 0) {
            String hours = seconds / 3600 + "";
            if (hours.length() == 1) hours = "0" + hours;
            String minutes = seconds % 3600 / 60 + "";
            if (minutes.length() == 1) minutes = "0" + minutes;
            result = hours + ":" + minutes;
        }
        return result;
    }

    /**
     * Accepts any type by parsing its string form. A null argument gives "00:00:00", and
     * unparsable text falls back to duration 0, which gives the same. For 3725: hours = 1, minutes
     * = (int)(62.08 - 60) = 2, seconds = 3725 - 120 - 3600 = 5, so "01:02:05". Fractions are
     * truncated, so 59.9 gives "00:00:59". The ',' flag adds grouping once hours reach 1000.
     */
    public static <T> String formatDuration(T durationSeconds) {
        String result = "00:00:00";
        if (durationSeconds != null) {
            Double tmp = 0.0;
            Double duration = 0.0;
            try {
                tmp = Double.parseDouble(durationSeconds + "");
                duration = tmp;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Integer hours = (int) (duration / 3600);
            Integer minutes = (int) (duration / 60 - (hours * 60));
            Integer seconds = (int) (duration - (minutes * 60) - (hours * 60 * 60));
            result = String.format("%1$,02d:%2$,02d:%3$,02d", hours, minutes, seconds);
        }
        return result;
    }

    public static void loadImageGrid(ImageView[] imageViews, String[] heads) {
        // A single empty entry is replaced in the caller's array with the current address before
        // loading, so the argument array is modified.
        if (heads.length == 1 && TextUtils.isEmpty(heads[0])) heads[0] = UserCache.getAddress();
        // Fills exactly four views, so imageViews needs at least four elements. Slots beyond
        // heads.length get the grey shape, while empty entries in range go to loadAvatar, which
        // keeps the view's previous image.
        for (int i = 0; i < 4; i++) {
            ImageView imageView = imageViews[i];
            if (i < heads.length) {
                String url = heads[i];
                AppUtils.loadAvatar(0, imageView, url);
            } else {
                imageView.setImageResource(R.drawable.shap_grey);
            }
        }
    }

    /**
     * Reads bounds first, samples toward 480 by 800, decodes, then writes a quality-100 JPEG to
     * dest. The decoded bitmap is recycled in finally. Only IOException is caught, so an
     * undecodable source, where the bitmap is null, throws a NullPointerException at compress.
     */
    public static void compressImageToFile(String src, String dest) {
        FileOutputStream out = null;
        BufferedOutputStream bos = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap tempBmp = BitmapFactory.decodeFile(src, options);
        options.inSampleSize = calculateSampleSizeRatio(options, 480, 800);
        options.inJustDecodeBounds = false;
        tempBmp = BitmapFactory.decodeFile(src, options);
        try {
            out = new FileOutputStream(dest);
            bos = new BufferedOutputStream(out);
            if (tempBmp.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                bos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (tempBmp != null) {
                tempBmp.recycle();
                tempBmp = null;
            }
            try {
                if (out != null) {
                    out.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算缩放比例
     */
    private static int calculateSampleSizeRatio(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Uses the larger of the two rounded ratios so both sides end up near or below the
        // request. A 3000-wide, 4000-high source against 480 by 800 gives round(5.0) = 5 and
        // round(6.25) = 6, so 6. A 500 by 700 source gives round(1.04) = 1 and round(0.875) = 1,
        // so 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public SpannableStringBuilder buildCurrencySpan(String text, int type, int insertPosition) {
        int id = 0;
        String replace = "replace";
        switch (2) {
            case 0://vip
                id = R.drawable.vip;
                break;
            case 1://银行卡
                id = R.drawable.ic_bankcard;
                break;
            default:
                return new SpannableStringBuilder(text);
        }

        // The drawable is bounded to 25 by 20 dp, and the ImageSpan covers the whole placeholder
        // word, so the inserted word is drawn as the image. insertPosition must lie within 0 to
        // text.length(), or insert throws.
        SpannableString imageRepl = new SpannableString(replace);
        Drawable drawable = PWalletApplication.getInstance().getResources().getDrawable(id);
        drawable.setBounds(0, 0, dpToPx(25), dpToPx(20));
        ImageSpan imageSpan = new ImageSpan(drawable);
        imageRepl.setSpan(imageSpan, 0, replace.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int start = insertPosition;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        stringBuilder.insert(start, imageRepl);
        return stringBuilder;
    }

    /**
     * Returns "" for null or empty input and the same string object otherwise.
     */
    public static String nullToEmpty(String str) {
        String result = str;
        if (TextUtils.isEmpty(str)) result = "";
        return result;
    }

    public static String toJson(Object obj) {
        // Builds a new Gson on every call; with default settings, fields holding null are left out
        // of the JSON.
        return new Gson().toJson(obj);
    }

    public static void logLongString(String string) {
        // Logs in 3000-character chunks. For 7000 characters: 3000, 3000, then the final 1000. An
        // exact multiple such as 6000 ends with one empty chunk, and a null argument throws.
        final int groupLength = 3000;
        int length = string.length();
        while (length >= groupLength) {
            String subLogString = string.substring(0, groupLength);
            string = string.substring(groupLength);
            length = string.length();
            Logger.logObject(subLogString);
        }
        Logger.logObject(string);
    }

    public static int getNetFlag(){
        int flag=1;
        try {
            // Reads the integer meta-data entry NET_FLAG from the app's manifest. Bundle.getInt
            // returns 0 when the key is absent, while 1 remains only if the package lookup throws.
            ApplicationInfo appInfo = PWalletApplication.getInstance().getPackageManager().getApplicationInfo(PWalletApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            flag=appInfo.metaData.getInt("NET_FLAG");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return flag;
    }

}
