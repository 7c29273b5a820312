/*
 * Hashes a string with MD5, using the platform default charset, into 32 uppercase hex characters
 * that ImageLoader2 uses as a cache file name. Returns null if hashing throws.
 */
package com.calvetor.image;

import java.security.MessageDigest;

public class Md5Util {

    public static final String md5(final String s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] btInput = s.getBytes();

            MessageDigest mdInst = MessageDigest.getInstance("MD5");

            mdInst.update(btInput);

            byte[] md = mdInst.digest();

            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The & 0xf removes the sign bits a negative byte brings in, so byte 0xA3 yields
                // 'A' then '3'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }

            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
