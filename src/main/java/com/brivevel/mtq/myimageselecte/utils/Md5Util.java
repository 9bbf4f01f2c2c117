/*
 * Turns a string into the lowercase hex MD5 of its UTF-8 bytes.
 */
package com.brivevel.mtq.myimageselecte.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * 32位小写MD5（UTF-8），用作接口的sign
     */
    public static String md5(String string) {
        // Null is hashed as the empty string, so null and empty input give the same result.
        if (string == null) {
            string = "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Bytes below 0x10 produce one hex digit, so a 0 is added in front; byte 0x0A
                // becomes 0a, which keeps the output at 32 characters.
                if ((b & 0xFF) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
