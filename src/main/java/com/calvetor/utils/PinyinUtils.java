/*
 * Converts a string to toneless lowercase pinyin with pinyin4j, one character at a time, copying
 * anything outside the basic CJK range unchanged.
 */
package com.calvetor.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 拼音工具类
 */
public class PinyinUtils {

    /**
     * 汉字转换为汉语拼音
     * @param chinese 汉字字符串
     */
    public static String toPinyin(String chinese) {
        String PingYin = "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // A null argument throws here; leading and trailing whitespace is dropped before
        // conversion.
        chinese = chinese.trim();

        try {
            char[] input = chinese.trim().toCharArray();
            char[] chars = input;
            int length = input.length;

            for(int i = 0; i < length; ++i) {
                char curchar = chars[i];
                // Only U+4E00 to U+9FA5 is converted, so Latin letters, digits, punctuation and
                // other characters pass through: "中A1" gives "zhongA1".
                if(java.lang.Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    // Only the first reading pinyin4j returns is used, so a character with several
                    // readings maps to one of them.
                    PingYin = PingYin + PinyinHelper.toHanyuPinyinStringArray(curchar, format)[0];
                } else {
                    PingYin = PingYin + java.lang.Character.toString(curchar);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination ex) {
            // On a format error, the pinyin built so far is returned.
            ex.printStackTrace();
        }

        return PingYin;
    }
}
