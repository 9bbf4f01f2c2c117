/*
 * Loads an RSA public key from Base64 X.509 text and encrypts bytes with it in a single doFinal
 * call.
 */
package com.brivevel.mtq.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    private static final String RSA = "RSA";
    /**
     * With NoPadding the input is one raw block the size of the key, so data longer than the
     * modulus (e.g. 128 bytes for a 1024-bit key) makes doFinal throw.
     */
    private static final String TRANSFORMATION = "RSA/ECB/NoPadding";

    /**
     * 从 Base64 字符串（X.509 格式）得到公钥
     */
    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        // Both methods declare throws Exception, so any Base64, key-spec or cipher error goes
        // straight to the caller.
        byte[] buffer = Base64.decode(publicKeyStr, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        return keyFactory.generatePublic(new X509EncodedKeySpec(buffer));
    }

    /**
     * 公钥加密
     */
    public static byte[] encryptData(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
