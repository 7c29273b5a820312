/*
 * Computes the MD5 digest of a string and renders it as 32 uppercase hexadecimal characters,
 * returning null if any step throws.
 */
package com.calvetor.utils.digest;

import java.security.MessageDigest;

public class Md5Utils {

    public static final String toMd5Hex(String s) {

        char hexDigits[] = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F' };

        try {
            // getBytes uses the platform default charset, so the same non-ASCII text can hash
            // differently where that charset differs.
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Each byte gives two characters, high nibble first; the 0xf mask drops the sign
                // bits from the widened byte, so -1 (0xFF) yields 'F','F'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
