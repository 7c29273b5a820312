/*
 * Computes MD5 digests of strings or byte arrays and renders bytes as lowercase hexadecimal. The
 * string overloads encode with the platform default charset through getBytes(). A null byte array
 * yields an empty string or null rather than an exception.
 */
package com.calvetor.utils;

import java.security.MessageDigest;

/**
 * md5
 */
public class Md5Utils {
    public static  String md5Hex(String data){
        // A null String throws NullPointerException here, before the null check in the byte[]
        // overload is reached.
        return md5Hex(data.getBytes());
    }
    public static  String md5Hex(byte[] data)  {
        String encryptResultStr = "";
        if(data==null){
            return  encryptResultStr;
        }
        MessageDigest mdInst;
        try {
            mdInst = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            return  encryptResultStr;
        }
        //使用输入数据更新摘要
        mdInst.update(data);
        //获得摘要
        byte[] encryptData = mdInst.digest();
        //将摘要转换成16进制字符串形式
        StringBuilder sb = new StringBuilder();
        for (int i=0; i < encryptData.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, and %02x pads it to two digits.
            // For example, byte -1 becomes ff and 10 becomes 0a, so 16 digest bytes give 32
            // characters.
            sb.append(String.format("%02x", encryptData[i] & 0xFF));
        }
        encryptResultStr = sb.toString();
        return  encryptResultStr;
    }
    public static  byte[] md5Bytes(String data){
        return md5Bytes(data.getBytes());
    }
    public static  byte[] md5Bytes(byte[] data){
        byte[] encryptData =null;
        if(data==null){
            return  encryptData;
        }
        MessageDigest mdInst;
        try {
            mdInst = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            return  encryptData;
        }
        //使用输入数据更新摘要
        mdInst.update(data);
        //获得摘要
        encryptData = mdInst.digest();
        return  encryptData;
    }
    public static String toHex(byte[] data){
        String encryptResultStr=null;
        if(data==null) {
            return  encryptResultStr;
        }
        StringBuilder sb = new StringBuilder();
        for (int i=0; i < data.length; i++) {
            sb.append(String.format("%02x", (data[i] & 0xFF)));
        }
        encryptResultStr = sb.toString();
        return  encryptResultStr;
    }
}
